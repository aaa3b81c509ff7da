/*
 * Builds the read-only document-type field of the personal data edit form and returns its
 * validation protocol. Whether the field is enabled, and whether it offers the link to the
 * change-document screen, depends on the certificate state and on whether the document type is
 * NIF. The click handlers are built fresh on each composition from the same states.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes

/**
 * The states are read inside invoke, so each recomposition sees their current values.
 */
internal class PersonalDataEditDocumentField(
    val personalData: State<PersonalDataResponseDto>,
    val certificateSol: State<CertificateSOLDto>,
    val navController: NavHostController,
    val vm: PersonalDataEditViewModel
) :
    @Composable
    () -> RFormValidationProtocol {
    /**
     * The supporting-text condition reduces to "active or in progress, or type is NIF". With A =
     * isActiveOrInProgress(), the field is enabled only when A is false and the type is NIF, and
     * the link shows only when A is false and the type is not NIF. Worked cases: NIF with A false
     * gives an enabled field with no link. A passport with A false gives a disabled field with a
     * link. Any type with A true gives a disabled field and no link. A missing document type does
     * not count as NIF.
     */
    @Composable
    override fun invoke(): RFormValidationProtocol = RTextField(
        label = stringResource(R.string.profile_edit_personal_data_document_type_required),
        text = personalData.value.document?.type?.description,
        supportingText = if (certificateSol.value.isActiveOrInProgress() || (certificateSol.value.isActiveOrInProgress().not() && personalData.value.document?.type?.id == IdentificationDocumentTypes.NIF.id)) null else stringResource(
            R.string.profile_edit_personal_data_document_type_supporting_text
        ),
        supportingClickableText = if (certificateSol.value.isActiveOrInProgress() || (certificateSol.value.isActiveOrInProgress().not() && personalData.value.document?.type?.id == IdentificationDocumentTypes.NIF.id)) null else stringResource(
            R.string.profile_edit_personal_data_document_type_supporting_clickable_text
        ),
        enabled = certificateSol.value.isActiveOrInProgress()
            .not() && personalData.value.document?.type?.id == IdentificationDocumentTypes.NIF.id,
        onSupportingTextClick = PersonalDataEditDocumentEdit(
            navController, personalData
        ),
        onIconClick = PersonalDataEditDocumentCantEdit(vm),
        validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
    )
}
