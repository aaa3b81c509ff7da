/*
 * Builds the mandatory phone field of the personal data edit form from the first phone entry typed
 * "mobile" and returns it as a validatable field. The field itself is never editable. The number
 * is changed through its clickable supporting text, and PhoneClickHandler handles that tap.
 * PhoneChangeHandler is still wired for value changes.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import es.randstad.empleo.R.string

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPhoneNumberField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class PhoneFieldContent(
    private val personalData: State<PersonalDataResponseDto>,
    private val certificateSol: State<CertificateSOLDto>,
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        // Number and prefix each look up the first "mobile" entry on their own and fall back to
        // empty strings when the list is null or has no such entry. Both supporting texts appear
        // only when cantChangePersonalInfo is false, so when it is true there is nothing to tap.
        // isEnabled is fixed to false whatever the certificate state.
        return RPhoneNumberField(
            title = stringResource(id = string.profile_edit_personal_data_phone_required),
            text = personalData.value.phones?.firstOrNull { it.type == "mobile" }?.number
                ?: "",
            prefix = personalData.value.phones
                ?.firstOrNull { it.type == "mobile" }?.prefix ?: "",
            supportingText = if (certificateSol.value.cantChangePersonalInfo().not())
                stringResource(id = string.profile_edit_personal_data_phone_supporting_text)
            else null,
            supportingClickableText = if (certificateSol.value.cantChangePersonalInfo().not())
                stringResource(id = string.profile_edit_personal_data_phone_supporting_clickable_text)
            else null,
            isEnabled = false,
            validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onValueChanged = PhoneChangeHandler(vm, isButtonEnabled),
            onSupportingTextClick = PhoneClickHandler(navController, vm, certificateSol, personalData)
        )
    }
}
