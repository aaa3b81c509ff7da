/*
 * Renders the currently-studying switch for the study edit form and returns the validation
 * protocol that the switch component produces. The caller can then collect it along with the other
 * fields' protocols.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.forms.edit.switch_.RSwitchForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

@Composable
internal fun StudyActualSwitch(
    study: State<CvStudiesResponseDetailDto>,
    vm: StudiesDataEditViewModel,
    isButtonEnabled: MutableState<Boolean>
): RFormValidationProtocol = RSwitchForm(
    title = stringResource(id = R.string.profile_edit_study_actual),
    modifier = Modifier.padding(bottom = 10.dp),
    checked = study.value.currentlyStudying,
    onCheckedChange = StudiesDataEditCurrentlyStudyingChanged(vm, isButtonEnabled)
)
