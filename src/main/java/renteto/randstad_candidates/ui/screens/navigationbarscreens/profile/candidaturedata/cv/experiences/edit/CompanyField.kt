/*
 * Draws the mandatory company text field of the experience edit form, filled from the shared
 * experience state, with edits routed through CompanyChangeListener.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class CompanyField(private val experience: State<CvExperienceResponseDetailDto>, private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>) {
    /**
     * Text comes back from the view model through experience, so each keystroke goes listener,
     * view model, state, then redraw. The MANDATORY validator only marks the field; it does not
     * touch isButtonEnabled.
     */
    @Composable operator fun invoke() = RTextField(label = stringResource(R.string.profile_edit_experience_company), text = experience.value.company, placeholder = stringResource(R.string.profile_edit_experience_company_hint),
        validators = arrayListOf(RandstadFormValidationTypes.MANDATORY), onValueChanged = CompanyChangeListener(vm, isButtonEnabled))
}
