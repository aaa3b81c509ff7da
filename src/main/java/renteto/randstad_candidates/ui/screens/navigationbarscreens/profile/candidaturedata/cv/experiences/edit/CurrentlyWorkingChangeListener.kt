/*
 * Passes the "current job" switch value to the view model, flagging the form as edited first so
 * exiting prompts for confirmation.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState

internal class CurrentlyWorkingChangeListener(private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        isButtonEnabled.value = true
        vm.setCurrentlyWorking(isChecked)
    }
}
