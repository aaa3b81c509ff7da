/*
 * Declares the contract for the settings container: the presenter doubles as toolbar listener, the
 * View steps are called from presenter start, and OnActivityCallback lets the main fragment report
 * logout.
 */
package renteto.randstad_candidates.features.settings.main.activity

import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.features.base.BaseView

interface ProfileSettingsContainerContract {

  interface Presenter : RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {
    fun onStart()
  }

  interface View : BaseView {
    fun getExtras()
    fun onBack()
    fun onStartToolbar()
    fun onStartOffsetChangedListener()
    fun loadMainFragment()
    fun bindActions()
  }

  interface OnActivityCallback {
    fun onLogoutSuccess()
  }
}
