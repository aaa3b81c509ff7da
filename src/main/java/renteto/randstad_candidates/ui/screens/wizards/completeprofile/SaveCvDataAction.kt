/*
 * Closes the dialog, raises the caller's showDialog flag, then starts saving the CV data, in that
 * order.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.model.DialogType

internal class SaveCvDataAction(
    private val vm: WizardCvViewModel,
    private val showDialog: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    vm.setDialogType(DialogType.None)
    showDialog.value = true
    vm.saveCvData()
  }
}
