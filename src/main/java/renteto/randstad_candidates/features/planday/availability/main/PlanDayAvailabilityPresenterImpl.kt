/*
 * Drives an availability calendar screen: it loads one month of availability entries, shows the
 * day markers on the calendar and lists the entries from the selected day onward. onStart sets
 * today as the current, selected and displayed month, and each onResume or month change fetches
 * that month through the availability interactor. The success callback replaces the cached month
 * list, filters it into the visible list, refreshes the adapter and empty state, and rebuilds the
 * decorators. Saving from the edit fragment creates the entry, and a success dialog offers a
 * repeat flow: a warning dialog, then the repeat fragment, then a second create. Deleting removes
 * an entry locally first and refetches the month if the server call fails.
 */
package renteto.randstad_candidates.features.planday.availability.main

import android.os.Bundle
import android.os.Handler
import com.prolificinteractive.materialcalendarview.CalendarDay
import es.randstad.empleo.R
import java.util.Locale
import org.threeten.bp.LocalDate
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleDecorator
import renteto.randstad_candidates.features.planday.availability.PlanDayAvailabilityDetailInteractor
import renteto.randstad_candidates.features.planday.availability.PlanDayAvailabilityDetailInteractorImpl
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditContract
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditFragment
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityContract
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityFragment
import renteto.randstad_candidates.model.planday.AvailabilityBO
import renteto.randstad_candidates.model.planday.AvailabilityCreateDto
import renteto.randstad_candidates.model.planday.AvailabilityDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

/**
 * Acts as the callback for both interactors, both dialog fragments and the alert dialogs, so every
 * result comes back into this instance's fields.
 */
