/*
 * Builds the required course-description text area for the course edit form. It shows the
 * description from the current course State. Each edit goes to DescriptionChangeHandler, which
 * first marks the form as changed and then writes the text to CoursesDataEditViewModel. Whatever
 * RFormValidationProtocol RTextArea returns is handed back to the caller.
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
import renteto.randstad_candidates.ui.components.composables.forms.edit.textarea.RTextArea
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Custom composable for displaying the description field.
 * This class is responsible for displaying the description field.
 */
internal class DescriptionFieldContent(
    private val course: State<CvCourseResponseDto>,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    /**
     * course.value is read during composition, so the text area follows the State as it changes.
     * The limit passed is 200 characters, and MANDATORY is the only validation. A new
     * DescriptionChangeHandler is built on each recomposition, and any edit turns isButtonEnabled
     * on, even one that puts back the old text.
     */
    @Composable
    operator fun invoke(): RFormValidationProtocol = RTextArea(
        modifier = Modifier.padding(bottom = 10.dp),
        title = stringResource(R.string.profile_edit_courses_description),
        placeholder = stringResource(R.string.profile_edit_courses_description_hint),
        maxCharacters = 200, text = course.value.description,
        validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        onValueChanged = DescriptionChangeHandler(vm, isButtonEnabled)
    )
}
