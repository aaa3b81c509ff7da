/*
 * Each comment edit first enables the shared button flag, then stores the new text through the
 * view model's setComment.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState

internal class ExperienceCommentHandler(
  private val vm: ExperiencesDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
  override fun invoke(comment: String) {
    isButtonEnabled.value = true
    vm.setComment(comment)
  }
}
