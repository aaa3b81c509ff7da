/*
 * Maps the job call resignation confirmation route to its screen; the back stack entry is ignored,
 * so the route needs no arguments to show it.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation.JobCallResignationConfirmation

internal object JobCallResignationConfirmationDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    JobCallResignationConfirmation()
  }
}
