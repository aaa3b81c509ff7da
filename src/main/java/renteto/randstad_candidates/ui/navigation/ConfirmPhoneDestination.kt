/*
 * Composes the phone confirmation screen for its route. The invoke operator lets the graph call
 * this object like a function, ignoring the entry.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhone

internal object ConfirmPhoneDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ConfirmPhone()
    }
}
