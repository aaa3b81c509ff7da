/*
 * Checkbox callback for the currently-studying option: it marks the form as edited, then forwards
 * the checked value to the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

class StudiesDataEditCurrentlyStudyingChanged(
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        isButtonEnabled.value = true
        vm.setCurrentlyStudying(value = isChecked)
    }
}
