/*
 * Builds the second surname text field of the personal data edit form and returns it as a
 * validatable field wired to SecondSurnameChangeHandler.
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

internal class SecondSurnameFieldContent(
    private val personalData: State<PersonalDataResponseDto>,
    private val certificateSol: State<CertificateSOLDto>,
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        // Unlike the first surname field, no validators list is passed here. A null surname shows
        // as empty text, and the field is disabled while the certificate reports active or in
        // progress.
        return RTextField(
            label = stringResource(id = string.profile_edit_personal_data_surname_2),
            text = personalData.value.secondSurname ?: "",
            enabled = certificateSol.value.isActiveOrInProgress().not(),
            onValueChanged = SecondSurnameChangeHandler(vm, isButtonEnabled)
        )
    }

}
