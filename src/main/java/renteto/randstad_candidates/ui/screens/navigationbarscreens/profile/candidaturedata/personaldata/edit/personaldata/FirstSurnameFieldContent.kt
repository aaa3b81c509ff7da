/*
 * Builds the mandatory first surname text field of the personal data edit form and returns it as a
 * validatable field. Edits go to FirstSurnameChangedCallback, built with the same view model and
 * save-button flag that the other fields share.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R.string

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class FirstSurnameFieldContent(
    private val personalData: State<PersonalDataResponseDto>,
    private val certificateSol: State<CertificateSOLDto>,
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        // A null first surname is shown as empty text. The field is read-only while the
        // certificate reports active or in progress, and it is rebuilt when personalData or
        // certificateSol changes because both are read here.
        return RTextField(
            label = stringResource(id = string.profile_edit_personal_data_first_surname_required),
            text = personalData.value.firstSurname ?: "",
            enabled = certificateSol.value.isActiveOrInProgress().not(),
            validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onValueChanged = FirstSurnameChangedCallback(vm, isButtonEnabled)
        )
    }

}
