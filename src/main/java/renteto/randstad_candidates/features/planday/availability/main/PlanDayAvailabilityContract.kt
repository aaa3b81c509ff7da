/*
 * Declares the contract between the availability calendar screen and its presenter, along with the
 * list adapter and list row interfaces that the presenter drives. The view exposes calendar,
 * toolbar, decorator, list and navigation operations, and the presenter receives lifecycle,
 * calendar-change, list-binding and click events.
 */
package renteto.randstad_candidates.features.planday.availability.main

import com.prolificinteractive.materialcalendarview.CalendarDay

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleDecorator
import renteto.randstad_candidates.model.planday.AvailabilityBO

interface PlanDayAvailabilityContract {
    interface View : BaseView {

        fun onToolbarStart()
        fun onCreateAvailabilityListView()
        fun onStartCalendarView()
        fun onAppBarStart()
        fun getMessage(resId: Int, arg: String): String
        fun onGetAvailabilityError()
        fun showNoResultsFrame(isVisible: Boolean)
        fun setCalendarSelectedDate(year: Int, month: Int, day: Int)
        fun navigateToAvailabilityDetail(availability: AvailabilityBO, day: CalendarDay)
        fun setCalendarCurrentDate(year: Int, month: Int, day: Int)
        fun setCalendarMonthToolbarTitle(month: String)
        fun setCalendarDecoratorDate(calendarDecorator: PlanDayMyScheduleDecorator)
        fun removeAllDecorators()
        fun invalidateDecorators()
        fun setCalendarMonthListener(isEnabled: Boolean)
        fun setFloatingButtonEnabled(isEnabled: Boolean)
        fun expandCalendar(expand: Boolean, animate: Boolean)
    }


    interface Presenter {

        /**
         * Declared as a read-only property, so implementers supply only a getter, and list
         * positions passed to the other list methods fall within this count.
         */
        val availabilityListCount: Int
        fun onStart()
        fun onResume()
        fun onMonthChangeListener(year: Int, month: Int, day: Int)
        fun onSelectedDateListener(dateYear: Int, datemonth: Int, dateDay: Int)
        /**
         * Takes a position and an AvailabilityListRowView, whose four setters are the only row
         * operations this contract offers.
         */
        fun onBindPlanDayAvailabilityListViewHolderAtPosition(position: Int, rowView: AvailabilityListRowView)
        fun onClickAddAvailability()
        fun onClickAvailability(availability: AvailabilityBO)

        fun onClickToolbarMonth()
        fun removeAvailabilityItem(position: Int)
        /**
         * Hands the presenter an AvailabilityListAdapter, whose removeItem and notifyAdapter are
         * the only list updates the presenter can request through this contract.
         */
        fun onBindPlanDayAvailabilityListAdapter(adapter: AvailabilityListAdapter)
        fun getAvailabilityItem(position: Int): AvailabilityBO

        fun checkNoAvailabilityShifts()

        fun deleteAvailability(availability: AvailabilityBO)
    }


    interface AvailabilityListAdapter {
        fun removeItem(position: Int)
        fun notifyAdapter()

    }

    interface AvailabilityListRowView {

        fun setAvailability(availability: AvailabilityBO)
        fun setTimeAvailability()
        fun setStatusAvailability()
        fun setDayAvailability()
    }
}
