/*
 * Supplies the content for the personal data display route; the back stack entry goes unused, so
 * the screen is shown with no route arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.PersonalDataDisplay

internal object PersonalDataDisplayDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PersonalDataDisplay()
  }
}
