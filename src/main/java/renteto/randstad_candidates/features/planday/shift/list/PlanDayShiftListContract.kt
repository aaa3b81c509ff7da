/*
 * Defines how the shift list screen, its presenter, the adapter and each row talk to each other.
 * The presenter owns the shift list and drives the view, while the adapter and rows are callbacks
 * it calls into.
 */
package renteto.randstad_candidates.features.planday.shift.list

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.ShiftDto

interface PlanDayShiftListContract {

  interface View : BaseView {
    fun onCreateShiftListView()
    fun getShiftArguments(): ArrayList<ShiftDto>
    fun showNoResultsFrame(toShow: Boolean)
    fun navigateToShiftDetail(shift: ShiftDto)
  }

  interface Presenter {
    fun onStart()
    fun onBindPlanDayShiftListAdapter(adapter: ShiftListAdapter)
    fun onBindPlanDayShiftListViewHolderAtPosition(position: Int, rowView: ShiftListRowView)
    fun getShiftListCount(): Int
    fun onClickShift(shiftDto: ShiftDto)
  }

  interface ShiftListRowView {
    fun setShift(shiftDto: ShiftDto)
  }

  interface ShiftListAdapter {
    fun notifyAdapter()
  }
}
