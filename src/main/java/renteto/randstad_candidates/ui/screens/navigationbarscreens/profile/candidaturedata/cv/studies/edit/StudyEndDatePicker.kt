/*
 * Builds the end-date picker for the study form and returns its validation protocol. Its state is
 * driven by the currently-studying flag, and picked dates flow through EndDateChanged.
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

internal class StudyEndDatePicker(
    private val study: State<CvStudiesResponseDetailDto>,
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    fun content(): RFormValidationProtocol = RDatePicker(
        preselectedDate = study.value.endDate,
        title = stringResource(id = R.string.profile_edit_studies_date_to),
        placeholder = stringResource(id = R.string.profile_edit_studies_date_hint),
        dateFormat = "dd MMM yyyy",
        isEnabled = !study.value.currentlyStudying,
        currentDate = study.value.currentlyStudying,
        validations = if (study.value.currentlyStudying) {
            arrayListOf()
        } else {
            arrayListOf(
                RandstadFormValidationTypes.MANDATORY
            )
        },
        onValueChanged = EndDateChanged(vm, isButtonEnabled)
    )
}
