/*
 * Holds the payroll filter chosen on the filter screen and turns it into View calls. onCreate sets
 * up listeners, toolbar and fragment in a fixed order, and onResume redraws the filter button from
 * the stored filter. The filter is replaced only through setPayrollFilterBO and is passed
 * unchanged to the filter screen on the next open.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity

import android.content.Intent
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoFragment
import renteto.randstad_candidates.model.PayrollFilterBO
import renteto.randstad_candidates.utils.managers.StringManager

class ProfilePayrollsDisplayContainerPresenter @Inject constructor() : ProfilePayrollsDisplayContainerContract.Presenter, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  @Inject
  internal lateinit var view: ProfilePayrollsDisplayContainerContract.View

  @Inject
  internal lateinit var stringManager: StringManager

  /**
   * Null until the first OK result from the filter screen.
   */
  private var payrollFilterBO: PayrollFilterBO? = null

  override fun onCreate() {
    view.initializeListeners()
    view.onStartToolbar()
    view.bindActions()
    view.onStartOffsetChangedListener()
    // The fragment is loaded last, after listeners and the toolbar are set up on the View.
    loadDisplayFragment()
  }

  override fun onResume() {
    setFilterButtonState()
  }

  private fun setFilterButtonState() {
    // The button is filled when either date bound is set. For example, an interval with only the
    // second bound set gives FILLED_NAVY, while a null filter or both bounds null gives
    // EMPTY_NAVY.
    val filterButtonTypes = if (payrollFilterBO?.payrollDateInterval?.first == null) {
      if (payrollFilterBO?.payrollDateInterval?.second == null) {
        RandstadFilterButton.FilterButtonTypes.EMPTY_NAVY
      } else {
        RandstadFilterButton.FilterButtonTypes.FILLED_NAVY
      }
    } else {
      RandstadFilterButton.FilterButtonTypes.FILLED_NAVY
    }

    view.setFilterButtonState(filterButtonTypes)
  }

  override fun onUnderstandButtonClick() {
    view.loadRandstadGenericWebview(stringManager.getString(R.string.profile_display_payrolls_understand_url), stringManager.getString(R.string.profile_display_payrolls_understand_title))
  }

  override fun onFilterButtonClick() {
    navigateToFilterPayrolls()
  }

  override fun navigateToFilterPayrolls() {
    view.navigateToPayrollsFilter(payrollFilterBO)
  }

  override fun setPayrollFilterBO(data: Intent?) {
    // A null Intent or a missing extra sets the filter back to null, so the button shows as empty.
    this.payrollFilterBO = data?.extras?.getParcelable("PAYROLLS_FILTER_DOCUMENT_EXTRA")
  }

  override fun onBackClick() {
    view.navigateBack()
  }

  private fun loadDisplayFragment() {
    // A new fragment is created on every call to onCreate.
    view.loadDisplayFragment(ProfilePayrollsDisplayInfoFragment())
  }
}
