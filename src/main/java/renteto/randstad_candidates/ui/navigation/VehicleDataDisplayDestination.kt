/*
 * Renders the vehicle data display screen for its route, taking nothing from the back stack entry
 * and passing no arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.vehicle.VehicleDataDisplay

internal object VehicleDataDisplayDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VehicleDataDisplay()
  }
}
