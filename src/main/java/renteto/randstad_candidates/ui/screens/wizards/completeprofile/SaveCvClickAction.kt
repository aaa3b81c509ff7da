/*
 * Saves the CV only when the view model reports valid info, raising showDialog before the save
 * starts; otherwise it switches the dialog type to the info error instead.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.model.WizardProfileDialogType

internal class SaveCvClickAction(private val vm: WizardCvViewModel, private val showDialog: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    if (vm.infoValid) {
      showDialog.value = true
      vm.saveCvData()
    } else {
      vm.setDialogType(WizardProfileDialogType.ProfileInfoError)
    }
  }
}
