/*
 * Passes back presses on to the injected view. The view must be injected first, or the lateinit
 * access throws.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome

import javax.inject.Inject

class AvailabilityWelcomePresenter @Inject constructor() : AvailabilityWelcomeContract.Presenter {

  @Inject
  lateinit var view: AvailabilityWelcomeContract.View

  override fun onBackPressed() {
    view.onBackPressed()
  }
}
