/*
 * Provides the destination content for the splash, maintenance, update, root check, welcome
 * carousel, main tab and web view screens. The lambdas fit the AnimatedContentScope content slot,
 * and the functions that take a NavHostController either pass it on or read state from entries on
 * its back stack.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.components.tabbar.MainScreen
import renteto.randstad_candidates.ui.screens.splash.checks.MaintenanceView
import renteto.randstad_candidates.ui.screens.splash.checks.RootView
import renteto.randstad_candidates.ui.screens.splash.checks.UpdateAppView
import renteto.randstad_candidates.ui.screens.splash.main.SplashScreen
import renteto.randstad_candidates.ui.screens.splash.storyscreens.WelcomeCarousel
import renteto.randstad_candidates.ui.screens.webview.GenericWebView
import renteto.randstad_candidates.utils.navigation.getNavigationData

val maintenanceViewLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    MaintenanceView()
}

/**
 * With no arguments bundle the chain yields null and nothing is drawn; with a bundle but no such
 * key, getBoolean gives false.
 */
val updateAppViewLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { backstackEntry ->
    backstackEntry
        .arguments
        ?.getBoolean(NavArgs.UpdateAppNecessary.key)
        ?.let { UpdateAppView(it) }
}

val rootViewLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    RootView()
}

@Composable
fun splashScreen(navController: NavHostController) {
    SplashScreen(navController)
}

@Composable
fun welcomeCarousel(navController: NavHostController) {
    WelcomeCarousel(navController)
}

/**
 * The tab comes from Screens.MainScreen.navigateWithData, which stores it on this destination's own
 * entry; without one the first tab opens.
 */
@Composable
fun mainScreen(navController: NavHostController, deepLinkValue: String?) {
    // Keying remember on the controller avoids looking the entry up on every recomposition;
    // getBackStackEntry throws if the MainScreen route is not on the back stack.
    val entry = remember(navController) { navController.getBackStackEntry(Screens.MainScreen.route) }
    // Collecting the flow recomposes on each later write to this key, so writing 2 switches to the
    // third tab, given 0 is the first.
    val screenIndex by entry.savedStateHandle.getStateFlow(NavArgs.ScreenIndex.key, 0).collectAsState()
    MainScreen(navController, screenIndex, deepLinkValue)
}

/**
 * The url and title were left by Screens.GenericWebView.navigateWithData on the entry that opened
 * this one.
 */
@Composable
fun genericWebView(navController: NavHostController) {
    // A missing url or title becomes an empty string, so GenericWebView always receives non-null
    // values.
    val url = navController.getNavigationData<String>(NavArgs.WebViewUrl.key) ?: ""
    val title = navController.getNavigationData<String>(NavArgs.WebViewTitle.key) ?: ""
    GenericWebView(title = title, url = url)
}
