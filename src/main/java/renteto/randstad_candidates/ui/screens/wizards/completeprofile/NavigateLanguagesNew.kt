/*
 * Opens the language edit screen with no language passed, unlike LangItemClickAction, which hands
 * over the tapped entry.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.Screens

internal class NavigateLanguagesNew(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    Screens.LanguagesDataEdit.navigateWithData(navController = navController, saveCvData = false)
  }
}
