/*
 * Holds destination-content lambdas for the offer graph. One renders the recommended offer list
 * and the other the phone-confirmation screen; both ignore their back-stack entry.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhone
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recommended.RecommendedOfferListView

internal object ComposableSingletonsOfferNavGraph {
  internal val recommendedOfferListLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      RecommendedOfferListView()
      
  }

  /**
   * Renders the same ConfirmPhone screen as the wizards graph's lambda, but as a separate
   * instance.
   */
  internal val confirmPhoneLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      ConfirmPhone()
      
  }
}
