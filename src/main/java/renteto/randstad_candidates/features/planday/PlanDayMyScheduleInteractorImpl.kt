/*
 * Loads assigned shifts for a schedule calendar and turns the CONFIRMED ones into display items.
 * getUpcomingShifts fetches the chosen month and the next one, caches the raw result and reports
 * only items dated today or later. getMonthShiftList reuses that cache when its month is the first
 * or last month of the cached range, and otherwise fetches one month. Both paths pass through
 * processShiftList, which marks the first shift of each day as a header.
 */
package renteto.randstad_candidates.features.planday

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import org.threeten.bp.LocalDate
import renteto.randstad_candidates.model.planday.MyScheduleShiftBO
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

class PlanDayMyScheduleInteractorImpl : PlanDayMyScheduleInteractor, PlanDayServiceContractOnGetAssignedShiftsServiceListener {

    /**
     * Each request entry point sets these listeners and the callbacks read them. A later call
     * replaces the earlier listener, so the newest caller of each kind gets the results.
     */
    private var listenerUpcomingShift: PlanDayMyScheduleInteractor.OnGetUpcomingShiftList? = null
    private var listenerMonthShift: PlanDayMyScheduleInteractor.OnGetMonthShiftList? = null

    /**
     * Raw result of the last successful upcoming request, covering startDate to endDate. It stays
     * null until such a request succeeds, which keeps datesAlreadyLoaded false.
     */
    private var shiftList: ArrayList<ShiftDto>? = null

    /**
     * Upcoming requests report through this class's assigned-shifts callback and month requests
     * through their own callback. This flag must be set before each upcoming request starts.
     */
    private var upcomingShiftRequest: Boolean = false

    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar = Calendar.getInstance()

    override fun getUpcomingShifts(listener: PlanDayMyScheduleInteractor.OnGetUpcomingShiftList, date: CalendarDay) {
        listenerUpcomingShift = listener
        setDates(date)
        upcomingShiftRequest = true
        PlanDayService().getAssignedShifts(this, formatDate(startDate), formatDate(endDate))
    }

    private fun setDates(day: CalendarDay) {
        if (startDate[Calendar.MONTH] == startDate[Calendar.MONTH] &&
            startDate[Calendar.DAY_OF_MONTH] == startDate[Calendar.DAY_OF_MONTH]
        ) {
            // startDate becomes the first day of the chosen month and endDate the last day of the
            // next month. For example, a day in March 2024 gives March 1 to April 30.
            startDate = setStartDate(day)
            endDate = setEndDate(startDate, 2)
        }
    }

