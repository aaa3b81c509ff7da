package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation.JobCallResignationConfirmation

internal object ComposableSingletonsNewProfileNavGraphKt25 {

  /**
   * Resignation confirmation screen; it takes no route arguments, since the back stack entry is
   * unused.
   */
  val lambda_normal_25: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    JobCallResignationConfirmation()
  }
}
