/*
 * Shows the work situation edit screen for this route. It takes the back stack entry like its
 * siblings but passes no argument on.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.edit.WorkSituationEdit

internal object WorkSituationEditDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        WorkSituationEdit()
    }
}
