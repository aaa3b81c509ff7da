/*
 * Adapts navigateToImportCv into a no-argument callback by holding the view model and navigation
 * controller.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.navigation.NavHostController

internal class ImportCvClickAction(private val vm: WizardCvViewModel, private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navigateToImportCv(vm, navController)
  }
}
