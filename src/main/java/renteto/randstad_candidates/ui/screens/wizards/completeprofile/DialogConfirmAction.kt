/*
 * Handles the confirm button of a delete dialog. It removes the experience, study or language at
 * the view model's current edition index, then re-checks whether the wizard's button should be
 * enabled.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.WizardProfileDialogType

internal class DialogConfirmAction(
    private val vm: WizardCvViewModel,
    private val mode: State<WizardCvMode>,
    private val isButtonEnabled: MutableState<Boolean>,
) : Function1<DialogType, Unit> {
  override fun invoke(type: DialogType) {
    when (type) {
      WizardProfileDialogType.ProfileDeleteExperience -> vm.removeExperience(vm.experienceEditionIndex)
      WizardProfileDialogType.ProfileDeleteStudy -> vm.removeStudy(vm.studyEditionIndex)
      else -> vm.removeLanguage(vm.langEditionIndex)
    }
    // Runs after the removal so the check sees the updated CV data and the mode current at call
    // time.
    isButtonEnabled.value = isMinInfoInformed(mode.value, vm.cvBuilderDto)
  }
}
