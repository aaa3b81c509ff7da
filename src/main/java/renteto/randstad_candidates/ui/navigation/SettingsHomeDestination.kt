/*
 * Composes the settings home screen whenever this route is shown. It passes nothing from the
 * navigation back stack entry.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.SettingsHome

internal object SettingsHomeDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        SettingsHome()
    }
}
