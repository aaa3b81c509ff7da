/*
 * Stores the edited position text in the view model after flagging the form as edited, enabling
 * the save button.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState

internal class JobTypeChangeListener(private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>): (String) -> Unit {
    override fun invoke(type: String) {
        isButtonEnabled.value = true
        vm.setJobType(type)
    }
}
