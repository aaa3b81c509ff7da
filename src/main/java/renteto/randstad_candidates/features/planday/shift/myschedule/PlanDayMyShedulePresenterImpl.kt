/*
 * Runs the "my schedule" screen: it keeps today's date, the selected day and the shown month, asks
 * the interactor for shifts and gives the results to the view and the two list adapters. onStart
 * sets up the calendar at today, and each onResume starts a chain of two requests. A successful
 * upcoming-shifts request fills the upcoming list and then requests that month's shifts. The month
 * result gives the selected day's shifts and one calendar decorator per day with shifts. The
 * adapters register themselves here, then read counts and bind rows through this presenter, so
 * every list change must be followed by notifyAdapter.
 */
package renteto.randstad_candidates.features.planday.shift.myschedule

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Locale
import org.threeten.bp.LocalDate
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleDecorator
import renteto.randstad_candidates.features.planday.PlanDayMyScheduleInteractor
import renteto.randstad_candidates.features.planday.PlanDayMyScheduleInteractorImpl
import renteto.randstad_candidates.model.planday.MyScheduleShiftBO
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.UtilsDate

/**
 * Implements both interactor callback interfaces so that it can pass itself as the listener for
 * both requests.
 */
class PlanDayMyShedulePresenterImpl(
        private val myScheduleView: PlanDayMyScheduleContract.View
                                            ) : PlanDayMyScheduleContract.Presenter, PlanDayMyScheduleInteractor.OnGetUpcomingShiftList, PlanDayMyScheduleInteractor.OnGetMonthShiftList {

    private val myScheduleInteractor: PlanDayMyScheduleInteractor = PlanDayMyScheduleInteractorImpl()

    /**
     * Replaced by the interactor's list on each success, so this reference points to a list the
     * presenter does not own.
     */
    private var upcomingShiftList = mutableListOf<MyScheduleShiftBO>()
    private var scheduleMonthShiftList = mutableListOf<MyScheduleShiftBO>()
    private var selectedDayShiftList = mutableListOf<MyScheduleShiftBO>()
    /**
     * Holds one entry per dated shift, so a day with three shifts appears three times;
     * createDecorators turns the repeats into a count.
     */
    private val scheduleMonthShiftDecoratorListDays = mutableListOf<CalendarDay?>()
    private val scheduleMonthShiftDecoratorList = mutableListOf<PlanDayMyScheduleDecorator>()

    /**
     * Each of these dates is null until startCalendarDates runs; calls made before then fall back
     * to 0 through the elvis defaults.
     */
    private var currentDate: CalendarDay? = null
    private var selectedDate: CalendarDay? = null
    private var monthDate: CalendarDay? = null

    /**
     * Set by the adapter's init block; until then, notifying it does nothing.
     */
    private var upcomingShiftListAdapter: PlanDayMyScheduleContract.MySheduleListAdapter? = null
    private var selectedDayShiftListAdapter: PlanDayMyScheduleContract.MySheduleListAdapter? = null



    /**
     * Contract Methods
     */

    override fun onStart() {
        myScheduleView.onCreateShiftListViews()
        myScheduleView.onStartCalendarView()

        // disable calendar listener.
        myScheduleView.setCalendarMonthListener(false)

        // Must run before the two calls below, or they would pass zeros.
        startCalendarDates()

        // Passes the year and month of selectedDate with the day of currentDate; just after
        // startCalendarDates all three come from the same day.
        myScheduleView.setCalendarCurrentDate(selectedDate?.year ?: 0, selectedDate?.month ?: 0, currentDate?.day ?: 0)
        myScheduleView.setCalendarSelectedDate(selectedDate?.year ?: 0, selectedDate?.month ?: 0, currentDate?.day ?: 0)

        setCalendarMonthToolbarTitle()

        // enable calendar listener.
        myScheduleView.setCalendarMonthListener(true)

        myScheduleView.setUpcomingShiftsTitle()

    }

    override fun onResume() {
        // Every resume runs the full chain again: upcoming shifts, then month shifts.
        getUpcomingShifts()
    }

    fun startCalendarDates() {
        currentDate = CalendarDay.from(LocalDate.now())
        selectedDate = CalendarDay.from(LocalDate.now())
        monthDate = CalendarDay.from(LocalDate.now())
    }

    override fun onGetUpcomingShiftsSuccess(confirmedShiftList: MutableList<MyScheduleShiftBO>) {
        this.upcomingShiftList.clear()
        this.upcomingShiftList = confirmedShiftList
        upcomingShiftListAdapter?.notifyAdapter()
        checkNoUpcomingShifts()
        // The month request runs only after the upcoming list arrives, so the progress dialog is
        // shown again and is hidden only when the month result or an error arrives.
        getMonthShiftList()
    }

    override fun onGetMonthShiftsSuccess(confirmedShiftList: MutableList<MyScheduleShiftBO>) {
        this.scheduleMonthShiftList.clear()
        this.scheduleMonthShiftDecoratorList.clear()

        this.scheduleMonthShiftList = confirmedShiftList

        // Selects selectedDate again on the calendar, which onMonthChangeListener may have moved
        // to today or to the new month.
        myScheduleView.setCalendarSelectedDate(selectedDate?.year ?: 0, selectedDate?.month ?: 0, selectedDate?.day ?: 0)

        // Must run before checkNoSelectedDateShifts, which reads the size of this new list.
        selectedDayShiftList = getSelectedDayShiftList()

        checkNoSelectedDateShifts()

        reloadDecorators()

        selectedDayShiftListAdapter?.notifyAdapter()

        myScheduleView.showProgressDialog(false)
    }

    /**
     * The order matters: old decorators are removed, new ones are built from
     * scheduleMonthShiftList and added, then invalidateDecorators redraws the calendar.
     */
    private fun reloadDecorators() {
        myScheduleView.removeAllDecorators()
        getDecoratorMonthShiftList()
        addDecoratorShifList()
        myScheduleView.invalidateDecorators()
    }

    override fun onGetShiftListError(errorMessage: String, errorCode: Int) {
        // Hides only the progress dialog; the lists and decorators keep their previous content.
        myScheduleView.showProgressDialog(false)
    }

    override fun onBindPlanDayUpcomingShiftListViewHolderAtPosition(position: Int, rowView: PlanDayMyScheduleContract.MySheduleListRowView) {
        // A shift with no shiftDto leaves the row without a setMyScheduleShift call.
        upcomingShiftList[position].shiftDto?.let { rowView.setMyScheduleShift(it) }
    }

    override fun onBindPlanDayUpcomingShiftListAdapter(planDayConfirmedShiftListAdapter: PlanDayMyScheduleContract.MySheduleListAdapter) {
        this.upcomingShiftListAdapter = planDayConfirmedShiftListAdapter
    }

    override fun getUpcomingShiftListCount(): Int {
        return upcomingShiftList.size
    }

    override fun onClickConfirmedShift(confirmedShiftDto: ShiftDto) {
        myScheduleView.navigateToShiftDetail(confirmedShiftDto)
    }

    override fun onSelectedDateListener(year: Int, month: Int, day: Int) {
        // Clearing first means a tap on a day with no shifts shows an empty list.
        selectedDayShiftList.clear()

        val date = LocalDate.of(year, month, day)

        // selectedDate moves only when the tapped day has at least one shift in the month list.
        // For example, if shifts fall on the 5th and a user taps the 6th, selectedDate stays on
        // its previous day but the list stays empty.
        for (i in 0 until scheduleMonthShiftList.size) {
            if (scheduleMonthShiftList[i].decoratorDate?.isEqual(date) == true) {
                selectedDate = CalendarDay.from(year, month, day)
                selectedDayShiftList = getSelectedDayShiftList()
                break
            }
        }
        selectedDayShiftListAdapter?.notifyAdapter()
        checkNoSelectedDateShifts()
    }

    override fun onMonthChangeListener(year: Int, month: Int, day: Int) {
        monthDate = CalendarDay.from(year, month, day)
        // selectedDate has to be set before the fetch below, because onGetMonthShiftsSuccess
        // selects it again and filters by it.
        setSelectedDate()
        setCalendarMonthToolbarTitle()
        getMonthShiftList()
    }
    /**
     * Local Methods
     */

    private fun setSelectedDate() {
        // When the shown month is the current one, today is selected; otherwise the date reported
        // by the month listener is selected.
        selectedDate = if (selectedMonthIsCurrentMonth()) {
            currentDate
        } else {
            monthDate
        }
    }

    private fun selectedMonthIsCurrentMonth(): Boolean {
        // Both the month number and the year are compared.
        return (monthDate?.month == currentDate?.month && monthDate?.year == currentDate?.year)
    }

    fun getUpcomingShifts() {
        myScheduleView.showProgressDialog(true)
        // Always asks from the actual current date, not from the calendar's selected date or shown
        // month.
        myScheduleInteractor.getUpcomingShifts(this, CalendarDay.from(LocalDate.now()))
    }

    private fun checkNoUpcomingShifts() {
        myScheduleView.setUpcomingShiftsEmptyStateVisibility(upcomingShiftList.size == 0)
    }

    private fun getMonthShiftList() {
        myScheduleView.showProgressDialog(true)
        // No request is made while monthDate is null.
        monthDate?.let { myScheduleInteractor.getMonthShiftList(this, it) }
    }

    private fun getSelectedDayShiftList(): MutableList<MyScheduleShiftBO> {
        // Builds a fresh list and does not touch the field, so callers assign the result
        // themselves.
        val selectedDayShiftList = mutableListOf<MyScheduleShiftBO>()
        scheduleMonthShiftList.forEach {
            if(it.decoratorDate?.isEqual(selectedDate?.date) == true){
                selectedDayShiftList.add(it)
            }
        }
        return selectedDayShiftList
    }

    private fun checkNoSelectedDateShifts() {
        myScheduleView.setSelectedDateShiftsEmptyStateVisibility(selectedDayShiftList.size == 0)
    }

    fun getDecoratorMonthShiftList() {
        // Shifts without a decoratorDate are dropped by mapNotNull and get no decorator.
        scheduleMonthShiftList.let {
            scheduleMonthShiftDecoratorListDays.clear()
            scheduleMonthShiftDecoratorListDays.addAll(it.mapNotNull { shift ->
                shift.decoratorDate?.let { date -> CalendarDay.from(date) }
            })
            createDecorators()
        }
    }

    private fun createDecorators() {
        scheduleMonthShiftDecoratorList.clear()
        // Each distinct day gets one decorator with its number of shifts. For example, days [5, 5,
        // 9] give the set {5, 9}, so two decorators are made, with counts 2 and 1.
        scheduleMonthShiftDecoratorListDays.filterNotNull().toSet().forEach {
            val shiftCount = scheduleMonthShiftDecoratorListDays.count() { iteratingDay -> iteratingDay == it }
            scheduleMonthShiftDecoratorList.add(PlanDayMyScheduleDecorator(arrayListOf(it), shiftCount))
        }
    }

    fun addDecoratorShifList() {
        scheduleMonthShiftDecoratorList.forEach {
            myScheduleView.setCalendarDecoratorDate(it)
        }
    }
    fun setCalendarMonthToolbarTitle() {
        // The month number becomes a display name through UtilsDate; the title is "name year" in
        // lowercase for the default locale.
        val month = monthDate?.month?.let { UtilsDate.getMonthDisplayName(it) }
        // This local shadows the monthDate field for the rest of the method.
        val monthDate: String = "$month ${monthDate?.year}".toLowerCase(locale = Locale.getDefault())
        myScheduleView.setCalendarMonthToolbarTitle(monthDate)
    }

    override fun onBindPlanDaySelectedDayShiftListViewHolderAtPosition(position: Int, rowView: PlanDaySelectedDayShiftListAdapter.PlanDayMyScheduleListViewHolder) {
        // Indexes selectedDayShiftList, which is sized by getSelectedDayShiftListCount, so both
        // must read the same list between notifications.
        selectedDayShiftList[position].shiftDto?.let { rowView.setMyScheduleShift(it) }
    }

    override fun onBindPlanDaySelectedDayShiftListAdapter(planDaySelectedDayShiftListAdapter: PlanDaySelectedDayShiftListAdapter) {
        this.selectedDayShiftListAdapter = planDaySelectedDayShiftListAdapter
    }

    override fun getSelectedDayShiftListCount(): Int {
        return selectedDayShiftList.size
    }
}
