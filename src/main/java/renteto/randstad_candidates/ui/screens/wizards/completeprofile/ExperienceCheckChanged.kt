/*
 * Stores the experience checkbox value in the view model, then recomputes the button's enabled
 * flag from the current mode and the updated cvBuilderDto.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ExperienceCheckChanged(private val vm: WizardCvViewModel, private val mode: State<WizardCvMode>, private val isButtonEnabled: MutableState<Boolean>) : (Boolean) -> Unit {
  override fun invoke(check: Boolean) {
    vm.updateExperienceCheck(value = check)
    isButtonEnabled.value = isMinInfoInformed(mode.value, vm.cvBuilderDto)
  }
}
