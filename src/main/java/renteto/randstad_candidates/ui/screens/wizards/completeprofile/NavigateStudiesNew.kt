/*
 * Opens the studies edit screen with no study passed, unlike StudyItemClickAction, which hands
 * over the tapped entry.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.Screens

internal class NavigateStudiesNew(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    Screens.StudiesDataEdit.navigateWithData(navController = navController, saveCvData = false)
  }
}
