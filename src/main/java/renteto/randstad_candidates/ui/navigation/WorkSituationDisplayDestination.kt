/*
 * Composes the work situation display screen when its route is reached. It reads nothing from the
 * back stack entry it is given.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.WorkSituationDisplay

internal object WorkSituationDisplayDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        WorkSituationDisplay()
    }
}
