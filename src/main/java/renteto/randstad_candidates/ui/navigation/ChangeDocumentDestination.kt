/*
 * Shows the change-document screen for its route. The origin argument is read as a string and
 * turned into a ChangeUserInfoOrigin value before the screen is composed.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changedocument.ChangeDocument
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin

internal object ChangeDocumentDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // An absent or unknown name makes valueOf throw on the empty or wrong string. runCatching
        // turns that into null, so nothing is composed.
        val origin = backStackEntry.arguments?.getString(NavArgs.ChangeUserInfoOrigin.key)
            .let { runCatching { ChangeUserInfoOrigin.valueOf(it.orEmpty()) }.getOrNull() }
        origin?.let { ChangeDocument(origin = it) }
    }
}
