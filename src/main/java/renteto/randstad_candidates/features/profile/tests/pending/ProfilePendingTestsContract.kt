/*
 * Defines the view and presenter pair for the pending tests screen. The presenter drives the
 * screen only through View calls, while the activity passes lifecycle events and launch flags in
 * through Presenter.
 */
package renteto.randstad_candidates.features.profile.tests.pending

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.tests.TestListAdapter

interface ProfilePendingTestsContract {
  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun showSkeleton()
    fun onStartRecycler(testListAdapter: TestListAdapter)
    fun setListVisibility(hasTests: Boolean)
    fun setEmptyVisibility(hasTests: Boolean)
    fun navigateToPendingTest(url: String, testName: String)
  }

  interface Presenter {
    fun onCreate()
    /**
     * The flag is only read in onResume, so it must be set before that call to take effect.
     */
    fun setCreateEnglishTestExtra(isCreateEnglishTest: Boolean)
    fun setCreateCompetencyTestExtra(isCreateCompetencyTest: Boolean)
    fun onResume()
  }
}
