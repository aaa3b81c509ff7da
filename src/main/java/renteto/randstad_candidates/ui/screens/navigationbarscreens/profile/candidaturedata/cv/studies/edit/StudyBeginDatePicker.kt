/*
 * Builds the begin-date picker from the study state and returns its validation protocol. Picked
 * dates flow through BeginDateChanged into the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class StudyBeginDatePicker(
    private val study: State<CvStudiesResponseDetailDto>,
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    fun content(): RFormValidationProtocol = RDatePicker(
        preselectedDate = study.value.beginDate,
        title = stringResource(id = R.string.profile_edit_studies_date_from),
        placeholder = stringResource(id = R.string.profile_edit_studies_date_hint),
        dateFormat = "dd MMM yyyy",
        validations = arrayListOf(
            RandstadFormValidationTypes.MANDATORY
        ),
        onValueChanged = BeginDateChanged(vm, isButtonEnabled)
    )
}
