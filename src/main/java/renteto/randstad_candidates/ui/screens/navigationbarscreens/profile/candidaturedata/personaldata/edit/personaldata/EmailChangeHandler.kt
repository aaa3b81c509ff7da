/*
 * Handles edits to the email field: every change, even back to the old value, enables the save
 * button and then passes the raw text to vm.setMail.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

internal class EmailChangeHandler(
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        isButtonEnabled.value = true
        vm.setMail(email)
    }
}
