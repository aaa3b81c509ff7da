/*
 * Renders the end-date picker of the experience edit form and returns it as an
 * RFormValidationProtocol, so the form's validation can include this field. Each composition reads
 * the current experience state, and the view model and the shared button-enabled flag are handed
 * on to EndDateChangeListener for change handling.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class EndDatePickerContent(
  private val experience: State<CvExperienceResponseDetailDto>,
  private val vm: ExperiencesDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) {
  /**
   * Calling the instance like a function inside a composable builds the picker; when currentJob is
   * true the field is disabled and currentDate is set, while selectedDate still passes the stored
   * endDate.
   */
  @Composable
  operator fun invoke(): RFormValidationProtocol =
    RDatePicker(
      title = stringResource(R.string.profile_edit_experience_date_to),
      placeholder = stringResource(R.string.profile_edit_experience_date_hint),
      dateFormat = "dd MMM yyyy",
      isEnabled = !experience.value.currentJob,
      // No end date is required while the experience is the current job
      validations = if (experience.value.currentJob) arrayListOf() else arrayListOf(RandstadFormValidationTypes.MANDATORY),
      onValueChanged = EndDateChangeListener(vm, isButtonEnabled),
      selectedDate = experience.value.endDate,
      currentDate = experience.value.currentJob
    )
}
