/*
 * Opens the experience edit screen with no experience passed, unlike ExperienceItemClickAction,
 * which hands over the tapped entry.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.Screens

internal class NavigateExperiencesNew(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    Screens.ExperiencesDataEdit.navigateWithData(navController = navController, saveCvData = false)
  }
}
