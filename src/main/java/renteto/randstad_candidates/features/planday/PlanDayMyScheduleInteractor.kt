/*
 * Contract for loading schedule shifts: getUpcomingShifts and getMonthShiftList each take a date
 * and a listener. Upcoming results have success and error callbacks; month results have only a
 * success callback.
 */
package renteto.randstad_candidates.features.planday

import com.prolificinteractive.materialcalendarview.CalendarDay
import renteto.randstad_candidates.model.planday.MyScheduleShiftBO

interface PlanDayMyScheduleInteractor {

    interface OnGetUpcomingShiftList {

        fun onGetUpcomingShiftsSuccess(shifts: MutableList<MyScheduleShiftBO>)

        fun onGetShiftListError(errorMessage: String, errorCod: Int)
    }

    fun getMonthShiftList(listener: OnGetMonthShiftList, date: CalendarDay)

    fun getUpcomingShifts(listener: OnGetUpcomingShiftList, date: CalendarDay)

    interface OnGetMonthShiftList {

        fun onGetMonthShiftsSuccess(shifts: MutableList<MyScheduleShiftBO>)
    }
}
