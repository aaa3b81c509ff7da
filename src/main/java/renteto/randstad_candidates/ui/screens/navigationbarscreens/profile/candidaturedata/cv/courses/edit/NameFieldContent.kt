/*
 * Builds the required course-name text field for the course edit form. It shows course.value.name
 * from the shared State. Each edit goes through NameChangeHandler, which turns isButtonEnabled on
 * and then calls vm.setName. The RFormValidationProtocol from RTextField is returned to the
 * caller.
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
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Custom composable for displaying the name field.
 * This class is responsible for displaying the name field.
 */
internal class NameFieldContent(
    private val course: State<CvCourseResponseDto>,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    /**
     * RTextField takes label and validators, whereas the text area and number field take title and
     * validations. MANDATORY is the only check on the name, and a new NameChangeHandler is created
     * on each recomposition.
     */
    @Composable
    operator fun invoke(): RFormValidationProtocol = RTextField(
        modifier = Modifier.padding(bottom = 10.dp), label = stringResource(R.string.profile_edit_courses_name),
        placeholder = stringResource(R.string.profile_edit_courses_name_hint),
        text = course.value.name,
        validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        onValueChanged = NameChangeHandler(vm, isButtonEnabled)
    )
}
