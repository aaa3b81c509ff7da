/*
 * Handles each name edit: it turns on the shared save-button flag, then stores the typed value in
 * the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState

class AccreditationNameValidation(
  private val vm: AccreditationsDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>,
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    isButtonEnabled.value = true
    vm.setName(value)
  }
}
