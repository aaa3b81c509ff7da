/*
 * Builds the hours input for the course edit form as a number field that takes its value from the
 * current course State. Each edit goes through HoursChangeHandler, which sets the shared
 * isButtonEnabled flag to true and then sends the raw String to vm.setHours. The field's
 * RFormValidationProtocol is returned to the caller, as the other field builders do.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RNumberField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Custom composable for displaying the hours field.
 * This class is responsible for displaying the hours field.
 */
internal class HoursFieldContent(
    private val course: State<CvCourseResponseDto>,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    /**
     * A null hours value falls back to an empty string, so the field starts blank. Any other value
     * is shown through toString(); for example, 40 is shown as "40". The field carries three
     * checks: MANDATORY, NUMBER_CHARACTERS and NUMBER_TOO_BIG. The trailing ") }" closes both the
     * call and the class.
     */
    @Composable
    operator fun invoke(): RFormValidationProtocol = RNumberField(
        modifier = Modifier.padding(bottom = 10.dp), title = stringResource(R.string.profile_edit_courses_hours),
        placeholder = stringResource(R.string.profile_edit_courses_hours_hint), text = (course.value.hours ?: "").toString(),
        validations = arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.NUMBER_CHARACTERS,
            RandstadFormValidationTypes.NUMBER_TOO_BIG
        ),
        onValueChanged = HoursChangeHandler(vm, isButtonEnabled),
    ) }
