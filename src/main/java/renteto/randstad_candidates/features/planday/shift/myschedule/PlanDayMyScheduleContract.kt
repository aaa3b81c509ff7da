/*
 * Declares the contract between the my-schedule calendar screen and its presenter. The fragment
 * implements View and carries out display commands. The presenter receives lifecycle and calendar
 * events and also supplies list counts and row binding. The list adapters are built with the
 * presenter, and a separate communicator lets the host close the screen.
 */
package renteto.randstad_candidates.features.planday.shift.myschedule

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleDecorator
import renteto.randstad_candidates.model.planday.ShiftDto

interface PlanDayMyScheduleContract {

    /**
     * Commands the presenter issues. Calendar dates are passed as separate year, month and day
     * ints, and the fragment turns them into the calendar library's CalendarDay.
     */
    interface View : BaseView {
        fun onStartCalendarView()
        fun invalidateDecorators()
        fun setCalendarMonthListener(active: Boolean)
        fun setCalendarSelectedDate(year: Int, month: Int, day: Int)
        fun setCalendarCurrentDate(year: Int, month: Int, day: Int)
        fun setCalendarDecoratorDate(decoratorList: PlanDayMyScheduleDecorator)
        fun removeAllDecorators()
        fun setCalendarMonthToolbarTitle(dateString: String)
        fun setUpcomingShiftsEmptyStateVisibility(visible: Boolean)
        fun setSelectedDateShiftsEmptyStateVisibility(visible: Boolean)
        fun setUpcomingShiftsTitle()
        fun onCreateShiftListViews()
        fun navigateToShiftDetail(selectedShift: ShiftDto)
    }

    /**
     * onStart is called once the views are bound, and onResume is called on each fragment resume;
     * the calendar listeners call the date methods.
     */
    interface Presenter {
        fun onStart()
        fun onResume()
        fun onMonthChangeListener(year: Int, month: Int, day: Int)
        fun onSelectedDateListener(year: Int, month: Int, day: Int)
        fun onBindPlanDaySelectedDayShiftListViewHolderAtPosition(position: Int, holder: PlanDaySelectedDayShiftListAdapter.PlanDayMyScheduleListViewHolder)
        fun onBindPlanDayUpcomingShiftListViewHolderAtPosition(position: Int, rowView: MySheduleListRowView)
        fun onBindPlanDaySelectedDayShiftListAdapter(adapter: PlanDaySelectedDayShiftListAdapter)
        fun onBindPlanDayUpcomingShiftListAdapter(adapter: MySheduleListAdapter)
        fun getSelectedDayShiftListCount(): Int
        fun getUpcomingShiftListCount(): Int
        fun onClickConfirmedShift(shift: ShiftDto)
    }

    /**
     * Narrow adapter and row interfaces, so the presenter can refresh a list or fill a row without
     * depending on the RecyclerView types.
     */
    interface MySheduleListAdapter {
        fun notifyAdapter()
    }

    interface MySheduleListRowView {
        fun setMyScheduleShift(selectedDayShift: ShiftDto)
    }

    /**
     * Implemented by the host; the fragment calls closePlanDay when the close icon is tapped.
     */
    interface PlanDayMyScheduleFragmentCmns {
        fun closePlanDay()
    }
}
