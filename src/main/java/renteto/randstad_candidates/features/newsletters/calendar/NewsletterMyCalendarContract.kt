/*
 * Defines the contract for the newsletter calendar screen in the model-view-presenter style. The
 * view forwards lifecycle events, month changes and date taps to the Presenter. The Presenter
 * answers through View setters for the title, year, arrows, selection and font decorators, empty
 * states and the day-detail and check-in cards. Event decorators are handed to the view one at a
 * time and taken back with removeItemDecorator, and invalidateDecorators asks for a redraw.
 * OnNewsletterMyCalendarComns is a separate single-method channel that carries the worker contract
 * text into the screen.
 */
package renteto.randstad_candidates.features.newsletters.calendar

import android.content.Intent

import com.prolificinteractive.materialcalendarview.CalendarDay

import renteto.randstad_candidates.customs.decorators.NewsletterAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayAbsenceDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayBlankDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayEventDecorator
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO

/**
 * Nests the screen's roles, so implementers refer to them as
 * NewsletterMyCalendarContract.Presenter, .View and .OnNewsletterMyCalendarComns.
 */
interface NewsletterMyCalendarContract {
    /**
     * Narrow interface that lets another component push only the contract text, without exposing
     * the whole View.
     */
    interface OnNewsletterMyCalendarComns {
        fun setWorkerContractInfo(workerContractInfo: String)
    }

    interface Presenter {

        fun onStart()

        fun onCreate()

        /**
         * Receives year, month and day, plus whether an arrow tap caused the change.
         */
        fun onMonthChangeListener(year: Int, month: Int, day: Int, arrowClicked: Boolean)

        fun onCollapsedHelpIconClick()

        fun onResume()

        /**
         * Argument order is year, month, day, as in setCalendarCurrentDate and
         * setCalendarSelectedDate.
         */
        fun onSelectedDateListener(selectedYear: Int, selectedMonth: Int, selectedDay: Int)

        /**
         * The result is nullable, so callers must handle a CalendarDay that has no local model.
         */
        fun getCurrentNewsletterObject(calendarDay: CalendarDay): NewsletterDayDetailLocalModel?

        fun getSelectedDayNewsletter(calendarDay: CalendarDay): NewsletterDto?

        fun clearScheduleDecoratorList()

        /**
         * Takes a flag, and View.showLessThanAYearEmptyState takes the same kind of flag.
         */
        fun showLessThanAYear(isLessThanAYear: Boolean)
    }

    interface View : BaseView {

        fun showNewsletterEmptyState(newsletterEmptyState: Boolean)

        fun showLessThanAYearEmptyState(newsletterLessThanAYear: Boolean)

        /**
         * Enabling and disabling are separate calls with no argument, unlike the Boolean-driven
         * show methods.
         */
        fun setNewsletterCalendarInteractionEnabled()

        fun setNewsletterCalendarInteractionDisabled()

        fun onStartCalendarView()

        fun onCreateShiftListViews()

        fun onStartOffsetChangedListener()

        fun setCalendarYear(year: String)

        fun setCalendarMonthToolbarTitle(monthName: String)

        /**
         * Takes both the decorator and the CalendarDay it belongs to, whereas addItemDecorator
         * takes only the decorator.
         */
        fun setCalendarDecoratorDate(dayDecorator: NewsletterMyCalendarSelectedDayEventDecorator, day: CalendarDay)

        /**
         * Argument order is year, month, day.
         */
        fun setCalendarCurrentDate(year: Int, month: Int, day: Int)

        /**
         * Takes no argument, so anything it needs has to come from the implementing view.
         */
        fun setCalendarFontDecorator()

        fun setCalendarSelectedDate(year: Int, month: Int, day: Int)

        fun setCalendarAbsenceDecoratorDate(newsletterCalendarDecorator: NewsletterAbsenceFontColorDecorator)

        /**
         * The flag's meaning is defined by the implementing view.
         */
        fun setCalendarMonthListener(selectedPage: Boolean)

        fun showCalendarLeftArrow(show: Boolean)

        fun showCalendarRightArrow(show: Boolean)

        fun addItemDecorator(shiftDecorator: NewsletterMyCalendarSelectedDayEventDecorator)

        /**
         * Counterpart of addItemDecorator and takes the same decorator type.
         */
        fun removeItemDecorator(scheduleDecoratorList: NewsletterMyCalendarSelectedDayEventDecorator)

        /**
         * One of three background decorators for the selected day: plain, blank or absence, each
         * with its own setter.
         */
        fun setCalendarBackgroundSelectedDecoratorDate(dayDecorator: NewsletterMyCalendarSelectedDayDecorator)

        fun setCalendarBackgroundSelectedBlankDecoratorDate(dayDecorator: NewsletterMyCalendarSelectedDayBlankDecorator)

        fun setCalendarBackgroundSelectedAbsenceDecoratorDate(dayDecorator: NewsletterMyCalendarSelectedDayAbsenceDecorator)

        fun setEmptyIcon(icon: Int)

        fun setEmptyTitle(title: Int)

        fun setEmptyDesc(description: Int)

        /**
         * Margins are passed in start, top, end, bottom order, matching setEmptyMargins.
         */
        fun setDescMargins(imageMarginStart: Int, imageMarginTop: Int, imageMarginEnd: Int, imageMarginBottom: Int)

        fun setEmptyMargins(imageMarginStart: Int, imageMarginTop: Int, imageMarginEnd: Int, imageMarginBottom: Int)

        fun invalidateDecorators()

        fun removeCalendarDecorators()

        /**
         * Takes a ready-built Intent, not a raw URI string, despite the parameter name.
         */
        fun navigateToYoutube(uri: Intent)

        fun setAbsenceEmptyClickListener()

        /**
         * Absence details and ordinary day details both arrive as a NewsletterMyCalendarBO through
         * separate setters.
         */
        fun setAbsenceDetail(newsletterMyCalendarBO: NewsletterMyCalendarBO)

        fun setDayDetail(newsletterMyCalendarBO: NewsletterMyCalendarBO)

        fun hideDayDetailCardView(isVisible: Boolean)

        /**
         * Same signature as OnNewsletterMyCalendarComns.setWorkerContractInfo, so text received
         * there can be passed straight through.
         */
        fun setWorkerContractInfo(workerContractInfo: String)

        fun setCheckInAtClientCardDate(checkInDate: String)

        fun setCheckInAtClientCardVisibility(isVisible: Boolean)
    }
}
