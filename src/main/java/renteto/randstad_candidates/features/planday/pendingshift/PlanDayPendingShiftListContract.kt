/*
 * Defines the two sides of the pending-shift screen. View lists what the presenter drives: reading
 * extras, the title, the empty state, setting up the list and opening a shift. Presenter lists
 * what the activity, adapter and row holders call. View extends BaseView, which supplies the
 * showProgressDialog the presenter uses.
 */
package renteto.randstad_candidates.features.planday.pendingshift

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.ShiftDto

interface PlanDayPendingShiftListContract {
  interface View : BaseView {
    fun getExtras()

    fun clearTitleText()

    fun setEmptyState(isEmpty: Boolean)

    fun setPendingShiftsTitle(numberOfShift: Int)

    fun startPendingShiftRecycler()

    fun startShiftDetailActivity(shiftDto: ShiftDto)

    fun initializeListeners()
  }

  interface Presenter {
    fun onCreate()
    fun onBindPlanDayPendingShiftListAdapter(planDayPendingShiftListAdapter: PlanDayPendingShiftListAdapter)
    fun onClickPendingShift(shiftDto: ShiftDto)
    /**
     * The given list replaces the presenter's list, so it has to arrive before the first render in
     * onCreate.
     */
    fun setPendingShiftList(pendingShiftList: ArrayList<ShiftDto>)
    fun onBindPlanDayPendingShiftListViewHolderAtPosition(position: Int, rowView: PlanDayPendingShiftListAdapter.PlanDayPendingShiftListViewHolder)
    fun getPendingShiftListCount(): Int
    fun reloadList()
  }
}
