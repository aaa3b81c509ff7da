/*
 * Defines the contract for the newsletter dashboard: a View, a Presenter, a comms interface for
 * other components and a small adapter hook. The Presenter receives company params through
 * onResume or onGetCompanyParamsSucess. It fills the shift list by being handed the adapter and
 * then asked to bind each view holder by position. It also handles date and month changes,
 * confirming the month's hours with a comment and taps on confirmed shifts. The View shows or
 * hides each dashboard section with a Boolean and navigates to comments, shift details, past
 * contracts and downloaded reports. OnNewsletterMyDashboardComns lets another component push
 * contracts, summaries and a callback into the dashboard.
 */
package renteto.randstad_candidates.features.newsletters.dashboard

import android.content.Intent

import renteto.randstad_candidates.adapters.NewsletterSelectedDayShiftListAdapter
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarTodayDecorator
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.activity.NewsletterPresenterImpl
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.model.planday.ShiftDto

interface NewsletterMyDashboardContract {
    /**
     * Entry point for a host or sibling component, letting it feed data in and read company params
     * back without the full View.
     */
    interface OnNewsletterMyDashboardComns {
        fun setWorkerContractInfo(workerContractInfo: String)
        fun getCompanyParams(): List<NewsletterCompanyParamDto>
        /**
         * Registers a listener type nested in NewsletterPresenterImpl, which ties this contract to
         * that class.
         */
        fun setCallback(callback: NewsletterPresenterImpl.NewsletterMainDashboardListener)
        /**
         * The newsletter list and its summary always travel together in one call, here and in
         * View.setUserContracts.
         */
        fun setUserContracts(newsletterShiftListBO: ArrayList<NewsletterDto>,
                newsletterSummaryDto: NewsletterSummaryDto)
        /**
         * Takes month-resume models rather than NewsletterDto.
         */
        fun setPreviousMonthContractList(newsletterShiftListBO: ArrayList<MonthResumeModel>)
        /**
         * Takes no arguments; it is a plain event signal for the case named.
         */
        fun onLessThanAYearWithoutNewsletters()
    }

    interface View : BaseView {

        fun onCreateShiftListViews()

        fun onStartCalendarView()

        fun onStartOffsetChangedListener()

        fun invalidateDecorators()

        fun setDayDetail(newsletterMyCalendarBO: NewsletterMyCalendarBO)

        fun showNewsletterEmptyState(newsletterEmptyState: Boolean)

        fun showLessThanAYearEmptyState(newsletterLessThanAYear: Boolean)

        fun setCalendarYear(year: String)

        fun setCalendarMonthToolbarTitle(monthName: String)

        /**
         * Takes only a decorator, with no CalendarDay, unlike the calendar contract's
         * setCalendarDecoratorDate.
         */
        fun setCalendarDecoratorDate(newsletterCalendarDecorator: NewsletterMyCalendarDecorator)

        fun setCalendarCurrentDate(year: Int, month: Int, day: Int)

        fun setCalendarFontDecorator()

        fun setCalendarSelectedDate(year: Int, month: Int, day: Int)

        fun setCalendarAbsenceDecoratorDate(newsletterCalendarDecorator: NewsletterMyCalendarAbsenceFontColorDecorator)

        fun setCalendarMonthListener(openCalendar: Boolean)

        /**
         * Sets a background decorator of the today type, which is distinct from the absence font
         * decorator above.
         */
        fun setCalendarBackgroundDecoratorDate(newsletterCalendarDecorator: NewsletterMyCalendarTodayDecorator)

        fun setAbsenceDetail(newsletterMyCalendarBO: NewsletterMyCalendarBO)

        fun navigateToYoutube(uri: Intent)

        fun setAbsenceEmptyClickListener()

        fun setEmptyIcon(icon: Int)

        fun setEmptyTitle(title: Int)

        fun setEmptyDesc(description: Int)

        fun setDescMargins(imageMarginStart: Int, imageMarginTop: Int, imageMarginEnd: Int, imageMarginBottom: Int)

        fun setEmptyMargins(imageMarginStart: Int, imageMarginTop: Int, imageMarginEnd: Int, imageMarginBottom: Int)

