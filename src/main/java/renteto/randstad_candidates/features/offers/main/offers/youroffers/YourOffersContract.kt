/*
 * Defines the offers screen's two sides: the presenter receives the start call and the screen
 * type, and the view reads launch extras, sets the title and shows fragments.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers

import androidx.fragment.app.Fragment

import renteto.randstad_candidates.features.base.BaseView

interface YourOffersContract {

  interface View: BaseView {
    fun getExtras()
    fun navigateBack(isBackgroundNavigation: Boolean)
    fun setToolbarTitle(titleResource: Int)
    fun showFragment(fragment: Fragment)
  }

  interface Presenter {
    fun onCreate()
    fun setToolbarTitle(offerType: Int)
    /**
     * Both methods take the raw intent integer and compare it against the `RandstadOffersElements`
     * type values.
     */
    fun setFragment(offerType: Int)
  }
}
