/*
 * Name text-change callback. Every change sets isButtonEnabled to true, which makes the back
 * action ask before leaving, and the text then goes to vm.setName.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

internal class NameChangedCallback(
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        isButtonEnabled.value = true
        vm.setName(text)
    }
}