        /**
         * Each show method in this group takes a Boolean state for one section, so a single method
         * covers both showing and hiding.
         */
        fun showDayDetailCardView(dayDetailCardViewState: Boolean)
        fun showDashboardMonthResumeComponent(monthResumeState: Boolean)
        fun showDashboardMonthResumeTitle(monthResumeTitleState: Boolean)
        fun showDashboardTodayTitle(todayTitleState: Boolean)
        fun showDashboardContainer(containerViewState: Boolean)
        fun showCalendarComponent(calendarComponentState: Boolean)
        fun navigateToComment()
        /**
         * Needs a non-null ShiftDto, whereas Presenter.onClickConfirmedShift accepts a nullable
         * one.
         */
        fun navigateToShiftDetail(shift: ShiftDto)
        /**
         * Receives the month-resume list also handed in through
         * OnNewsletterMyDashboardComns.setPreviousMonthContractList.
         */
        fun setPreviousContractList(newsletterShiftList: ArrayList<MonthResumeModel>)
        fun setUpcomingShiftsTitle()
        /**
         * Takes three separate lists, and their order matters to the receiver.
         */
        fun navigateToLastContracts(lastContractList: ArrayList<MonthResumeModel>,
                lastResultDto: ArrayList<NewsletterDto>,
                companyParams: ArrayList<NewsletterCompanyParamDto>)

        /**
         * Gets the whole report response object, and the implementing view extracts the file from
         * it.
         */
        fun downloadFile(document: NewsletterMonthlyReportDataResponseDto)
        /**
         * Takes a read-only List, while the other month-resume setters take an ArrayList.
         */
        fun setNewsletterContractCollectionView(newsleterSummaryContractList: List<MonthResumeModel>)
        /**
         * Returns Unit, so any extras it reads have to be passed on through other calls.
         */
        fun getExtras()
        fun refreshDashboard()
        /**
         * Ends the screen, with no result value in the signature.
         */
        fun close()
        fun setLessThanAYearVariable()
        fun setUserContracts(newsletterShiftListBO: ArrayList<NewsletterDto>,
                newsletterSummaryDto: NewsletterSummaryDto)
        fun setWorkerContractInfo(workerContractInfo: String)
        fun setCheckInAtClientCardVisibility(show: Boolean)
        fun setCheckInAtClientCardDate(date: String)
    }

    interface Presenter {

        fun onStart()

        fun onCreate()

        /**
         * Resuming needs the company params list, unlike the calendar presenter's
         * parameterless onResume.
         */
        fun onResume(companyParamList: List<NewsletterCompanyParamDto>?)

        /**
         * Adapter binding is split in two: first the adapter is handed over, then each row is
         * bound by position.
         */
        fun onBindPlanDaySelectedDayShiftListAdapter(planDaySelectedDayShiftListAdapter: NewsletterSelectedDayShiftListAdapter)

        /**
         * The position indexes whatever list the presenter holds for the adapter, so it must stay
         * within that list's size.
         */
        fun onBindPlanDaySelectedDayShiftListViewHolderAtPosition(
            position: Int,
            holder: NewsletterSelectedDayShiftListAdapter.PlanDayMyScheduleListViewHolder
        )

        /**
         * Same nullable list type as onResume, so both paths can feed one handler.
         */
        fun onGetCompanyParamsSucess(companyParams: List<NewsletterCompanyParamDto>?)

        fun onSelectedDateListener(selectedYear: Int, selectedMonth: Int, selectedDay: Int)

        /**
         * Unlike the calendar contract, no arrow-click flag is passed here.
         */
        fun onMonthChangeListener(year: Int, month: Int, day: Int)

        fun onCollapsedHelpIconClick()

        /**
         * Takes no day, unlike the calendar presenter's version, so it works from whatever day the
         * presenter already holds.
         */
        fun getCurrentNewsletterObject(): NewsletterDayDetailLocalModel?

        fun getCurrentNewsletter(): NewsletterDto?
        fun getDashboardHoursCommentDtoByContract(contractID: String): NewsletterDashboardHoursCommentsDto?
        fun showOpenFileErrorDialog(errorMessage: String)
        /**
         * Confirms the month's hours together with a free-text comment.
         */
        fun confirmMonthHours(comment: String)
        /**
         * The shift may be null, so implementations must guard before navigating.
         */
        fun onClickConfirmedShift(item: ShiftDto?)
    }

    /**
     * Lets the presenter ask the list adapter to refresh without depending on the adapter class.
     */
    interface MySheduleListAdapter {
        fun notifyAdapter()
    }
}
