/*
 * Registers the Impulse section as a nested graph whose start screen is the Impulse main screen,
 * alongside a level-up tools screen and a requirements bottom sheet. Both secondary destinations
 * close by popping the shared back stack, which returns to whichever entry opened them.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import renteto.randstad_candidates.ui.screens.discover.DiscoverRequirementsBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.levelup.ImpulseLevelUpToolsScreen
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main.Impulse

fun NavGraphBuilder.impulseNavGraph(navController: NavHostController) {
  navigation(
    startDestination = Screens.Impulse.route,
    route = Screens.ImpulseRoute.route,
  ) {
    // Only the main screen receives the controller itself; the other two destinations get just a
    // close callback.
    composable(Screens.Impulse.route) {
      Impulse(navController = navController)
    }
    composable(Screens.ImpulseIncreaseImpulseLevelScreen.route) {
      ImpulseLevelUpToolsScreen(
        onClose = {
          navController.popBackStack()
        }
      )
    }
    composable(Screens.ImpulseLevelUpBottomSheetScreen.route) {
      DiscoverRequirementsBottomSheet(
        onDismiss = {
          navController.popBackStack()
        }
      )
    }
  }
}
