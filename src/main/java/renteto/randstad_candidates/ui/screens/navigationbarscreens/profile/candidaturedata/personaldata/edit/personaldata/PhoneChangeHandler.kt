/*
 * Handles value changes from the phone field: each one enables the save button and stores only the
 * number part in the view model through vm.setPhone.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

internal class PhoneChangeHandler(
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : Function2<String, String, Unit> {
    override fun invoke(prefix: String, phone: String) {
        isButtonEnabled.value = true
        vm.setPhone(phone)
    }

}
