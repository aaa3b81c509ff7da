/*
 * Drives a screen for editing one day's availability. The host first hands in the selected day and
 * the existing availability, then onStart fills the view once. After that, every switch or
 * time-picker change updates the stored hours and minutes and re-evaluates whether Save is
 * enabled. The start and end hour and minute fields feed both the ordering check and the built
 * result, while the view's text fields decide whether a time counts as filled. A single picker
 * callback serves both times, routed by a flag set in the matching click handler.
 */
package renteto.randstad_candidates.features.planday.availability.edit

import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.planday.AvailabilityDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.AvailabilityType

class PlanDayAvailabilityEditPresenter @Inject constructor() : PlanDayAvailabilityEditContract.Presenter {
    @Inject
    internal lateinit var view: PlanDayAvailabilityEditContract.View

    /***
     * Calendar day selected in planday myschedule calendar
     */
    private var calendarDay: CalendarDay? = null
    /**
     * Availability data being edited
     */
    private var availabilityDto: AvailabilityDto? = null

    private var startHour: Int = 0
    private var startMin: Int = 0
    private var endHour: Int = 0
    private var endMin: Int = 0
    /**
     * Boolean to check if pickerTime is for start or end timings
     */
    private var isStartTime: Boolean = true
    /**
     * Boolean to check if the availability data has already been loaded into the view
     */
    private var isAvailabilityLoaded: Boolean = false


    override fun onStart() {
        // Runs before the title and the initial load, since both read calendarDay and
        // availabilityDto, which only setDate and setAvailability assign.
        this.view.getExtras()

        this.setDateTitle()
        this.view.initializeListeners()
        // The flag loads the stored availability into the view only on the first onStart, so later
        // starts keep whatever the user has changed.
        if (!this.isAvailabilityLoaded) {
            this.onStartDetailAvailabilityViewConfig()
            this.isAvailabilityLoaded = true
        }
        this.checkButtonStatus()
    }

    private fun setDateTitle() {

        this.calendarDay.run {
            // Inside run, this is the nullable CalendarDay, so the year-month-day string is built
            // from its fields before formatting.
            val date = "${this?.year}-${this?.month}-${this?.day}"
            this@PlanDayAvailabilityEditPresenter.view.setDateTitle(UtilsDate.getShiftDateFormatted(date))
        }

    }


    @VisibleForTesting
    fun onStartDetailAvailabilityViewConfig() {
        // Nothing is loaded when no availability was set, and times are applied only when both the
        // start and end strings exist.
        availabilityDto?.let { availability: AvailabilityDto ->
            availability.startDateTime?.let { startTime ->
                availability.endDateTime?.let { endTime ->
                    setAvailabilityTimes(startTime, endTime)
                }
            }
            availability.availabilityType?.let { availabilityType ->
                setAvailabilitySwitch(availabilityType)
            }
            checkButtonStatus()
        }

    }

    /**
     *
     * control Times init
     */
    private fun setAvailabilityTimes(startTime: String, endTime: String) {

        // An all-day range takes the same path as the user toggling the switch, so the times
        // become 00:00 to 23:59 and both pickers are disabled.
        if (UtilsDate.isAllDayTiming(startTime, endTime)) {
            this.view.setAllDaySwitchCheck(true)
            this.onChangeAllDaySwitch(true)
        } else {
            // If only the end time throws a ParseException, the start time already applied stays
            // in place.
            try {
                this.setAvailabilityStartTime(startTime)
                this.setAvailabilityEndTime(endTime)
            } catch (parseEx: ParseException) {
                parseEx.message
            }
        }

    }

    private fun setAvailabilityStartTime(startTime: String) {
        // Only the hour and minute are taken from the parsed calendar; the date part comes from
        // calendarDay when the result is built.
        val calendar = UtilsDate.getCalendarFromDate(startTime, UtilsDate.getDateFormatHours())
        this.startHour = calendar.get(Calendar.HOUR_OF_DAY)
        this.startMin = calendar.get(Calendar.MINUTE)
        this.setStartTime(this.startHour, this.startMin)
    }

    private fun setAvailabilityEndTime(endTime: String) {
        val calendar = UtilsDate.getCalendarFromDate(endTime, UtilsDate.getDateFormatHours())
        this.endHour = calendar.get(Calendar.HOUR_OF_DAY)
        this.endMin = calendar.get(Calendar.MINUTE)
        this.setEndTime(this.endHour, this.endMin)
    }

    /**
     * Set availability switch
     */
    @VisibleForTesting
    fun setAvailabilitySwitch(availabilityType: String) {
        // The switch is checked only for an exact match with the UNAVAILABLE id; any other type
        // leaves it unchecked.
        view.setNotAvailableSwitchCheck(
                availabilityType.equals(AvailabilityType.UNAVAILABLE.id))
    }


