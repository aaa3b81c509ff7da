package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.splash.checks.MaintenanceView
import renteto.randstad_candidates.ui.screens.splash.checks.RootView
import renteto.randstad_candidates.ui.screens.splash.checks.UpdateAppView

/**
 * Ignores the back stack entry and its arguments.
 */
val mainNavLambda1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    MaintenanceView()
}

/**
 * Nothing is drawn only when the entry has no arguments bundle; a missing key reads as false.
 */
val mainNavLambda2: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { backstackEntry ->
    backstackEntry
        .arguments
        ?.getBoolean(NavArgs.UpdateAppNecessary.key)
        ?.let { UpdateAppView(it) }
}

val mainNavLambda3: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    RootView()
}
