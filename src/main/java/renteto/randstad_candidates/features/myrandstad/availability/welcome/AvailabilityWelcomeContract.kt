/*
 * Declares the interfaces that link the availability welcome fragment, its presenter and a host.
 * The host receives back and next events tagged by fragment.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome

import renteto.randstad_candidates.features.base.BaseView

interface AvailabilityWelcomeContract {

  interface OnAvailabilityComns {
    fun onBackClick(fragmentTag: String?)
    fun onNextClick(fragmentTag: String)
  }

  interface View : BaseView {
    fun onBackPressed()
  }

  interface Presenter {
    fun onBackPressed()
  }
}
