/*
 * Builds the mandatory text area for the experience extract, capped at 600 characters, and returns
 * it as a validation protocol for the form. Its text comes from the experience's comment, and
 * edits go to ExperienceCommentHandler, which writes them back through the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.edit.textarea.RTextArea
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class ExperienceExtractContent(
  private val experience: State<CvExperienceResponseDetailDto>,
  private val vm: ExperiencesDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) {
  /**
   * A new ExperienceCommentHandler is built on each composition; it keeps no state besides the
   * view model and flag it wraps.
   */
  @Composable
  operator fun invoke(): RFormValidationProtocol =
    RTextArea(
      title = stringResource(R.string.profile_edit_experience_extract),
      placeholder = stringResource(R.string.profile_edit_experience_extract_hint),
      maxCharacters = 600,
      validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
      onValueChanged = ExperienceCommentHandler(vm, isButtonEnabled),
      text = experience.value.comment
    )
}
