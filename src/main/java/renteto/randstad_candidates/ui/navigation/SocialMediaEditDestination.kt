/*
 * Provides the social media edit route's content, composing the editor with no parameters and
 * leaving the back stack entry unused.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia.SocialMediaEdit

internal object SocialMediaEditDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SocialMediaEdit()
  }
}
