/*
 * Defines the presenter and view of the profile tests screen: the presenter receives lifecycle
 * calls, and the view exposes setup, count display, navigation and dialogs.
 */
package renteto.randstad_candidates.features.profile.tests

import renteto.randstad_candidates.features.base.BaseView

interface ProfileTestsContract {
  interface Presenter {
    fun onCreate()
    fun onResume()
  }

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun initializeToolbar()
    fun onBackPressed()

    fun setPendingTestCount(count: Int)
    fun setFinishedTestCount(count: Int)

    fun navigateToCvMain()

    fun showRateDialog()

    fun showSkeleton()
  }
}