    override fun setDate(calendarDay: CalendarDay) {
        this.calendarDay = calendarDay
    }


    override fun setAvailability(availability: AvailabilityDto) {
        this.availabilityDto = availability
    }


    @VisibleForTesting
    fun setStartTime(startHour: Int, startMin: Int) {
        this.startHour = startHour
        this.startMin = startMin

        this.view.setStartTime(UtilsDate.getTimeFormatedFromPicker(this.startHour, this.startMin))
    }

    @VisibleForTesting
    fun setEndTime(endHour: Int, endMin: Int) {
        this.endHour = endHour
        this.endMin = endMin

        this.view.setEndTime(UtilsDate.getTimeFormatedFromPicker(this.endHour, this.endMin))
    }

    @VisibleForTesting
    fun checkButtonStatus() {
        // Example: with the all-day switch off, a start of 09:30 and an end of 09:30 keep Save
        // inactive because the end must be strictly later, while an end of 09:45 enables it.
        this.view.setSaveButtonActive(this.getAllDayTimeSwitch() || this.checkTimes())
    }

    @VisibleForTesting
    fun getAllDayTimeSwitch(): Boolean {
        return this.view.getAllDaySwitchState()
    }

    @VisibleForTesting
    fun checkTimes(): Boolean {
        // Whether a time is filled is read from the view's text, but the ordering check uses the
        // stored hour and minute fields.
        return this.checkTime(this.view.getStartTime()) && this.checkTime(this.view.getEndTime()) && this.endTimeAfterStartTime()
    }

    private fun endTimeAfterStartTime(): Boolean {
        // Hours are compared first and minutes only when the hours are equal, so 10:00 against
        // 09:59 passes.
        return this.endHour > this.startHour || this.endHour == this.startHour && this.endMin > this.startMin
    }

    private fun checkTime(time: String?): Boolean {
        // A time counts as missing when it is empty or still shows the placeholder string for an
        // empty field.
        return !TextUtils.isEmpty(time) &&
                !time.equals(RandstadApplication.getContext().getString(R.string.plan_day_availability_detail_empty_field))
    }

    override fun onEndTimeClick() {
        // Routes the next onTimePickerSet to the end time, and the picker opens at the currently
        // stored end time.
        this.isStartTime = false
        this.view.showTimePicker(this.endHour, this.endMin)
    }


    override fun onTimePickerSet(hour: Int, minute: Int) {
        if (this.isStartTime) {
            this.setStartTime(hour, minute)
        } else {
            this.setEndTime(hour, minute)
        }
        this.checkButtonStatus()
    }


    override fun onCreateAvailability() {
        view.onAvailabilityCreated(getAvailabilityDto())
    }


    private fun getAvailabilityDto(): AvailabilityDto {
        val availabilityDto = AvailabilityDto()

        availabilityDto.availabilityType = if (view.getNotAvailableSwitchState())
            AvailabilityType.UNAVAILABLE.id
        else
            AvailabilityType.AVAILABLE.id

        availabilityDto.portalParams = null

        // When no day was set, the start and end date-times stay unset on the returned object; the
        // hours and minutes come from the presenter fields and the date from the CalendarDay.
        calendarDay?.run {
            availabilityDto.startDateTime = UtilsDate.getTimeFormatedFromPicker(
                    startHour, startMin, year, month, day)
            availabilityDto.endDateTime = UtilsDate.getTimeFormatedFromPicker(
                    endHour, endMin, year, month, day)
        }
        return availabilityDto
    }

    override fun onStartTimeClick() {
        this.isStartTime = true
        this.view.showTimePicker(this.startHour, this.startMin)
    }

    override fun onChangeAllDaySwitch(isChecked: Boolean) {
        // Order matters because the times must be set or cleared before checkButtonStatus reads
        // the view's text.
        this.setFullDayAvailability(isChecked)
        this.setStartAndEndTimeDisabled(isChecked)
        this.checkButtonStatus()
    }

    override fun onChangeNotAvailableSwitch(isChecked: Boolean) {
        this.checkButtonStatus()
    }

    private fun setStartAndEndTimeDisabled(isDisabled: Boolean) {
        this.view.disableStartTime(isDisabled)
        this.view.disableEndTime(isDisabled)
    }

    private fun setFullDayAvailability(isChecked: Boolean) {
        if (isChecked) {
            this.setStartTime(0, 0)
            this.setEndTime(23, 59)
        } else {
            // Clearing only the displayed text leaves the stored 0:00 and 23:59 in place, but the
            // empty fields keep Save inactive until the user picks both times again.
            this.view.setStartTime("")
            this.view.setEndTime("")
        }
    }
}
