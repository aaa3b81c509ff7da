/*
 * Wraps showManualScreen for the held view model as a no-argument callback.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

internal class ManualScreenAction(private val vm: WizardCvViewModel) : () -> Unit {
  override fun invoke() {
    showManualScreen(vm)
  }
}
