/*
 * Text-change callback for the study center field: it marks the form as edited, then passes the
 * new text to the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

class StudiesDataEditCenterChanged(
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(center: String) {
        isButtonEnabled.value = true
        vm.setCenter(center = center)
    }
}
