/*
 * Pairs the detail screen's view and presenter: the view reads the intent extras, sets up
 * listeners and sets texts, and the presenter receives the create call, the two extras and button
 * presses. Presenter.onCreate needs the view's getExtras to deliver both extras before any field
 * is shown.
 */
package renteto.randstad_candidates.features.planday.availability.activity

import com.prolificinteractive.materialcalendarview.CalendarDay
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.AvailabilityDto

interface PlanDayAvailabilityDetailContract {

    interface View : BaseView {
        fun getExtras()
        fun initializeListeners()
        fun setDateTitle(shiftDateFormatted: String)
        fun setStartTime(startTime: String)
        fun setEndTime(endTime: String)
        fun setAvailabilityLabel(labelId: Int)
        fun getMessage(messageId: Int, value: String): String
    }

    interface Presenter {
        fun onCreate()
        fun setAvailabilityDto(availabilityDto: AvailabilityDto)
        fun setCalendarDay(calendarDay: CalendarDay)
        fun onEditButtonPressed()
        fun onRepeatAvailabilityButtonPressed()
    }
}
