/*
 * Registers a nested navigation graph for the documents section under DocumentsRoute, holding a
 * display screen and a filter screen. Both screens receive the same NavHostController, so either
 * one can move to the other or leave the graph.
 */
package renteto.randstad_candidates.ui.navigation.profile.workerdata

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents.DocumentsDisplay
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents.DocumentsFilter

fun NavGraphBuilder.documentsNavGraph(navController: NavHostController) {
  // Navigating to DocumentsRoute opens DocumentsDisplay first, because it is the start
  // destination.
  navigation(route = Screens.DocumentsRoute.route, startDestination = Screens.DocumentsDisplay.route) {
    composable(
      route = Screens.DocumentsDisplay.route,
    ) {
      DocumentsDisplay(navController = navController)
    }

    composable(
      route = Screens.DocumentsFilter.route,
    ) {
      DocumentsFilter(navController = navController)
    }
  }
}
