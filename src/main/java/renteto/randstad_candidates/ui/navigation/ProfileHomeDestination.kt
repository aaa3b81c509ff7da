/*
 * Connects the profile home route to its screen; the back stack entry is unused, so the route
 * carries no arguments for it.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHome

internal object ProfileHomeDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ProfileHome()
  }
}
