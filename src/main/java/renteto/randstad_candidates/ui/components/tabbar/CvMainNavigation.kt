/*
 * Opens the CV main screen by passing CvMainComposeActivity's class to navigateToCustomScreen; it
 * takes no arguments.
 */
package renteto.randstad_candidates.ui.components.tabbar

import renteto.randstad_candidates.features.profile.cv.main.CvMainComposeActivity
import renteto.randstad_candidates.utils.navigation.navigateToCustomScreen

internal data object CvMainNavigation : () -> Unit {
  override fun invoke() {
    navigateToCustomScreen(CvMainComposeActivity::class.java)
  }
}
