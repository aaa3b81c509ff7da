/*
 * Renders the mandatory date picker of the course edit form and returns its
 * RFormValidationProtocol so the caller can validate it. The picker shows the date of the observed
 * course. Each change enables the button through isButtonEnabled and stores the parsed date with
 * CoursesDataEditViewModel.setDate.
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
import java.util.Date
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.utils.KUtilsDate

class CoursesDateField(
    private val course: State<CvCourseResponseDto>,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(): RFormValidationProtocol {
        val label = stringResource(id = string.profile_edit_courses_date)
        val hint = stringResource(id = string.profile_edit_courses_date_hint)
        // Reading course.value during composition subscribes this field to the course state, so a
        // newly loaded course recomposes the picker with its date.
        val date = course.value.date
        val modifier = Modifier.padding(bottom = 10.dp)
        // The picker shows dates in this pattern and the change callback parses with it, so the
        // two must stay identical.
        val dateFormat = "dd MMM yyyy"

        val validations: ArrayList<RandstadFormValidationTypes> = arrayListOf(
            RandstadFormValidationTypes.MANDATORY
        )

        // When parseStringToDate returns null, the current Date() is stored instead, so an
        // unparsable string becomes today. The button is enabled in both cases.
        val onDateChanged: (String) -> Unit = { newDate ->
            isButtonEnabled.value = true
            vm.setDate(KUtilsDate.parseStringToDate(newDate, dateFormat) ?: Date())
        }

        return RDatePicker(
            modifier = modifier,
            title = label,
            placeholder = hint,
            selectedDate = date,
            dateFormat = dateFormat,
            onValueChanged = onDateChanged,
            validations = validations
        )
    }

}