class PlanDayAvailabilityPresenterImpl(private val availabilityView: PlanDayAvailabilityContract.View) :
    PlanDayAvailabilityContract.Presenter,
    PlanDayAvailabilityInteractor.OnDeleteAvailability,
    PlanDayAvailabilityInteractor.OnGetAvailability,
    PlanDayAvailabilityDetailInteractor.OnCreateAvailability,
    PlanDayAvailabilityEditContract.OnDetailAvailabilityFragmentComns,
    PlanDayRepeatAvailabilityContract.OnRepeatAvailabilityFragmentComns,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    /**
     * Set by the adapter through onBindPlanDayAvailabilityListAdapter and null until then, so
     * every notify goes through a safe call and is skipped before binding.
     */
    private var availabilityListAdapter: PlanDayAvailabilityContract.AvailabilityListAdapter? = null
    /**
     * Rows shown in the list, built by getAvailabilityList from the month list; row positions
     * index into it.
     */
    private var availabilityList: MutableList<AvailabilityBO> = mutableListOf()
    /**
     * Every entry returned for the displayed month, and the source for both the list filter and
     * the calendar decorators.
     */
    private var availabilityMonthList: MutableList<AvailabilityBO> = mutableListOf()
    private val availabilityInteractor: PlanDayAvailabilityInteractor = PlanDayAvailabilityInteractorImpl()
    private val detailAvailabilityInteractor: PlanDayAvailabilityDetailInteractor = PlanDayAvailabilityDetailInteractorImpl()
    /**
     * Holds one CalendarDay per entry, duplicates included, so setDecoratorMonthList can count the
     * entries on each day.
     */
    private val availabilityMonthShiftDecoratorListDays = mutableListOf<CalendarDay?>()
    private val availabilityMonthShiftDecoratorList = mutableListOf<PlanDayMyScheduleDecorator>()
    /**
     * Last availability saved from the edit fragment, kept so the CONTINUE action can open the
     * repeat fragment with it.
     */
    private var availabilityInformed: AvailabilityDto? = null

    /**
     * Set only when the repeat fragment saves; it selects the delayed path in
     * onCreateAvailabilitySuccess and is cleared once the repeated dialog is shown.
     */
    private var isRepeatedAvailability: Boolean = false
    /**
     * currentDate is today, selectedDate is the tapped day and monthDate is the displayed month;
     * startCalendarDates resets all three to today.
     */
    private var currentDate: CalendarDay? = null
    private var selectedDate: CalendarDay? = null
    private var monthDate: CalendarDay? = null

    /**
     * Has to run before onResume, because startCalendarDates sets monthDate, and getAvailability
     * needs it for its range.
     */
    override fun onStart() {
        availabilityView.onToolbarStart()
        availabilityView.onCreateAvailabilityListView()
        availabilityView.onStartCalendarView()
        availabilityView.onAppBarStart()
        startCalendarDates()
        setCalendarMonthToolbarTitle()
        setFloatingButtonEnabled()
    }

    /**
     * Refetches the displayed month every time the screen resumes.
     */
    override fun onResume() {
        getAvailability()
    }

    fun setCalendarMonthToolbarTitle() {
        // For example, monthDate month 3 gives UtilsDate's name for month 3, then a space and the
        // year, and the whole string is lowercased with the default locale.
        val calendarMonth = monthDate?.month?.let { UtilsDate.getMonthDisplayName(it) } + " " + monthDate?.year
        val calendarMonthLowerCase = calendarMonth.lowercase(Locale.getDefault())
        availabilityView.setCalendarMonthToolbarTitle(calendarMonthLowerCase)
    }

    fun getAvailability() {
        availabilityView.showProgressDialog(true)
        // The range comes from monthDate, with index 0 as the start and index 1 as the end; the
        // fetch runs only when both are non-null.
        val dates = getIntervalDates()
        val startDate = dates[0]
        val endDate = dates[1]
        if ((startDate != null) and (endDate != null)) {
            availabilityInteractor.getAvailability(this, startDate!!, endDate!!)
        }
    }

    override fun onGetAvailabilitySuccess(availabilityBOList: MutableList<AvailabilityBO>) {
        availabilityMonthList.clear()
        availabilityList.clear()
        availabilityMonthShiftDecoratorList.clear()

        // The interactor's list instance itself becomes the month list, and the visible list is
        // then rebuilt from it for the current selectedDate.
        availabilityMonthList = availabilityBOList
        availabilityList = getAvailabilityList()

        // Reapplies the selection on the calendar, then notifies the adapter, because row binding
        // reads the availabilityList field that was just reassigned.
        selectedDate?.let { availabilityView.setCalendarSelectedDate(it.year, it.month, it.day) }
        availabilityListAdapter?.notifyAdapter()
        checkNoAvailabilityShifts()
        reloadDecorators()
        availabilityView.showProgressDialog(false)
    }

    override fun onGetAvailabilityError(errorMessage: String, errorCode: Int) {
        availabilityView.showProgressDialog(false)
        // BACK makes the dialog's accept button reach view.onGetAvailabilityError through
        // onRandstadActionDialogListener.
        showGenericErrorDialog(DialogActionType.BACK)
    }

    fun showGenericErrorDialog(action: DialogActionType) {
        val setup = DialogSetup()
        setup.alertType = DialogAlertType.ERROR
        setup.messageResourceId = R.string.recover_email_generic_error
        setup.acceptButtonTextResourceId = R.string.understood_button
        setup.accept = action
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.isOnlyAcceptOption = true

        availabilityView.showDialog(this, setup)
    }

    /**
     * When monthDate is missing, zeros are passed for the year, month and day.
     */
    private fun getIntervalDates(): ArrayList<String> =
        UtilsDate.getIntervalMonthDates(monthDate?.year ?: 0, monthDate?.month ?: 0, monthDate?.day ?: 0)

    /**
     * Keeps entries of the selected month that fall on or after the selected day, plus every entry
     * whose month differs. With selected day 15 of month 3, entries on 3/10 are dropped, 3/15 and
     * 3/20 are kept, and 4/2 is kept. Only month numbers are compared, not years, and the result
     * is sorted by AvailabilityBO's natural ordering.
     */
    private fun getAvailabilityList(): MutableList<AvailabilityBO> {
        val selectedDayAvailabilityList = mutableListOf<AvailabilityBO>()
        for (availabilityBO in availabilityMonthList) {
            // An entry with no decoratorDate compares null against the selected month, so it
            // counts as outside the month and is kept whenever selectedDate is set.
            val filterSameMonth = availabilityBO.decoratorDate?.month?.value == selectedDate?.month
            // Entries outside the selected month are kept as they are
            if (!filterSameMonth) {
                selectedDayAvailabilityList.add(availabilityBO)
                continue
            }
            // True for entries on the selected day or after it, so earlier days of the same month
            // fall out.
            val filterSameDayOrBefore =
                availabilityBO.decoratorDate?.isEqual(selectedDate?.date) == true ||
                    availabilityBO.decoratorDate?.isAfter(selectedDate?.date) == true

            if (filterSameDayOrBefore) {
                selectedDayAvailabilityList.add(availabilityBO)
            }
        }
        selectedDayAvailabilityList.sort()
        return selectedDayAvailabilityList
    }

    fun getDecoratorMonthList() {
        availabilityMonthShiftDecoratorListDays.clear()
        for (availabilityBO in availabilityMonthList) {
            availabilityBO.decoratorDate?.let { availabilityMonthShiftDecoratorListDays.add(CalendarDay.from(it)) }
        }
        setDecoratorMonthList()
    }

    fun setDecoratorMonthList() {
        availabilityMonthShiftDecoratorList.clear()
        // Counts entries per distinct day: entries on days 5, 5 and 9 give the set {5, 9} and
        // decorators with counts 2 and 1. Null days are left out of the set and never get a
        // decorator.
        val uniqueDates = availabilityMonthShiftDecoratorListDays.filterNotNull().toHashSet()

        for (date in uniqueDates) {
            var numberElements = 0
            for (day in availabilityMonthShiftDecoratorListDays) {
                if (date == day) {
                    numberElements++
                }
            }
            val listDays = arrayListOf(date)
            val shiftDecorator = PlanDayMyScheduleDecorator(listDays, numberElements)
            availabilityMonthShiftDecoratorList.add(shiftDecorator)
        }
    }

    fun addDecoratorMonthList() {
        for (decorator in availabilityMonthShiftDecoratorList) {
            if (decorator != null)
                availabilityView.setCalendarDecoratorDate(decorator)
        }
    }

    fun startCalendarDates() {
        currentDate = CalendarDay.from(LocalDate.now())
        selectedDate = CalendarDay.from(LocalDate.now())
        monthDate = CalendarDay.from(LocalDate.now())
    }

    override fun onClickToolbarMonth() {
        availabilityView.setCalendarMonthListener(false)
        startCalendarDates()
        // The month listener is turned off while the calendar is moved back to today and the data
        // is reloaded, and turned back on at the end.
        availabilityView.setCalendarCurrentDate(currentDate?.year ?: 0, currentDate?.month ?: 0, currentDate?.day ?: 0)
        availabilityView.setCalendarSelectedDate(selectedDate?.year ?: 0, selectedDate?.month ?: 0, selectedDate?.day ?: 0)
        availabilityView.expandCalendar(true, true)
        setCalendarMonthToolbarTitle()
        getAvailability()
        availabilityView.setCalendarMonthListener(true)
    }

    override fun onBindPlanDayAvailabilityListAdapter(adapter: PlanDayAvailabilityContract.AvailabilityListAdapter) {
        this.availabilityListAdapter = adapter
    }

    override fun onBindPlanDayAvailabilityListViewHolderAtPosition(position: Int, rowView: PlanDayAvailabilityContract.AvailabilityListRowView) {
        // position must be below availabilityListCount, which reads the same list.
        val listItem = availabilityList[position]
        rowView.setAvailability(listItem)
        rowView.setDayAvailability()
        rowView.setTimeAvailability()
        rowView.setStatusAvailability()
    }

    override val availabilityListCount: Int get() = availabilityList.size

    override fun onClickAvailability(availabilityBO: AvailabilityBO) {
        // Only entries that have both a dto and a date open the detail screen; any other entry
        // does nothing.
        if ((availabilityBO.availabilityDto != null) and (availabilityBO.decoratorDate != null)) {
            val calendarDay = CalendarDay.from(availabilityBO.decoratorDate)
            availabilityView.navigateToAvailabilityDetail(availabilityBO, calendarDay)
        }
    }

    override fun onMonthChangeListener(year: Int, month: Int, day: Int) {
        // Changing month reloads the data but keeps selectedDate, so the list filter still uses
        // the previously selected day.
        monthDate = CalendarDay.from(year, month, day)
        setCalendarMonthToolbarTitle()
        getAvailability()
    }

    override fun onSelectedDateListener(year: Int, month: Int, day: Int) {
        // Re-filters the cached month list locally without a fetch, then rechecks the empty state
        // and whether the add button is allowed for the new day.
        availabilityList.clear()
        selectedDate = CalendarDay.from(year, month, day)

        availabilityList = getAvailabilityList()
        availabilityListAdapter?.notifyAdapter()

        checkNoAvailabilityShifts()
        setFloatingButtonEnabled()
    }

    override fun checkNoAvailabilityShifts() {
        availabilityView.showNoResultsFrame(availabilityList.isEmpty())
    }

    override fun onClickAddAvailability() {
        navigateToAvailabilityEdit()
    }

    fun createAvailability(availabilityList: ArrayList<AvailabilityDto>) {
        availabilityView.showProgressDialog(true)

        val availabilityDTO = AvailabilityCreateDto()
        // All entries go out in one AvailabilityCreateDto, and the interactor reports back to
        // onCreateAvailabilitySuccess or onCreateAvailabilityError.
        availabilityDTO.availabilityTypeList = availabilityList

        detailAvailabilityInteractor.createAvailability(this, availabilityDTO)
    }

    override fun onCreateAvailabilitySuccess() {
        if (isRepeatedAvailability) {
            // After a repeated save, the progress stays up for 2000 ms before the success dialog;
            // Handler() posts to the current thread's Looper.
            Handler().postDelayed({
                availabilityView.showProgressDialog(false)
                availabilityRepeatedDialog()
            }, 2000)
        } else {
            availabilityView.showProgressDialog(false)
            availabilityCreatedDialog()
        }
    }

    private fun availabilityRepeatedDialog() {
        val setup = DialogSetup()
        setup.alertType = DialogAlertType.SUCCESS
        setup.titleResourceId = R.string.plan_day_availability_detail_congrats_title
        setup.messageResourceId = R.string.plan_day_availability_detail_established_period_message
        setup.acceptButtonTextResourceId = R.string.plan_day_availability_detail_understood
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // Accept maps to CANCEL, which dismisses the dialog and refetches the month.
        setup.accept = DialogActionType.CANCEL
        setup.isOnlyAcceptOption = true

        availabilityView.showDialog(this, setup)
        // Clears the flag so the next single save takes the immediate path.
        isRepeatedAvailability = false
    }

    private fun availabilityCreatedDialog() {
        val setup = DialogSetup()
        setup.alertType = DialogAlertType.SUCCESS
        setup.titleResourceId = R.string.plan_day_availability_detail_congrats_title
        // The date is built unpadded as year-month-day, so month 3 day 5 gives "...-3-5" before
        // UtilsDate formats it.
        setup.messageText = availabilityView.getMessage(R.string.plan_day_availability_detail_availability_set_message,
            UtilsDate.getShiftDayOfMonthDateFormatted("${selectedDate?.year}-${selectedDate?.month}-${selectedDate?.day}", false))
        setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        setup.cancelButtonTextResourceId = R.string.plan_day_availability_detail_not_now
        setup.acceptButtonTextResourceId = R.string.plan_day_availability_detail_repeat
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // Accept starts the repeat flow through REPEAT_AVAILABILITY, and cancel refetches through
        // CANCEL.
        setup.accept = DialogActionType.REPEAT_AVAILABILITY
        setup.cancel = DialogActionType.CANCEL

        availabilityView.showDialog(this, setup)
    }

    override fun onCreateAvailabilityError(errorMessage: String, errorCode: Int) {
        availabilityView.showProgressDialog(false)
        // NO_ACTION falls into the empty else branch of onRandstadActionDialogListener, so no
        // follow-up runs.
        showGenericErrorDialog(DialogActionType.NO_ACTION)
    }

    override fun getAvailabilityItem(position: Int): AvailabilityBO {
        return availabilityList[position]
    }

    /**
     * Runs before deleteAvailability for the same item, taking the row out of availabilityList and
     * out of the adapter.
     */
    override fun removeAvailabilityItem(position: Int) {
        availabilityList.removeAt(position)
        availabilityListAdapter?.removeItem(position)
    }

    override fun deleteAvailability(availabilityBO: AvailabilityBO) {
        // Goes ahead only once the item is gone from the visible list; if the item is still there,
        // the call does nothing.
        if (!availabilityList.contains(availabilityBO)) {
            val availabilityList: ArrayList<AvailabilityDto> = ArrayList()
            availabilityBO.availabilityDto?.let { availabilityList.add(it) }
            availabilityView.showProgressDialog(true)
            availabilityInteractor.deleteAvailability(this, availabilityList)

            // The month list and decorators are updated at once, without waiting for the server;
            // on failure onDeleteAvailabilityError refetches the month to restore them.
            if (availabilityMonthList.contains(availabilityBO)) {
                availabilityMonthList.remove(availabilityBO)
                availabilityView.removeAllDecorators()
                reloadDecorators()
            }
        }
    }

    override fun onDeleteAvailabilitySuccess() {
        availabilityView.showProgressDialog(false)
    }

    override fun onDeleteAvailabilityError(errorMessage: String, errorCode: Int) {
        availabilityView.showProgressDialog(false)
        showGenericErrorDialog(DialogActionType.NO_ACTION)
        // Reloads the month so the entry removed locally comes back.
        getAvailability()
    }

    fun setFloatingButtonEnabled() {
        availabilityView.setFloatingButtonEnabled(checkIsAvailableDate())
    }

    fun checkIsAvailableDate(): Boolean {
        val current = currentDate
        // True when the selected day is today or later. With today as day 10 and day 9 selected it
        // returns false, and the add button is disabled; any null date also gives false.
        val isSelectedAfterCurrent = (current != null) && (selectedDate?.isAfter(current) ?: false)
        val selected = selectedDate
        val isSelectedEqualsCurrent = (selected != null) && (current != null) && !selected.isBefore(current) && !selected.isAfter(current)
        return isSelectedEqualsCurrent || isSelectedAfterCurrent
    }

    /**
     * Order matters: old decorators are removed, decorator objects are rebuilt, handed to the
     * calendar, and only then invalidated so it redraws.
     */
    private fun reloadDecorators() {
        availabilityView.removeAllDecorators()
        getDecoratorMonthList()
        addDecoratorMonthList()
        availabilityView.invalidateDecorators()
    }

    private fun navigateToAvailabilityEdit() {
        val bundle = Bundle()
        bundle.putParcelable("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA", selectedDate)

        // The edit fragment opens only when a day is selected, and it receives null as its first
        // argument and the selected day as its second.
        selectedDate?.also {
            availabilityView.showDialogFragment(PlanDayAvailabilityEditFragment.newInstance(null, it), this)
        }
    }

    override fun onAvailabilityDetailFragmentDialogCancel() {
        availabilityView.dismissDialogFragment()
    }

    override fun onAvailabilityDetailFragmentDialogSave(availabilityDto: AvailabilityDto) {
        // Kept for the repeat flow, where the CONTINUE action reads it.
        availabilityInformed = availabilityDto
        availabilityView.dismissDialogFragment()
        availabilityView.showProgressDialog(true)

        val availabilityList = ArrayList<AvailabilityDto>()
        availabilityList.add(availabilityDto)
        createAvailability(availabilityList)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // REPEAT_AVAILABILITY shows the warning, whose accept button sends CONTINUE to open the
        // repeat fragment. CANCEL reloads the month, and BACK hands the fetch error to the view;
        // null and other types are ignored.
        when (type) {
            DialogActionType.REPEAT_AVAILABILITY -> {
                availabilityPeriodWarningDialog()
            }
            DialogActionType.CONTINUE -> {
                // Needs both the saved availability and a selected day, and opens nothing if
                // either is null.
                availabilityInformed?.let { availabilityNotNull ->
                    selectedDate?.let { selectedDateNotNull ->
                        availabilityView.showDialogFragment(PlanDayRepeatAvailabilityFragment.newInstance(availabilityNotNull, selectedDateNotNull), this)
                    }
                }
            }
            DialogActionType.CANCEL -> {
                availabilityView.dismissDialog()
                getAvailability()
            }
            DialogActionType.BACK -> availabilityView.onGetAvailabilityError()
            else -> {}
        }
    }

    private fun availabilityPeriodWarningDialog() {
        // Closes any open dialog fragment before the warning is shown.
        availabilityView.dismissDialogFragment()

        val setup = DialogSetup()
        setup.alertType = DialogAlertType.WARNING
        setup.titleResourceId = R.string.plan_day_availability_detail_warning_title
        setup.messageResourceId = R.string.plan_day_availability_detail_warning_message
        setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        setup.cancelButtonTextResourceId = R.string.plan_day_availability_detail_not_now
        setup.acceptButtonTextResourceId = R.string.plan_day_availability_detail_establish
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.accept = DialogActionType.CONTINUE
        setup.cancel = DialogActionType.CANCEL

        availabilityView.showDialog(this, setup)
    }

    override fun onRepeatAvailabilityFragmentDialogCancel() {
        availabilityView.dismissDialogFragment()
    }

    override fun onRepeatAvailabilityFragmentDialogSave(repeatedAvailabilityList: ArrayList<AvailabilityDto>) {
        // The flag is set before creating, so onCreateAvailabilitySuccess takes the delayed path
        // and shows the period message.
        isRepeatedAvailability = true

        availabilityView.dismissDialogFragment()
        createAvailability(repeatedAvailabilityList)
    }
}
