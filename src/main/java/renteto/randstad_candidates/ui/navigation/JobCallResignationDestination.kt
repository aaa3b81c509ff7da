/*
 * Binds the job call resignation route to its screen, ignoring the back stack entry, so nothing
 * carried by the route reaches the screen.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation.JobCallResignation

internal object JobCallResignationDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    JobCallResignation()
  }
}
