package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.PersonalDataDisplay

internal object ComposableSingletonsNewProfileNavGraphKt26 {

  /**
   * Personal data display; the back stack entry is ignored, so this route needs no arguments.
   */
  val lambda_normal_26: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PersonalDataDisplay()
  }
}
