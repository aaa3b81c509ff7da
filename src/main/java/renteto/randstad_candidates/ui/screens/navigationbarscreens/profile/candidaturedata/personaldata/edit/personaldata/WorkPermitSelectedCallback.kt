/*
 * Spinner selection callback. It sets the shared isButtonEnabled flag and stores the selection
 * through vm.setWorkPermit by its text, not by its position.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

internal class WorkPermitSelectedCallback(
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(position: Int, string: String) {
        isButtonEnabled.value = true
        vm.setWorkPermit(string)
    }
}
