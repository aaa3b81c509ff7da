/*
 * Copies one availability slot onto later dates, which are chosen by weekday flags and an end
 * date. onStart calls view.getExtras and then reads the lateinit availabilityDto and dayToRepeat,
 * so setAvailability and setDate must have run by the time getExtras returns. The presenter keeps
 * the selected weekday flags, the end date as a year/month/day list, and the slot's start and end
 * hour and minute. On save, it walks from the day after the source date through the end date and
 * hands the view one new AvailabilityDto per matching day. If no day matches, it shows a warning
 * dialog instead.
 */
package renteto.randstad_candidates.features.planday.availability.repeat

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.util.Calendar
import javax.inject.Inject

import renteto.randstad_candidates.model.planday.AvailabilityDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.AvailabilityType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class PlanDayRepeatAvailabilityPresenter @Inject constructor() : PlanDayRepeatAvailabilityContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {
    @Inject
    internal lateinit var view: PlanDayRepeatAvailabilityContract.View

    /**
     * Weekday flags from the view. The list is empty until onAvailabilityItemPressed runs, so
     * contains(true) is false and saving stays disabled until at least one day is ticked.
     */
    private var availabilityItem: ArrayList<Boolean> = ArrayList()

    private lateinit var availabilityDto: AvailabilityDto
    private lateinit var dayToRepeat: CalendarDay

    private var startHour: Int = 0
    private var startMin: Int = 0
    private var endHour: Int = 0
    private var endMin: Int = 0

    /**
     * Stays false until the user picks a date, even though dateList is seeded with the source day
     * in onStart.
     */
    private var endDateSet: Boolean = false
    /**
     * Holds year, month and day of the end date at the positions given by the companion constants;
     * setEndDate always rewrites all three.
     */
    private val dateList: ArrayList<Int> = ArrayList()

    override fun onStart() {
        view.getExtras()
        val year = dayToRepeat.year
        val month = dayToRepeat.month
        view.setDateTitle(UtilsDate.getShiftDateFormatted(
                year.toString() + "-" + month + "-" + dayToRepeat.day))

        val availabilityType = availabilityDto.availabilityType
        val type = AvailabilityType.AVAILABLE
        view.setAvailabilityLabel(if (availabilityType == type.id) type.stringId
            else AvailabilityType.UNAVAILABLE.stringId)
        val startDateTime = availabilityDto.startDateTime ?: ""
        val endDateTime = availabilityDto.endDateTime ?: ""
        view.setAvailabilityHours(UtilsDate.getShiftTimeFormatted(startDateTime, endDateTime))
        setAvailabilityStartTime(startDateTime)
        setAvailabilityEndTime(endDateTime)

        // Seeds the end date only when none was picked, so a later onStart does not overwrite the
        // user's choice.
        if (!endDateSet) setEndDate(dayToRepeat.year, dayToRepeat.month, dayToRepeat.day)

        view.initializeListeners()
        checkButtonState()
    }

    private fun checkButtonState() {
        // Save needs both a user-picked end date and at least one selected weekday.
        view.setSaveButtonActive(endDateSet && availabilityItem.contains(true))
    }

    private fun setEndDate(year: Int, month: Int, day: Int) {
        dateList.clear()
        dateList.add(year)
        dateList.add(month)
        dateList.add(day)
    }

    override fun onDatePickerPressed() {
        // Passes the stored end date so the picker can open on it.
        view.showDatePicker(dayToRepeat, dateList[YEAR_POSITION], dateList[MONTH_POSITION], dateList[DAY_POSITION])
    }

    override fun onPickerDateSet(year: Int, month: Int, day: Int) {
        // The picker's month is shifted up by one to match the month numbering taken from
        // dayToRepeat; for example, a picker value of 2 is stored as 3.
        val monthPosition = month + 1
        setEndDate(year, monthPosition, day)
        endDateSet = true
        view.setEndDate("$day de ${UtilsDate.getMonthDisplayName(monthPosition)}")
        checkButtonState()
    }

    override fun setAvailability(availabilityDto: AvailabilityDto) {
        this.availabilityDto = availabilityDto
    }

    override fun setDate(calendarDay: CalendarDay) {
        this.dayToRepeat = calendarDay
    }

    override fun onAvailabilityItemPressed(availabilityItem: BooleanArray) {
        // Replaces the previous flags entirely rather than merging them.
        this.availabilityItem = availabilityItem.toList() as ArrayList<Boolean>
        checkButtonState()
    }

    override fun onSaveButtonPressed() {
        // The list is empty when the end date is on or before the source day, or when no day in
        // range has a selected weekday; in either case the warning dialog is shown.
        if (getDatesToRepeat().isNotEmpty()) {
            view.onSaveButtonPressed(createRepeatedAvailabilityList(getDatesToRepeat()))
        } else {
            with(DialogSetup()) {
                alertType = DialogAlertType.WARNING
                titleResourceId = R.string.plan_day_period_error_dialog_title
                messageResourceId = R.string.plan_day_period_error_dialog_message
                acceptButtonTextResourceId = R.string.plan_day_period_error_understood
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                isOnlyAcceptOption = true
                view.showDialog(this@PlanDayRepeatAvailabilityPresenter, this)
            }
        }
    }

    private fun createRepeatedAvailabilityList(dates: List<CalendarDay>): ArrayList<AvailabilityDto> {
        val repeatedAvailabilityList = ArrayList<AvailabilityDto>()

        for (date in dates) {
            val availability = AvailabilityDto()
            availability.availabilityType = availabilityDto.availabilityType
            // Each copy keeps the source's type and time of day but takes the date of the repeat
            // day, and portalParams is cleared.
            availability.portalParams = null
            availability.startDateTime = UtilsDate.getTimeFormatedFromPicker(startHour, startMin, date.year, date.month, date.day)
            availability.endDateTime = UtilsDate.getTimeFormatedFromPicker(endHour, endMin, date.year, date.month, date.day)
            repeatedAvailabilityList.add(availability)
        }

        return repeatedAvailabilityList
    }

    private fun getDatesToRepeat(): List<CalendarDay> {
        val datesToRepeatList = ArrayList<CalendarDay>()

        val endDate = CalendarDay.from(dateList[YEAR_POSITION], dateList[MONTH_POSITION], dateList[DAY_POSITION])
        // Starts one day after the source, so the source day is never duplicated, and the loop
        // includes the end date. For example, with a source on Monday the 1st, an end date on the
        // 8th and only Monday ticked, only the 8th is produced.
        var date = CalendarDay.from(dayToRepeat.date.plusDays(1))

        while (date.date.compareTo(endDate.date) <= 0) {
            if (isADateWithSelectedWeekDay(date)) {
                // Builds a fresh CalendarDay from year, month and day for each match.
                val validDate = CalendarDay.from(date.year, date.month, date.day)
                datesToRepeatList.add(validDate)
            }
            date = CalendarDay.from(date.date.plusDays(1))
        }

        return datesToRepeatList
    }

    // Weekday flags are indexed Monday (0) to Sunday (6)
    private fun isADateWithSelectedWeekDay(date: CalendarDay) = availabilityItem[date.date.dayOfWeek.value - 1]

    private fun setAvailabilityStartTime(availabilityStartTime: String) {
        // Only the hour and minute are kept from the parsed value; its date part is ignored
        // because createRepeatedAvailabilityList supplies the date.
        val availabilityDate = UtilsDate.getCalendarFromDate(availabilityStartTime, UtilsDate.getDateFormatHours())
        startHour = availabilityDate.get(Calendar.HOUR_OF_DAY)
        startMin = availabilityDate.get(Calendar.MINUTE)
    }

    private fun setAvailabilityEndTime(availabilityEndTime: String) {
        val availabilityDate = UtilsDate.getCalendarFromDate(availabilityEndTime, UtilsDate.getDateFormatHours())
        endHour = availabilityDate.get(Calendar.HOUR_OF_DAY)
        endMin = availabilityDate.get(Calendar.MINUTE)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // The dialog offers only an accept option, so any action simply closes it.
        view.dismissDialog()
    }

    companion object {
        private const val YEAR_POSITION = 0
        private const val MONTH_POSITION = 1
        private const val DAY_POSITION = 2
    }
}
