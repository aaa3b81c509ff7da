/*
 * Dismisses the dialog in two places: the view model's dialog state and the screen's local
 * showDialog flag.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.runtime.MutableState

internal class HideDialogAction(private val vm: WizardCvViewModel, private val showDialog: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    vm.hideDialog()
    showDialog.value = false
  }
}
