/*
 * Defines the contract for the salary filter screen. The presenter receives lifecycle calls, seek
 * bar progress, pay-period button presses, reset and apply. It updates the screen only through the
 * View setters. The view passes apply-button state and cancel requests to its host through
 * OnFilterFragmentActionComns.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView

interface SalaryFilterContract {
  interface View : BaseView {
    fun setResetFilterButtonState(resetFilterButtonIsEnable: Boolean)
    fun setApplyFiltersButtonActive(active: Boolean)
    fun setSeekBarState(isEnable: Boolean)
    fun setSeekBarBackground(res: Int)
    fun setSeekBarThumb(res: Int)
    fun setSeekBarProgress(newProgress: Int)
    fun setSalaryYearButton(isActive: Boolean)
    fun setSalaryMonthButton(isActive: Boolean)
    fun setSalaryDayButton(isActive: Boolean)
    /**
     * Sets limits, position, drawables and enabled state in one call, so the presenter can restore
     * the whole seek bar at once.
     */
    fun setSeekBarSalary(
      max: Int,
      progress: Int,
      min: Int,
      salaryFilterSeekBarBackgroundActive: Int,
      salaryFilterSeekBarThumbActive: Int,
      isEnable: Boolean
    )

    fun setSalaryText(stringRes: Int)
    fun setSalaryText(salaryPreSelected: String)
    /**
     * Formats the resource string with value as its argument.
     */
    fun setSalaryText(stringRes: Int, value: String?)
    fun navigateToFilterTypeList()

  }

  interface Presenter {
    fun onStart()
    fun onProgressChanged(progress: Int)
    fun onResume()
    fun setSelectedSalaryType(pressedButton: Int)
    fun cleanFilters()
    fun getOffersBytFilters()
  }

  interface OnFilterFragmentActionComns : BaseFragmentComns {
    fun setApplyFiltersButtonActive(value: Boolean)
    fun onBottomSheetCancel()

  }
}
