package renteto.randstad_candidates.ui.navigation

import android.app.Activity

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import renteto.randstad_candidates.ui.screens.splash.checks.MaintenanceView
import renteto.randstad_candidates.ui.screens.splash.checks.UpdateAppView

/**
 * startDestination selects which of the three routes below opens when Screens.AppChecks.route is
 * entered. It should match one of them.
 */
fun NavGraphBuilder.splashNavGraph(startDestination: String, activity: Activity, updateAppNecessary : Boolean) {
    navigation(startDestination = startDestination, route = Screens.AppChecks.route) {
        composable(route = Screens.MaintenanceView.route) { MaintenanceView(activity) }
        composable(route = Screens.UpdateAppView.route) { UpdateAppView(updateAppNecessary, activity) }
        composable(route = Screens.RootView.route) { RootView() }
    }
}
