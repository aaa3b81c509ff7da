/*
 * Composes the change-password screen when its route is shown. The back stack entry is accepted,
 * but no argument is read from it.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changepassword.ChangePassword

internal object ChangePasswordDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ChangePassword()
    }
}
