/*
 * Composable factory for the read-only document number input. It renders an RTextField from the
 * current personal data and returns that field's validation protocol for the enclosing form. The
 * text cannot be typed into. Changes go through the icon click instead, which opens a document
 * settings dialog via DocumentEditAction.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class DocumentNumberField(
    private val personalData: State<PersonalDataResponseDto>,
    private val certificateSol: State<CertificateSOLDto>,
    private val vm: PersonalDataEditViewModel
) : @Composable () -> RFormValidationProtocol? {
    @Composable
    override fun invoke(): RFormValidationProtocol {
        return RTextField(
            label = stringResource(id = R.string.profile_edit_personal_data_document_number_required),
            text = personalData.value.document?.number.orEmpty(),
            onIconClick = DocumentEditAction(vm, personalData),
            validators = arrayListOf(
                RandstadFormValidationTypes.MANDATORY
            ),
            enabled = false
        )
    }
}
