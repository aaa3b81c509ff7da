/*
 * Navigation for the app checks shown at start-up: a nested graph holding the maintenance, update
 * and root screens, and a host that opens it. The host starts at the nested graph's route, which
 * forwards to whichever check route the caller passes as the start destination. That string must
 * therefore match one of the three registered routes.
 */
package renteto.randstad_candidates.ui.navigation

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import renteto.randstad_candidates.ui.LocalNavController

import renteto.randstad_candidates.ui.screens.splash.checks.MaintenanceView
import renteto.randstad_candidates.ui.screens.splash.checks.RootView
import renteto.randstad_candidates.ui.screens.splash.checks.UpdateAppView

fun NavGraphBuilder.splashNavGraph(startDestination: String, activity: Activity, updateAppNecessary : Boolean) {
    navigation(startDestination = startDestination, route = Screens.AppChecks.route) {
        composable(route = Screens.MaintenanceView.route) { MaintenanceView() }
        composable(route = Screens.UpdateAppView.route) { UpdateAppView(updateAppNecessary) }
        composable(route = Screens.RootView.route) { RootView() }
    }
}

/**
 * Host of AccessCheckComposeActivity: opens the check screen that the activity was started with.
 * The screens read the controller from LocalNavController.
 */
@Composable
fun SplashCheckNavGraph(navHostController: NavHostController, splashValidationCheckScreen: String, showUpdateAppDialog: Boolean, appCheckActivity: Activity) {
    // Provided around the NavHost so every check screen inside can read this controller.
    CompositionLocalProvider(LocalNavController provides navHostController) {
        NavHost(navController = navHostController, startDestination = Screens.AppChecks.route) {
            // Argument order matters: showUpdateAppDialog becomes updateAppNecessary for
            // UpdateAppView.
            splashNavGraph(splashValidationCheckScreen, appCheckActivity, showUpdateAppDialog)
        }
    }
}
