/*
 * Drives a month calendar of newsletter days: it fetches one month through the interactor, paints
 * per-day decorators on the view and shows a detail card or an empty state for the selected day.
 * onStart prepares the view and the dates. onResume and month changes call
 * getMonthNewslettersList, and the interactor answers through the listener methods, mainly
 * onMonthCalendarDataSuccess, which stores the timesheets and rebuilds the decorators via
 * reloadCalendar. Day taps flow through onSelectedDateListener into updateDetail and
 * addSelectionDecorators. The selection dates, the monthlyNewsletter map, resultDto and the two
 * decorator lists are state shared by all of these paths.
 */
package renteto.randstad_candidates.features.newsletters.calendar

import android.content.Intent

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.customs.decorators.NewsletterAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayAbsenceDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayBlankDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayEventDecorator
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailModel
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractorContract
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceInfoBO
import renteto.randstad_candidates.model.newsletters.NewsletterDayStatusBO
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.IllnessType

/**
 * Acts as presenter for the view, as listener for the dialogs it opens, and as both interactor
 * listeners, so every month request and error dialog reports back to this same instance.
 */
class NewsletterMyCalendarPresenterImpl @Inject constructor() : NewsletterMyCalendarContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener, NewsletterCalendarDataInteractorContract.onMonthCalendarDataListener,
    NewsletterCalendarDataInteractorContract.onNewsletterMonthResultListener {

    /**
     * Day whose event decorator is hidden while it is selected. It is lateinit, so
     * setInitialCalendarDate or onMonthChangeListener must run before selectedMonthIsCurrentMonth
     * or addSelectionDecorators read it.
     */
    private lateinit var currentDate: CalendarDay

    @Inject
    lateinit var getCalendarDataInteractor: NewsletterCalendarDataInteractor

    /**
     * Copy of lastSelectedDecorator taken at the start of a day tap, before the tap overwrites it.
     * It therefore names the previous selection, whose event decorator addSelectionDecorators puts
     * back.
     */
    private var lastSelectedDay: CalendarDay? = null

    /**
     * Day used as the selection marker; a month change resets it to the paged-to day unless
     * lastSelection falls in that month and year.
     */
    private var lastSelectedDecorator: CalendarDay? = null

    /**
     * Day the user last tapped; it is only set from today when still null, so it survives repeated
     * onStart calls and wins over other choices in setSelectedDate.
     */
    private var lastSelection: CalendarDay? = null

    @Inject
    lateinit var myScheduleView: NewsletterMyCalendarContract.View

    /**
     * Written on each month change before its day is read to build previousNextMonth.
     */
    private lateinit var monthChangedDate: CalendarDay

    /**
     * Month currently shown; a null value stops getMonthNewslettersList from requesting data and
     * makes the toolbar title fall back to month 0.
     */
    private var monthDate: CalendarDay? = null

    /**
     * Month data from the last successful load, keyed by date; the lookups compare each value's
     * decoratorDate text, not the key.
     */
    private var monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO> = LinkedHashMap()

    /**
     * Day whose detail card is shown; it is kept across onStart, so returning to the screen
     * reopens the same month.
     */
    private var selectedDate: CalendarDay? = null

    private val selectedDayShiftList: ArrayList<Any> = ArrayList()

    /**
     * Refilled from resultDto after each successful load with candidate, contract and client name
     * per timesheet.
     */
    private val absenceClientContractDto: ArrayList<NewsletterAbsenceInfoBO> = ArrayList()

    private val absenceClientContract: ArrayList<String> = ArrayList()

    /**
     * Event decorators added by reloadCalendar, one per dated day; addSelectionDecorators searches
     * it by each decorator's first date to hide or restore a day's marker.
     */
    private val scheduleMonthShiftDecoratorList: ArrayList<NewsletterMyCalendarSelectedDayEventDecorator> = ArrayList()

    private val scheduleMonthNewsDecoratorList: ArrayList<NewsletterAbsenceFontColorDecorator> = ArrayList()

    /**
     * Timesheets of the last successful load; an empty list makes day taps disable interaction
     * instead of showing details.
     */
    private var resultDto: List<NewsletterDto> = ArrayList()

    /**
     * Set on month change to year-MM-dd text, e.g. month 5 and day 1 give "-05-01" after the year.
     */
    private var previousNextMonth = ""

    override fun onCreate() {
        myScheduleView.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/boletines/calendario"))
    }

    override fun onStart() {
        initCalendarScreenComponents()
        setInitialCalendarDate()
        setCalendarElements()
    }

    override fun onResume() {
        // Re-requests the selected month on every resume, so the data reloads after returning from
        // another screen; nothing is fetched before a date is selected.
        selectedDate?.let {
            val mountNumber = String.format("%02d", it.month)
            val year = it.year.toString()
            getMonthNewslettersList(mountNumber, year)
        }

    }

    override fun onMonthChangeListener(year: Int, month: Int, day: Int, arrowClicked: Boolean) {

        // monthDate, currentDate and lastSelectedDecorator all start at the paged-to day; later
        // steps may replace the last two.
        monthDate = CalendarDay.from(year, month, day)
        currentDate = CalendarDay.from(year, month, day)

        lastSelectedDecorator = CalendarDay.from(year, month, day)
        // Pads to two digits, e.g. 5 gives "05" and 11 stays "11"; despite its name, dayNumber
        // holds the month.
        val formatter = DecimalFormat("00")

        val dayNumber = formatter.format(month)

        // The month and the year are compared, so a selection in the same month of another year is
        // not kept.
        if (lastSelectedDecorator?.month == lastSelection?.month && lastSelectedDecorator?.year == lastSelection?.year) {
            lastSelectedDecorator = lastSelection
        }

        // Picks the selected day before the title and arrows are redrawn, and before the request
        // is sent, so the response can find that day.
        setSelectedDate(month)
        setCalendarMonthToolbarTitle()
        setCalendarArrowVisibilities(year, month)
        monthChangedDate = CalendarDay.from(year, month, day)

        // Clears the old month's decorators and the less-than-a-year state before the new month's
        // data arrives.
        setOnMonthChangeCalendarActions(year)
        val monthDayNumber = formatter.format(monthChangedDate.day)
        previousNextMonth = year.toString() + "-" + dayNumber + "-" + monthDayNumber

        // Starts the async request; the view is refreshed in onMonthCalendarDataSuccess or the
        // no-result and error callbacks.
        getMonthNewslettersList(dayNumber, year.toString())
    }

    override fun clearScheduleDecoratorList() {
        // Only empties the bookkeeping lists; removing the decorators from the view is done
        // separately, as in deleteDecorators.
        scheduleMonthShiftDecoratorList.clear()
        scheduleMonthNewsDecoratorList.clear()
    }


    override fun onSelectedDateListener(year: Int, month: Int, day: Int) {

        // Hides both cards first so a stale card from the previous day is not left visible
        // whichever branch runs.
        myScheduleView.showNewsletterEmptyState(false)
        myScheduleView.setCheckInAtClientCardVisibility(isVisible = false)

        // Must run before onSelectedDayWithElement, which overwrites lastSelectedDecorator with
        // the tapped day.
        lastSelectedDay = lastSelectedDecorator

        if (resultDto.isEmpty()) {
            onSelectedDayWithoutElement()
        } else {
            onSelectedDayWithElement(year, month, day)
        }
    }

    /**
     * Finds the newsletter whose decoratorDate text equals year-MM-dd of the given day; dayNumber
     * holds the padded month and monthNumber the padded day. The loop does not stop at a match, so
     * the last matching entry wins, and null is returned when none match.
     */
    override fun getSelectedDayNewsletter(day: CalendarDay): NewsletterDto? {
        val dayNumberHandler = DecimalFormat("00")

        val dayNumber = dayNumberHandler.format(day?.month)

        val monthNumber = dayNumberHandler.format(day?.day)
        var newsletterDto: NewsletterDto? = null
        val myScheduleBOS = monthlyNewsletter.entries
        for (map in myScheduleBOS) {
            val entry = map as Map.Entry<*, *>
            val newsletterBO = entry.value as NewsletterMyCalendarBO
            val newsletterScheduleDateText = newsletterBO.decoratorDate.toString()
            if (newsletterScheduleDateText == "" + day?.year + "-" + dayNumber + "-" + monthNumber) {
                newsletterDto = newsletterBO.newsletter
            }
        }

        return newsletterDto
    }

    /**
     * True only when absenceChk is true, the parsed begin date equals this day and the illness
     * type is a work accident; a null absenceChk gives false.
     */
    private fun getIsFirstDayOfAccident(day: CalendarDay, dayNewsletter: NewsletterMyCalendarBO): Boolean {
        return dayNewsletter.absenceChk != null
                && (dayNewsletter.absenceChk) == true
                && (UtilsDate.getLocalNewsletterDateDecoratorDate(dayNewsletter.begDate, "yyyy-MM-dd'T'HH:mm:ss")) ==
                day.date
                && (dayNewsletter.illnessTypeId == IllnessType.WORK_ACCIDENT.type)
    }

    /**
     * Returns null when the loaded month has no entry for the day; otherwise builds the detail
     * model from all timesheets of the month, passing whether the day starts a work accident.
     */
    override fun getCurrentNewsletterObject(selectedDate: CalendarDay): NewsletterDayDetailLocalModel? {

        val dayNewsletter = getSelectedDayNewsletterBO(selectedDate)

        var isFirstDayOfAccident: Boolean? = null

        if (dayNewsletter != null) {
            isFirstDayOfAccident = getIsFirstDayOfAccident(selectedDate, dayNewsletter)
        }

        val newsletterDayDetailLocalModel: NewsletterDayDetailLocalModel? =
            if (isFirstDayOfAccident != null) {
                NewsletterDayDetailModel.createLocalFromNewsletterDto(
                    selectedDate,
                    resultDto,
                    isFirstDayOfAccident
                )

            } else {
                null
            }

        return newsletterDayDetailLocalModel
    }

    /**
     * Lowercases the month display name with the root locale; a null monthDate passes month 0.
     */
    fun setCalendarMonthToolbarTitle() {
        myScheduleView.setCalendarMonthToolbarTitle(
            UtilsDate.getMonthDisplayName(
                monthDate?.month ?: 0
            ).lowercase(Locale.ROOT)
        )
    }

    /**
     * Handles a tap when the month has timesheets. It builds year-MM-dd text from the tapped day,
     * e.g. year Y, month 3, day 7 gives Y-03-07, and compares it with each entry's decoratorDate.
     */
    private fun onSelectedDayWithElement(year: Int, month: Int, day: Int) {

        myScheduleView.setNewsletterCalendarInteractionEnabled()
        var dayNewsletter = NewsletterMyCalendarBO()

        val dayNumberHandler = DecimalFormat("00")

        val dayNumber = dayNumberHandler.format(month)
        val monthNumberHandler = DecimalFormat("00")
        val monthNumber = monthNumberHandler.format(day)

        val newsletterScheduleDateText = "$year-$dayNumber-$monthNumber"

        // All three selection fields become the tapped day, so the next tap and the next month
        // change treat it as the previous selection.
        currentDate = CalendarDay.from(year, month, day)
        lastSelection = CalendarDay.from(year, month, day)
        lastSelectedDecorator = CalendarDay.from(year, month, day)

        var emptyValue: Boolean = false
        val dayNewsletterSet = monthlyNewsletter.entries

        // Every matching entry updates the detail card and the last one decides dayNewsletter;
        // with no match the default empty object is kept.
        for (map in dayNewsletterSet) {
            val entry = map as Map.Entry<*, *>

            if ((entry.value as NewsletterMyCalendarBO).decoratorDate.toString() == newsletterScheduleDateText) {
                dayNewsletter = entry.value as NewsletterMyCalendarBO
                updateDetail(dayNewsletter)
                emptyValue = true
            }
        }

        if (!emptyValue) {
            myScheduleView.hideDayDetailCardView(isVisible = false)
            completeNoReflectedEmptyCardView()
        }

        // Runs even without a match, so an empty day still gets selection decorators, with the
        // status set to "Empty" there.
        addSelectionDecorators(dayNewsletter, year, month, day)

    }

    /**
     * Replaces all decorators with those for the new month. Clearing first keeps the bookkeeping
     * lists matching what the view draws.
     */
    private fun reloadCalendar(calendarData: Map<LocalDate, NewsletterMyCalendarBO>) {

        this.deleteDecorators()

        monthlyNewsletter = calendarData
        val calendarDataEntries: Iterator<*> = calendarData.entries.iterator()

        while (calendarDataEntries.hasNext()) {
            val pair = calendarDataEntries.next() as Map.Entry<*, *>
            val myCalendar = pair.value as NewsletterMyCalendarBO

            // Entries without a decoratorDate get no decorators but still take part in
            // completeNewsletterCard.
            if (myCalendar.decoratorDate != null) {
                val newsletterDayData: NewsletterDayStatusBO = NewsletterDayStatusBO(
                    CalendarDay.from(myCalendar.decoratorDate),
                    myCalendar.status
                )
                // The day's status decides its look; the selected day, or today when none, is
                // passed along as the reference day.
                val decorator = NewsletterMyCalendarSelectedDayEventDecorator(
                    arrayListOf(newsletterDayData.day),
                    1, newsletterDayData.status,
                    selectedDate ?: CalendarDay.today()
                )
                myScheduleView.setCalendarDecoratorDate(
                    decorator,
                    selectedDate ?: CalendarDay.today()
                )

                val decoratorLetters = NewsletterAbsenceFontColorDecorator(
                    arrayListOf(newsletterDayData.day), 1, newsletterDayData.status,
                    selectedDate ?: CalendarDay.today()
                )

                myScheduleView.setCalendarAbsenceDecoratorDate(decoratorLetters)

                // Both lists are recorded so addSelectionDecorators can later find the event
                // decorator of a given day.
                scheduleMonthNewsDecoratorList.add(decoratorLetters)
                scheduleMonthShiftDecoratorList.add(decorator)

                // The selected day also gets a background decorator, with a blank status object
                // when the entry has none.
                if (myCalendar.decoratorDate == selectedDate?.date) {
                    val decoratorSelect = NewsletterMyCalendarSelectedDayDecorator(
                        selectedDate,
                        myCalendar.status ?: NewsletterStatusBO(),
                        RandstadApplication.context
                    )

                    myScheduleView.setCalendarBackgroundSelectedDecoratorDate(decoratorSelect)
                }
            }
        }
        // Fills the card for the selected day from the fresh data once all decorators are placed.
        completeNewsletterCard(calendarData.values)
    }

    /**
     * Passes the flag straight through to the view's less-than-a-year empty state.
     */
    override fun showLessThanAYear(stadar: Boolean) {

        if (stadar) {
            myScheduleView.showLessThanAYearEmptyState(true)
        } else {
            myScheduleView.showLessThanAYearEmptyState(false)
        }
    }

    override fun onCollapsedHelpIconClick() {
        // Opens the video screen with a fixed video id in the extra the video activity reads; the
        // view starts the navigation.
        Intent(RandstadApplication.context, YoutubeVideoActivity::class.java).also {
            it.putExtra("YOU_TUBE_VIDEO_ID", "xCE0HXWwEpI")
            myScheduleView.navigateToYoutube(it)
        }
    }

    private fun initCalendarScreenComponents() {
        myScheduleView.onStartOffsetChangedListener()
        myScheduleView.onCreateShiftListViews()
        myScheduleView.onStartCalendarView()
        myScheduleView.setCalendarMonthListener(selectedPage = false)
    }

    /**
     * Same date-text matching as getSelectedDayNewsletter but returns the whole entry; the last
     * match wins and null means no entry.
     */
    private fun getSelectedDayNewsletterBO(day: CalendarDay): NewsletterMyCalendarBO? {
        val monthNumberHandler = DecimalFormat("00")
        val monthNumber = monthNumberHandler.format(day.month)
        val dayNumberHandler = DecimalFormat("00")
        val dayNumber = dayNumberHandler.format(day.day)
        var newsletterScheduleBO: NewsletterMyCalendarBO? = null
        val myScheduleBOS = monthlyNewsletter.values

        for (newsletterBO in myScheduleBOS) {
            val newsletterScheduleDateText = newsletterBO.decoratorDate.toString()
            if (newsletterScheduleDateText == "" + day.year + "-" + monthNumber + "-" + dayNumber) {
                newsletterScheduleBO = newsletterBO
            }
        }
        return newsletterScheduleBO
    }

    /**
     * Always points currentDate and the shown month at today, then moves the shown month to a kept
     * selectedDate. On first start nothing is selected yet, so today is selected and shown.
     */
    private fun setInitialCalendarDate() {
        currentDate = CalendarDay.from(LocalDate.now())

        monthDate = CalendarDay.from(LocalDate.now())

        if (lastSelection == null) {
            lastSelection = CalendarDay.from(LocalDate.now())
            lastSelectedDecorator = CalendarDay.from(LocalDate.now())
        }

        myScheduleView.setCalendarCurrentDate(
            currentDate.year,
            currentDate.month,
            currentDate.day
        )

        if (selectedDate == null) {
            selectedDate = CalendarDay.from(LocalDate.now())
            myScheduleView.setCalendarSelectedDate(
                selectedDate?.year ?: 0,
                selectedDate?.month ?: 0,
                selectedDate?.day ?: 0
            )
        } else {

            myScheduleView.setCalendarSelectedDate(
                selectedDate?.year ?: 0,
                selectedDate?.month ?: 0,
                selectedDate?.day ?: 0
            )
            // Shows the month of the kept selection rather than today's, so the toolbar title set
            // next matches it.
            monthDate = selectedDate
            myScheduleView.setCalendarCurrentDate(
                selectedDate?.year ?: 0,
                selectedDate?.month ?: 0,
                selectedDate?.day ?: 0
            )

        }


    }

    private fun setCalendarElements() {
        setCalendarMonthToolbarTitle()
        myScheduleView.setCalendarMonthListener(selectedPage = true)
        myScheduleView.setCalendarFontDecorator()
        // Arrows are set from the selected date, which setInitialCalendarDate has already filled
        // by this point.
        setCalendarArrowVisibilities(selectedDate?.year ?: 0, selectedDate?.month ?: 0)
    }

    /**
     * Chooses the day to select after a month change; each later step overrides the earlier ones.
     * The base choice is currentDate when the shown month number matches, otherwise the first of
     * the month. Today is taken if the shown month is today's month, and lastSelection wins when
     * it lies in the shown month and year.
     */
    private fun setSelectedDate(month: Int) {
        selectedDate = if (selectedMonthIsCurrentMonth()) {
            currentDate
        } else {
            monthDate
        }

        // Calendar.MONTH is zero-based while CalendarDay months run 1 to 12, hence the +1. Both
        // the month and the year are compared.
        val date = Date()
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // The shown month is today's month: select today
        if ((calendar[Calendar.MONTH] + 1) == month && calendar[Calendar.YEAR] == monthDate?.year) {
            selectedDate = CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
            currentDate = CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        // Brings back the user's own tap when they page away and return to its month.
        lastSelection?.let {
            if (it.month == month && it.year == monthDate?.year) {
                selectedDate = lastSelection
            }
        }

        myScheduleView.setCalendarSelectedDate(
            selectedDate?.year ?: 0,
            selectedDate?.month ?: 0,
            selectedDate?.day ?: 0
        )
    }

    private fun setOnMonthChangeCalendarActions(year: Int) {

        myScheduleView.setCalendarYear(year.toString())

        myScheduleView.showLessThanAYearEmptyState(false)

        myScheduleView.removeCalendarDecorators()
    }

    /**
     * Compares only the month number, not the year.
     */
    private fun selectedMonthIsCurrentMonth(): Boolean {
        return monthDate?.month == currentDate.month
    }

    /**
     * Used when the loaded month has no timesheets: it hides the detail card, shows the
     * less-than-a-year state and blocks calendar interaction.
     */
    private fun onSelectedDayWithoutElement() {
        myScheduleView.hideDayDetailCardView(false)
        myScheduleView.showLessThanAYearEmptyState(true)
        myScheduleView.setNewsletterCalendarInteractionDisabled()
    }

    /**
     * Chooses the card from the status name: "festivo" takes the festive path, "aprobado" and
     * "solicitado" show the absence detail, and any other name shows the day detail.
     */
    private fun updateDetail(newsletterObject: NewsletterMyCalendarBO) {
        when (newsletterObject.status.name) {
            "festivo" -> manageFestiveCard(newsletterObject)
            "aprobado", "solicitado" -> completeHolidaysDashboardDayDetailCard(newsletterObject)
            else -> manageDayDetailCard(newsletterObject)
        }
    }


    /**
     * Sends the request with this presenter as both listeners; despite its name, dayNumber is the
     * two-digit month. Nothing is requested while monthDate is null.
     */
    private fun getMonthNewslettersList(dayNumber: String, year: String) {

        myScheduleView.showProgressDialog(true)

        monthDate?.let {
            getCalendarDataInteractor.monthCalendarData(
                listener = this,
                listenerNewsletterResult = this,
                date = it,
                month = dayNumber,
                year = year,
                currentMonth = true
            )
        }
    }

    /**
     * Marks the tapped day and swaps event decorators. The status is filled in first because both
     * selection decorators take it.
     */
    private fun addSelectionDecorators(
        dayNewsletter: NewsletterMyCalendarBO,
        year: Int,
        month: Int,
        day: Int
    ) {

        if (dayNewsletter.status == null) {
            dayNewsletter.status = NewsletterStatusBO("Empty")
        }

        val selectedDayAbsenceDecorator = NewsletterMyCalendarSelectedDayAbsenceDecorator(
            CalendarDay.from(year, month, day),
            dayNewsletter.status,
            RandstadApplication.context
        )

        val selectedDayBlankDecorator = NewsletterMyCalendarSelectedDayBlankDecorator(
            CalendarDay.from(year, month, day),
            dayNewsletter.status,
            RandstadApplication.context
        )

        myScheduleView.setCalendarBackgroundSelectedAbsenceDecoratorDate(
            selectedDayAbsenceDecorator
        )

        myScheduleView.setCalendarBackgroundSelectedBlankDecoratorDate(
            selectedDayBlankDecorator
        )

        val removeDecoratorCurrentDate =
            arrayListOf<NewsletterMyCalendarSelectedDayEventDecorator>()

        // Collects the event decorators whose first date is the tapped day, since currentDate was
        // just set to it.
        for (i in scheduleMonthShiftDecoratorList) {

            val day = i.dates.iterator().next()

            if (day == currentDate) {
                removeDecoratorCurrentDate.add(i)
            }

        }
        val removeLastSelectedDecorator =
            arrayListOf<NewsletterMyCalendarSelectedDayEventDecorator>()

        // Collects the event decorators of the previous selection so its marker can be restored.
        for (i in scheduleMonthShiftDecoratorList) {
            val day = i.dates.iterator().next()
            if (day == lastSelectedDay) {
                removeLastSelectedDecorator.add(i)
            }
        }

        // Hides only the last match from the view, after switching it out of add mode.
        if (removeDecoratorCurrentDate.isNotEmpty()) {
            removeDecoratorCurrentDate.last().setAddMode(false)
            myScheduleView.removeItemDecorator(removeDecoratorCurrentDate.last())
        }

        // Restores the first match, pointing it at the previous day, in add mode.
        if (removeLastSelectedDecorator.isNotEmpty()) {
            lastSelectedDay?.let {
                removeLastSelectedDecorator[0].setCurrentDate(it)
            }
            removeLastSelectedDecorator[0].setAddMode(true)
            myScheduleView.addItemDecorator(removeLastSelectedDecorator[0])
        }
    }

    /**
     * The right arrow is hidden on today's month. The left arrow is hidden on the same month one
     * year back, e.g. month 3 of the previous year when today is in month 3. Any other month shows
     * both arrows.
     */
    private fun setCalendarArrowVisibilities(year: Int, month: Int) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        if (month == currentMonth && year == currentYear) {
            myScheduleView.showCalendarRightArrow(false)
        } else if (month == currentMonth && year == currentYear - 1) {
            myScheduleView.showCalendarLeftArrow(false)
        } else {
            myScheduleView.showCalendarRightArrow(true)
            myScheduleView.showCalendarLeftArrow(true)
        }
    }

    /**
     * Rebuilds the card for the selected day after a load. If no entry's decoratorDate equals the
     * selected date, the no-reflected empty state is shown.
     */
    private fun completeNewsletterCard(calendarData: Collection<NewsletterMyCalendarBO>) {
        var selectedDayFoundOnDB = false

        myScheduleView.showNewsletterEmptyState(false)
        myScheduleView.setCheckInAtClientCardVisibility(isVisible = false)

        val scheduleBOS = calendarData
        for (newsletterScheduleBO in scheduleBOS) {
            if (newsletterScheduleBO.decoratorDate == selectedDate?.date) {
                updateDetail(newsletterScheduleBO)
                selectedDayFoundOnDB = true
            }
        }

        if (!selectedDayFoundOnDB) {
            completeNoReflectedEmptyCardView()
        }
    }

    /**
     * An active sign shows the check-in-at-client card instead of the day detail card.
     */
    private fun manageDayDetailCard(newsletterObject: NewsletterMyCalendarBO) {
        if (NewsletterUtils.isSignActive(newsletterObject.newsletter)) {
            myScheduleView.hideDayDetailCardView(isVisible = false)
            showCheckInAtClientCard(newsletterObject = newsletterObject)
        } else {
            completeDashboardDayDetailCard(newsletterObject)
        }
    }

    /**
     * Shows the check-in card with the entry's date, read with the yyyy-MM-dd pattern.
     */
    private fun showCheckInAtClientCard(newsletterObject: NewsletterMyCalendarBO) {
        myScheduleView.setCheckInAtClientCardVisibility(true)
        myScheduleView.setCheckInAtClientCardDate(
            UtilsDate.getNewsletterCurrentDate(
                newsletterObject.decoratorDate.toString(),
                "yyyy-MM-dd"
            )
        )
    }

    /**
     * A festive day inside a contract of the loaded timesheets gets the in-contract variants;
     * otherwise it gets the out-of-contract empty state.
     */
    private fun manageFestiveCard(newsletterObject: NewsletterMyCalendarBO) {
        if (Utils.dateInContract(newsletterObject.decoratorDate.toString(), resultDto)) {
            showFestiveCardInContract(newsletterObject)
        } else {
            completeFestNoContractEmptyCardView()
        }
    }

    private fun showFestiveCardInContract(newsletterObject: NewsletterMyCalendarBO) {

        // Checked in order: an active sign wins over a completed day, and only the remaining case
        // attaches the absence click listener.
        when {
            NewsletterUtils.isSignActive(newsletterObject.newsletter) -> {
                myScheduleView.hideDayDetailCardView(isVisible = false)
                showCheckInAtClientCard(newsletterObject = newsletterObject)
            }

            newsletterObject.isCompletedDay -> completeFestCompletedEmptyCardView()
            else -> completeFestEmptyCardView()
        }
    }

    private fun setEmptyParams(iconResourceId: Int, titleResourceId: Int, descResourceId: Int) {
        myScheduleView.setEmptyIcon(iconResourceId)
        myScheduleView.setEmptyTitle(titleResourceId)
        myScheduleView.setEmptyDesc(descResourceId)
    }

    /**
     * Passes the value as the first of four margin arguments and zero for the rest.
     */
    private fun setEmptyMargins(topMargin: Int) {
        myScheduleView.setEmptyMargins(topMargin, 0, 0, 0)
    }

    private fun setDescMargins(topMargin: Int, bottomMargin: Int) {
        myScheduleView.setDescMargins(0, topMargin, bottomMargin, 0)
    }

    /**
     * The only empty variant that adds a click listener; the other variants set the same icon or
     * title without one.
     */
    private fun setFestEmpty() {
        setEmptyParams(R.drawable.ic_fest_newsletter_empty_state,R.string.newsletter_ausence_day_title,R.string.newsletter_ausence_day_desc)
        setEmptyMargins(53)
        setDescMargins(70, 70)
        myScheduleView.setAbsenceEmptyClickListener()
    }

    private fun setFestOutOfContractEmpty() {
        setEmptyParams(R.drawable.ic_fest_newsletter_empty_state,R.string.newsletter_ausence_day_title,R.string.newsletter_no_reflected_day_desc)
        setEmptyMargins(53)
        setDescMargins(0, 0)
    }

    private fun setFestCompletedEmpty() {
        setEmptyParams(R.drawable.ic_fest_newsletter_empty_state,R.string.newsletter_ausence_day_title,R.string.newsletter_fest_completed_day_desc)
        setEmptyMargins(53)
        setDescMargins(0, 0)
    }

    private fun setNoReflectedEmpty() {
        setEmptyParams(R.drawable.ic_newsletter_empty_contracts,R.string.newsletter_no_reflected_day_title,R.string.newsletter_no_reflected_day_desc)
        setEmptyMargins(0)
        setDescMargins(0, 0)
    }

    /**
     * Each empty variant first hides the detail card and shows the empty state, then sets its own
     * icon, texts and margins.
     */
    private fun setNewsletterEmptyVisibility() {
        myScheduleView.hideDayDetailCardView(isVisible = false)
        myScheduleView.showNewsletterEmptyState(true)
    }

    private fun completeFestEmptyCardView() {
        setNewsletterEmptyVisibility()
        setFestEmpty()
    }

    private fun completeFestNoContractEmptyCardView() {
        setNewsletterEmptyVisibility()
        setFestOutOfContractEmpty()
    }

    private fun completeFestCompletedEmptyCardView() {
        setNewsletterEmptyVisibility()
        setFestCompletedEmpty()
    }

    private fun completeNoReflectedEmptyCardView() {
        setNewsletterEmptyVisibility()
        setNoReflectedEmpty()
    }

    /**
     * Fills and shows the day detail card for entries that are neither festive nor absences.
     */
    private fun completeDashboardDayDetailCard(newsletterNotEditableObject: NewsletterMyCalendarBO) {
        myScheduleView.setDayDetail(newsletterNotEditableObject)
        myScheduleView.hideDayDetailCardView(true)
    }

    private fun completeHolidaysDashboardDayDetailCard(newsletterNotEditableObject: NewsletterMyCalendarBO) {
        myScheduleView.setAbsenceDetail(newsletterNotEditableObject)
        myScheduleView.hideDayDetailCardView(true)
    }

    /**
     * Clears the view's decorators and the local lists together; reloadCalendar calls it before
     * adding new ones.
     */
    private fun deleteDecorators() {
        myScheduleView.invalidateDecorators()
        myScheduleView.removeCalendarDecorators()
        clearScheduleDecoratorList()
    }

    /**
     * Builds one absence info entry per timesheet, with the client name capitalised, e.g. "NORTE"
     * gives "Norte". clientName must be non-empty, because substring(0, 1) throws on an empty
     * string.
     */
    private fun createClientContractsArray() {
        absenceClientContractDto.clear()
        for (timesheetDto in resultDto) {
            val candidateIdStringValue = RandstadApplication.candidateId.toString() + ""
            val contractIdStringValue = timesheetDto.propietarioParte.contractId.toString() + ""
            val simpleClientNameStringValue: String =
                timesheetDto.propietarioParte.clientName.substring(0, 1)
                    .uppercase(Locale.ROOT) + timesheetDto.propietarioParte.clientName.substring(1)
                    .lowercase(Locale.ROOT)

            val absenceClientContractBO =
                NewsletterAbsenceInfoBO(
                    candidateIdStringValue,
                    contractIdStringValue,
                    simpleClientNameStringValue
                )

            absenceClientContract.add(absenceClientContractBO.toString())
            absenceClientContractDto.add(absenceClientContractBO)
        }
    }


    /**
     * Starts from the generic service error setup, then shows the given message and code with a
     * single accept button. That button reports NO_ACTION to onRandstadActionDialogListener.
     */
    private fun showGeneralError(errorMessage: String, errorCode: String) {
        val dialogSetup = DialogSetup().genericServiceError()

        dialogSetup.apply {
            this.alertType = DialogAlertType.ERROR
            this.messageText = errorMessage
            this.isOnlyAcceptOption = true
            this.accept = DialogActionType.NO_ACTION
            this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            this.acceptButtonTextResourceId = R.string.understood_button
            this.serviceErrorCode = errorCode
        }

        myScheduleView.showDialog(
            this,
            dialogSetup
        )


    }

    /**
     * Only NO_ACTION dismisses the dialog; other actions are ignored.
     */
    override fun onRandstadActionDialogListener(dialogAction: DialogActionType?) {
        if (dialogAction == DialogActionType.NO_ACTION) {
            myScheduleView.dismissDialog()
        }
    }

    /**
     * Shown when the interactor reports no newsletters for the month: it stops the progress, hides
     * both cards and blocks interaction.
     */
    private fun showMonthEmpty() {
        myScheduleView.showProgressDialog(false)
        myScheduleView.hideDayDetailCardView(false)
        myScheduleView.showNewsletterEmptyState(false)
        myScheduleView.showLessThanAYearEmptyState(true)
        myScheduleView.setNewsletterCalendarInteractionDisabled()
    }

    override fun onMonthCalendarDataSuccess(
        calendarData: Map<LocalDate, NewsletterMyCalendarBO>,
        timesheets: ArrayList<NewsletterDto>
    ) {
        // resultDto is set before the next two calls because both read it, through
        // createClientContractsArray and the festive contract check.
        this.resultDto = timesheets
        createClientContractsArray()
        reloadCalendar(calendarData)
        myScheduleView.showProgressDialog(false)
    }

    /**
     * Stops the progress first, then opens the error dialog with the given message and code.
     */
    override fun onMonthCalendarDataError(errorMessage: String, errorCode: String) {
        myScheduleView.showProgressDialog(false)
        showGeneralError(errorMessage, errorCode)
    }

    override fun onNewsletterMonthNoResult() {
        showMonthEmpty()
    }

    /**
     * Re-enables interaction and passes the latest contract date to the view.
     */
    override fun onNewsletterMonthResult(newsletterResult: ArrayList<NewsletterDto>) {
        myScheduleView.setNewsletterCalendarInteractionEnabled()
        myScheduleView.setWorkerContractInfo(NewsletterUtils.getLastContractDate(newsletterResult))
    }
}
