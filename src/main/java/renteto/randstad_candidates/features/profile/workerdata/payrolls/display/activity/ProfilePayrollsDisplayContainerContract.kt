/*
 * Declares the three roles of the payroll display screen: the View that the activity implements,
 * the Presenter that holds the filter and decides what to show, and the callback the fragment uses
 * to reach the activity.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoContract.OnFragmentCallback
import renteto.randstad_candidates.model.PayrollFilterBO

interface ProfilePayrollsDisplayContainerContract {

  /**
   * Each method is called by the presenter; the activity does the Android work.
   */
  interface View : BaseView {
    fun onStartToolbar()

    fun bindActions()
    fun navigateBack()
    fun loadDisplayFragment(fragment: Fragment)
    fun onStartOffsetChangedListener()
    fun initializeListeners()
    fun setFilterButtonState(filterButtonTypes: RandstadFilterButton.FilterButtonTypes)
    fun navigateToPayrollsFilter(payrollFilterBO: PayrollFilterBO?)
    fun loadRandstadGenericWebview(url: String, title: String)
  }

  /**
   * Also receives filter button and toolbar clicks, since the activity registers the presenter as
   * their listener.
   */
  interface Presenter : RandstadFilterButton.OnFilterButtonListener, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {
    fun navigateToFilterPayrolls()
    fun onCreate()
    fun onResume()
    /**
     * Takes the filter screen's result Intent as it is; the presenter reads the filter out of it.
     */
    fun setPayrollFilterBO(data: Intent?)

    fun onUnderstandButtonClick()
  }

  /**
   * Given to the fragment on attach; in return, the fragment passes its own callback so the
   * activity can ask it to reload.
   */
  interface OnActivityCallback {
    fun onUnderstandClick()
    fun setFragmentCallback(fragmentCallback: OnFragmentCallback)
  }
}
