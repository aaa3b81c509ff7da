/*
 * Defines the two-way contract between the vacation request screen and its presenter. The
 * presenter receives user events and setup input: the worker's contracts, the selected spinner
 * position, date picker opens and picks, close and send taps, and the back press. The view offers
 * only display operations the presenter calls back on, such as filling labels, configuring and
 * decorating the calendar, toggling the date pickers and send button, and opening the date picker
 * with bounds. Calls go one way at a time: the view forwards an event, and the presenter answers
 * by calling View methods.
 */
package renteto.randstad_candidates.features.newsletters.vacations

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar

import renteto.randstad_candidates.customs.decorators.NewsletterAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayEventDecorator
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel

interface NewsletterRequestVacationsContract {

    /**
     * Display side. It extends BaseView, and every method here only changes what is shown or opens
     * a dialog.
     */
    interface View : BaseView {
        fun getExtras()

        fun bindActions()

        fun setVacationsValue(title: String, vacationsTypeDescription: String)

        fun setVacationsEnjoyedValue(title: String, vacationsTypeDescription: String)

        fun setVacationsPendingValue(title: String, vacationsTypeDescription: String)

        fun onStartCalendarView()

        /**
         * The values are passed straight into CalendarDay.from for both the shown and the selected
         * day.
         */
        fun setCalendarCurrentDate(year: Int, month: Int, day: Int)

        fun setCalendarMonthToolbarTitle(title: String?)

        fun setCalendarFontDecorator()

        fun invalidateDecorators()

        fun setCalendarDecoratorDate(decoratorItem: NewsletterMyCalendarSelectedDayEventDecorator, currentDate: CalendarDay)

        fun setCalendarAbsenceDecoratorDate(decoratorItem: NewsletterAbsenceFontColorDecorator)

        fun setCalendarBackgroundSelectedDecoratorDate(decoratorItem: NewsletterMyCalendarSelectedDayDecorator)

        fun finishActivity()

        fun setSpinnerVisibility(visible: Int)

        fun setContractSpinner(contractList: List<String>)

        fun initializeListener()

        fun disableDatePicker(isEnable: Boolean)

        fun enableDatePickers(isEnable: Boolean)

        fun showContractActiveError(showError: Boolean)

        fun setDatePickerValue(dateFormatted: String)

        fun setDatePickersDateText(dateFormatted: String)

        fun setSendRequestButtonEnable(isEnable: Boolean)

        /**
         * The min and max parts bound the dialog, and isBeginDatePicker is kept by the view and
         * returned in onDatePickerDateSet.
         */
        fun showDatePicker(actualDate: Calendar, minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int, isBeginDatePicker: Boolean)

        fun setBeginDate(dateFormatted: String)

        fun setEndDate(dateFormatted: String)
    }

    /**
     * Event side. The view calls these methods in response to user actions and lifecycle events.
     */
    interface Presenter {
        fun onCreate()

        fun onCloseButtonPressed()

        fun setSelectedContract(position: Int)

        /**
         * Supplied from the launching intent's extras before the user can pick a contract.
         */
        fun setWorkerContracts(workerCurrentContracts: List<NewsletterContractListModel>)

        fun showExitConfirmDialog()

        fun setBeginDateDateFormatted(dateFormatted: String)

        fun setEndDateDateFormatted(dateFormatted: String)

        fun onDatePickerClick(isBeginDatePicker: Boolean)

        /**
         * monthOfYear arrives as the picker reports it, and the flag tells which of the two date
         * fields was being set.
         */
        fun onDatePickerDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int, isBeginDatePicker: Boolean)

        fun onSendRequestVacationsButtonPressed()
    }
}
