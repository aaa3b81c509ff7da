/*
 * Draws the mandatory "date from" picker of the experience edit form, showing the begin date from
 * the shared experience state and sending changes through BeginDateChangeListener.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class BeginDateField(private val experience: State<CvExperienceResponseDetailDto>, private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>) {
    /**
     * Reading experience.value here makes the picker recompose whenever the view model publishes a
     * new experience. The format string must match the one BeginDateChangeListener parses with, or
     * picked dates fall back to today.
     */
    @Composable operator fun invoke() = RDatePicker(title = stringResource(R.string.profile_edit_experience_date_from), placeholder = stringResource(R.string.profile_edit_experience_date_hint),
        selectedDate = experience.value.beginDate, dateFormat = "dd MMM yyyy", validations = arrayListOf(RandstadFormValidationTypes.MANDATORY), onValueChanged = BeginDateChangeListener(vm, isButtonEnabled))
}
