/*
 * Holds a single destination-content lambda for the wizards graph that renders the
 * phone-confirmation screen without reading any navigation arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhone

internal object ComposableSingletonsWizardsNavGraph {
  internal val confirmPhoneLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      ConfirmPhone()
      
  }
}
