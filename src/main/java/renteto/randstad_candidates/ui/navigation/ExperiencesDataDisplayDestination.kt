/*
 * Shows the experiences data display screen when its route is reached. It takes no arguments from
 * the back stack entry it receives.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.ExperiencesDataDisplay

internal object ExperiencesDataDisplayDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ExperiencesDataDisplay()
    }
}
