/*
 * Composes the job type edit screen for this route. The back stack entry parameter matches the
 * other destinations' signature but stays unused.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.JobTypeEdit

internal object JobTypeEditDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        JobTypeEdit()
    }
}
