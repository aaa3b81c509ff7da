/*
 * Builds the nationality field of the personal data edit form and returns its validation protocol.
 * The value is picked through a dialog opened by the icon. The field is locked while the
 * certificate is active or in progress.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto.Companion.isSpanishNationality
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class PersonalDataEditNationalityField(
    val personalData: State<PersonalDataResponseDto>,
    val certificateSol: State<CertificateSOLDto>,
    val vm: PersonalDataEditViewModel
) : @Composable () -> RFormValidationProtocol {
    @Composable
    override fun invoke(): RFormValidationProtocol {
        // Validators are chosen on each composition. A Spanish nationality gets an empty list, so
        // the field never blocks saving. Any other nationality, including a missing one, requires
        // a value. A null nationality is shown as an empty text.
        return RTextField(
            label = stringResource(R.string.profile_edit_personal_data_nationality_required),
            text = personalData.value.nationality?.description.orEmpty(),
            enabled = certificateSol.value.isActiveOrInProgress().not(),
            validators = if (personalData.value.isSpanishNationality()) arrayListOf() else arrayListOf(
                RandstadFormValidationTypes.MANDATORY
            ),
            onIconClick = PersonalDataEditNationalityClick(vm)
        )
    }
}
