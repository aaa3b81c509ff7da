/*
 * Builds the mandatory study center text input and returns its validation protocol so the caller
 * can check the field. The input is filled from the current study's center, and edits flow back
 * through StudiesDataEditCenterChanged. The study state, view model and edit flag are the same
 * ones handed to the other field builders here.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import es.randstad.empleo.R

class StudiesDataEditCenterField(
    private val study: State<CvStudiesResponseDetailDto>,
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol {
    /**
     * Every keystroke runs StudiesDataEditCenterChanged, which sets isButtonEnabled before storing
     * the text in the view model.
     */
    @Composable
    override fun invoke(): RFormValidationProtocol = RTextField(
        label = stringResource(R.string.profile_edit_studies_center),
        text = study.value.center,
        placeholder = stringResource(id = R.string.profile_edit_studies_center_hint),
        validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        onValueChanged = StudiesDataEditCenterChanged(vm, isButtonEnabled)
    )
}
