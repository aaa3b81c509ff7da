/*
 * Draws the "current job" switch of the experience edit form, checked from the experience state's
 * currentJob, with toggles sent through CurrentlyWorkingChangeListener.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.edit.switch_.RSwitchForm

internal class CurrentlyWorkingSwitch(private val experience: State<CvExperienceResponseDetailDto>, private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>) {
    /**
     * The checked value is read back from experience rather than held locally, so the switch flips
     * only once the view model publishes the updated experience. The bottom padding separates it
     * from the next form row.
     */
    @Composable operator fun invoke() = RSwitchForm(title = stringResource(R.string.profile_edit_experience_actual_job),
        modifier = Modifier.padding(bottom = 10.dp), checked = experience.value.currentJob, onCheckedChange = CurrentlyWorkingChangeListener(vm, isButtonEnabled))
}
