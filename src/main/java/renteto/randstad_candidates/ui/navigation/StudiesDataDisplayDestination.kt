/*
 * Shows the studies data display screen for this route. The entry's arguments are never read, so
 * the screen gets no parameters.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.StudiesDataDisplay

internal object StudiesDataDisplayDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        StudiesDataDisplay()
    }
}
