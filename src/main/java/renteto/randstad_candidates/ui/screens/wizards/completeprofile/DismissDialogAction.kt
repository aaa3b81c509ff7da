/*
 * Closes any open wizard dialog by setting the view model's dialog type to None.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import renteto.randstad_candidates.model.DialogType

internal class DismissDialogAction(private val vm: WizardCvViewModel) : Function0<Unit> {
  override fun invoke() {
    vm.setDialogType(DialogType.None)
  }
}
