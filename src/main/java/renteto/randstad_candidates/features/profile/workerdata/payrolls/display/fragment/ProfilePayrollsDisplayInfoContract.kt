/*
 * Declares the view/presenter pair for the payroll display screen, plus a callback the hosting
 * activity uses to pass a new filter intent to the fragment. The presenter drives what the view
 * shows, and it also acts as the list adapter's selection listener.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment

import android.content.Intent
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.PayrollElementBO
import renteto.randstad_candidates.model.PayrollFilterBO

interface ProfilePayrollsDisplayInfoContract {
  interface View: BaseView {
    fun bindActions()
    fun navigateBack()
    fun setPayrollsVisibility(visible: Boolean)
    fun setEmptyStateVisibility(visible: Boolean)
    fun setUnderstandButtonVisibility(visible: Boolean)
    fun setEmptyTitle(emptyText: String)
    fun setEmptyImage(imageRes: Int)
    fun setPayrollsListAdapter(payrollsList: List<PayrollElementBO>)
    fun askForPermissions()
    fun showPayroll(intent: Intent)
    fun showRateDialog()
    fun showSkeleton()
  }

  /**
   * Because the presenter extends the adapter's listener, the view can pass the presenter to the
   * adapter so that row taps go straight to it.
   */
  interface Presenter : ProfilePayrollsListAdapter.OnSelectPayrollListener {
    fun onResume()
    fun onCreate()
    fun onGrantedPermission()
    fun setPayrollsFilter(filter: PayrollFilterBO?)
  }

  interface OnFragmentCallback {
    fun reloadPayrolls(intent: Intent?)
  }
}
