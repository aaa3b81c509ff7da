/*
 * Renders the mandatory text field for the course's center and returns the RFormValidationProtocol
 * produced by RTextField. The text is read from the observed course state on each composition, so
 * the field shows whatever center the state currently holds. Typed changes go to a
 * CenterChangeHandler instance rather than an inline lambda.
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
import es.randstad.empleo.R.string
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

class CoursesSchoolField(
    private val course: State<CvCourseResponseDto>,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(): RFormValidationProtocol {
        val label = stringResource(id = string.profile_edit_courses_school)
        val hint = stringResource(id = string.profile_edit_courses_school_hint)
        // Reading the state during composition means a change to the course recomposes the field
        // with the new center.
        val center = course.value.center
        val modifier = Modifier.padding(bottom = 10.dp)
        val text = center

        // A fresh list is built on every composition, with MANDATORY as the only rule attached.
        val validations: ArrayList<RandstadFormValidationTypes> = arrayListOf(
            RandstadFormValidationTypes.MANDATORY
        )

        // Edits go through CenterChangeHandler, which receives the same button-enabled state.
        val onTextChange: (String) -> Unit = CenterChangeHandler(vm, isButtonEnabled)

        return RTextField(
            modifier = modifier,
            label = label,
            text = text,
            placeholder = hint,
            onValueChanged = onTextChange,
            validators = validations
        )
    }

}
