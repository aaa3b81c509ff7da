/*
 * Passes each edited comment text to the view model unchanged, and enables the save button before
 * storing it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

internal class CommentChanged(
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(comment: String) {
        isButtonEnabled.value = true
        vm.setComment(comment)
    }
}