    /**
     * Takes the year and month of calendar, adds monthCount minus 1 months and moves to that
     * month's last day. The day is set to 1 before the month so that a current day such as the
     * 31st cannot spill over. A December start with monthCount 2 gives month 12, which lenient
     * rollover turns into January of the next year.
     */
    private fun setEndDate(calendar: Calendar, monthCount: Int): Calendar = Calendar.getInstance().apply {
        this[Calendar.YEAR] = calendar[Calendar.YEAR]
        this[Calendar.DAY_OF_MONTH] = 1
        this[Calendar.MONTH] = calendar[Calendar.MONTH] + monthCount - 1
        this[Calendar.DAY_OF_MONTH] = this.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * CalendarDay months are treated as 1-based, hence the minus one. Hour, minute and second keep
     * the current time.
     */
    private fun setStartDate(day: CalendarDay): Calendar = Calendar.getInstance().apply {
        this[Calendar.YEAR] = day.year
        this[Calendar.MONTH] = day.month - 1
        this[Calendar.DAY_OF_MONTH] = 1
    }

    override fun getMonthShiftList(listener: PlanDayMyScheduleInteractor.OnGetMonthShiftList, date: CalendarDay) {
        val startDate = setStartDate(date)
        val endDate = setEndDate(startDate, 1)

        listenerMonthShift = listener

        // This is true when the requested month is the cached range's first or last month. The
        // cached two-month list is then processed whole, not narrowed to the requested month.
        if (datesAlreadyLoaded(startDate, endDate)) {
            listenerMonthShift?.onGetMonthShiftsSuccess(processShiftList(shiftList))
        } else {
            // An inline listener keeps month results away from the class-level callback, which
            // branches on upcomingShiftRequest. Errors still reach the upcoming listener.
            PlanDayService().getAssignedShifts(object : PlanDayServiceContractOnGetAssignedShiftsServiceListener {
                override fun onGetAssignedShiftsServiceError(errorMessage: String, errorCode: Int) {
                    this@PlanDayMyScheduleInteractorImpl.onGetAssignedShiftsServiceError(errorMessage, errorCode)
                }

                override fun onGetAssignedShiftsServiceSuccess(shiftDtos: ArrayList<ShiftDto>) {
                    listenerMonthShift?.onGetMonthShiftsSuccess(processShiftList(shiftDtos))
                }
            }, formatDate(startDate), formatDate(endDate))
        }
    }

    private fun formatDate(calendar: Calendar): String {
        return UtilsDate.getDateFormat().format(calendar.time)
    }

    override fun onGetAssignedShiftsServiceError(errorMessage: String, errorCode: Int) {
        listenerUpcomingShift?.onGetShiftListError(errorMessage, errorCode)
    }

    override fun onGetAssignedShiftsServiceSuccess(shiftDtos: ArrayList<ShiftDto>) {
        if (upcomingShiftRequest) {
            // The raw list is cached for later month requests before past days are filtered out.
            shiftList = shiftDtos
            listenerUpcomingShift?.onGetUpcomingShiftsSuccess(removePastDates(processShiftList(shiftDtos)))
        } else {
            listenerMonthShift?.onGetMonthShiftsSuccess(processShiftList(shiftDtos))
        }
    }

    private fun removePastDates(list: List<MyScheduleShiftBO>): MutableList<MyScheduleShiftBO> {
        val upcomingList = ArrayList<MyScheduleShiftBO>()
        for (myScheduleShiftBO in list) {
            // Keeps items dated today or later. An item whose decoratorDate is null fails both
            // checks and is dropped.
            if (myScheduleShiftBO.decoratorDate?.isEqual(CalendarDay.from(LocalDate.now()).date) == true ||
                myScheduleShiftBO.decoratorDate?.isAfter(CalendarDay.from(LocalDate.now()).date) == true
            ) {
                upcomingList.add(myScheduleShiftBO)
            }
        }
        return upcomingList
    }

    private fun datesAlreadyLoaded(startDate: Calendar, endDate: Calendar): Boolean {
        // && binds tighter than ||, so either the start year and month or the end year and month
        // must match. With March 1 to April 30 cached, a request for March or April returns true
        // and one for May returns false.
        return shiftList != null && (
            this.startDate[Calendar.YEAR] == startDate[Calendar.YEAR] &&
                this.startDate[Calendar.MONTH] == startDate[Calendar.MONTH] ||
                this.endDate[Calendar.YEAR] == endDate[Calendar.YEAR] &&
                this.endDate[Calendar.MONTH] == endDate[Calendar.MONTH]
            )
    }

    private fun processShiftList(shiftList: List<ShiftDto>?): MutableList<MyScheduleShiftBO> {
        val listBO: MutableList<MyScheduleShiftBO> = ArrayList()
        // A null list yields an empty one. Items keep their input order, which decides which shift
        // becomes each day's header.
        shiftList?.let { shiftDtos ->
            for (dto in shiftDtos) {
                processConfirmedShifts(dto, listBO)
            }
        }
        return listBO
    }

    /**
     * Only CONFIRMED shifts are added. The first shift of a given day becomes a day header, and
     * later shifts on that day are not. The day's header is then marked as having children.
     */
    private fun processConfirmedShifts(dto: ShiftDto, listBO: MutableList<MyScheduleShiftBO>?) {
        if (dto.status == ShiftStatus.CONFIRMED.id) {
            var dayHeader = true
            // Existing items without a startDateTime are skipped. A new shift without one is
            // compared as an empty string.
            listBO?.forEach {
                it.shiftDto?.startDateTime?.let { startDateTime ->
                    if (isSameDayShift(startDateTime, dto.startDateTime ?: "")) {
                        dayHeader = false
                        if (it.isDayHeader) {
                            it.isHasDayChilds = true
                        }
                    }
                }
            }
            MyScheduleShiftBO(dto, dayHeader).apply {
                isActualDay = isActualDay(dto.startDateTime ?: "")
                decoratorDate = getLocalDate(dto.startDateTime ?: "")
            }.run {
                listBO?.add(this)
            }
        }
    }

    private fun isSameDayShift(date1: String, date2: String): Boolean {
        return UtilsDate.isSameDayShift(date1, date2)
    }

    private fun isActualDay(date: String): Boolean {
        return UtilsDate.isActualShift(date)
    }

    private fun getLocalDate(date: String): LocalDate? {
        return UtilsDate.getLocalDateDecoratorDate(date)
    }
}
