/*
 * Drives the availability detail screen for one day: it takes the availability and the day from
 * the view, shows the date, start and end times and the type label, and opens the edit or repeat
 * dialog fragments. Both fragments report back through the callbacks implemented here. A save
 * sends the chosen availabilities to the interactor, which answers through
 * onCreateAvailabilitySuccess or onCreateAvailabilityError. The isRepeatedAvailability flag, set
 * by a repeat save, picks which success dialog follows and is cleared after either outcome. Alert
 * buttons return through onRandstadActionDialogListener, which chains the success dialog's repeat
 * offer into a warning and then the repeat fragment.
 */
package renteto.randstad_candidates.features.planday.availability.activity

import com.prolificinteractive.materialcalendarview.CalendarDay
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.planday.availability.PlanDayAvailabilityDetailInteractor
import renteto.randstad_candidates.features.planday.availability.PlanDayAvailabilityDetailInteractorImpl
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditContract
import renteto.randstad_candidates.features.planday.availability.edit.PlanDayAvailabilityEditFragment
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityContract
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityFragment
import renteto.randstad_candidates.model.planday.AvailabilityCreateDto
import renteto.randstad_candidates.model.planday.AvailabilityDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.AvailabilityType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as listener for both fragments, the interactor and the alert dialogs, so it passes itself
 * as the callback to each of them.
 */
class PlanDayAvailabilityDetailPresenter @Inject constructor() : PlanDayAvailabilityDetailContract.Presenter,
    PlanDayAvailabilityEditContract.OnDetailAvailabilityFragmentComns,
    PlanDayRepeatAvailabilityContract.OnRepeatAvailabilityFragmentComns,
    PlanDayAvailabilityDetailInteractor.OnCreateAvailability,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    internal lateinit var view: PlanDayAvailabilityDetailContract.View

    @Inject
    internal lateinit var availabilityDetailInteractor: PlanDayAvailabilityDetailInteractorImpl

    private var createAvailabilityList: ArrayList<AvailabilityDto> = ArrayList()
    /**
     * Both this and calendarDay must be set through the view's getExtras before onCreate reads
     * them; reading either one while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var availabilityDto: AvailabilityDto
    private lateinit var calendarDay: CalendarDay
    /**
     * True from a repeat save until the next success or error callback; it selects the period
     * success dialog over the single-day one.
     */
    private var isRepeatedAvailability = false

    /**
     * Order matters here: getExtras fills availabilityDto and calendarDay, and setDateTitle and
     * setView both read those fields.
     */
    override fun onCreate() {
        view.getExtras()
        view.initializeListeners()
        setDateTitle()
        setView()
    }

    private fun setView() {
        setStartTime()
        setEndTime()
        // Any type id other than the AVAILABLE one, including an unknown id, shows the UNAVAILABLE
        // label.
        view.setAvailabilityLabel(
            if (availabilityDto.availabilityType == AvailabilityType.AVAILABLE.id)
                AvailabilityType.AVAILABLE.stringId else AvailabilityType.UNAVAILABLE.stringId
        )
    }

    private fun setDateTitle() {
        view.setDateTitle(
            UtilsDate.getShiftDateFormatted("${calendarDay.year}-${calendarDay.month}-${calendarDay.day}")
        )
    }

    private fun setStartTime() {
        // Parses startDateTime with the hours format and shows only the hour and minute; a null
        // start leaves the start text as it was.
        availabilityDto.startDateTime?.let {
            val calendar = UtilsDate.getCalendarFromDate(it, UtilsDate.getDateFormatHours())

            view.setStartTime(
                UtilsDate.getTimeFormatedFromPicker(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            )
        }
    }

    private fun setEndTime() {
        availabilityDto.endDateTime?.let {
            val calendar = UtilsDate.getCalendarFromDate(it, UtilsDate.getDateFormatHours())

            view.setEndTime(
                UtilsDate.getTimeFormatedFromPicker(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            )
        }
    }

    override fun setAvailabilityDto(availabilityDto: AvailabilityDto) {
        this.availabilityDto = availabilityDto
    }

    override fun setCalendarDay(calendarDay: CalendarDay) {
        this.calendarDay = calendarDay
    }

    /**
     * Passes this presenter as the listener, so the fragment's save or cancel comes back to the
     * callbacks below.
     */
    override fun onEditButtonPressed() {
        view.showDialogFragment(
            PlanDayAvailabilityEditFragment.newInstance(availabilityDto, calendarDay),
            this
        )
    }

    override fun onRepeatAvailabilityButtonPressed() {
        view.showDialogFragment(
            PlanDayRepeatAvailabilityFragment.newInstance(availabilityDto, calendarDay),
            this
        )
    }

    override fun onAvailabilityDetailFragmentDialogCancel() {
        view.dismissDialogFragment()
    }

    /**
     * Adopts the edited availability first, so that setView shows it after a successful save; the
     * list sent holds just this one item.
     */
    override fun onAvailabilityDetailFragmentDialogSave(availabilityDto: AvailabilityDto) {
        this.availabilityDto = availabilityDto
        view.dismissDialogFragment()
        view.showProgressDialog(true)
        createAvailability(arrayListOf(availabilityDto))
    }

    override fun onRepeatAvailabilityFragmentDialogCancel() {
        view.dismissDialogFragment()
    }

    /**
     * Leaves availabilityDto unchanged, so setView after success redraws the same values, and the
     * flag makes success show the period message.
     */
    override fun onRepeatAvailabilityFragmentDialogSave(repeatedAvailabilityList: ArrayList<AvailabilityDto>) {
        this.createAvailabilityList = repeatedAvailabilityList
        isRepeatedAvailability = true
        view.dismissDialogFragment()
        createAvailability(repeatedAvailabilityList)
    }

    /**
     * Wraps the list in an AvailabilityCreateDto and hands it to the interactor with this
     * presenter as the callback; the progress dialog stays up until one of the two result
     * callbacks hides it.
     */
    private fun createAvailability(list: ArrayList<AvailabilityDto>) {
        view.showProgressDialog(true)
        val createAvailabilityDto = AvailabilityCreateDto()
        createAvailabilityDto.availabilityTypeList = list
        availabilityDetailInteractor.createAvailability(this, createAvailabilityDto)
    }

    /**
     * Hides the progress dialog and redraws the fields before choosing which success dialog to
     * show.
     */
    override fun onCreateAvailabilitySuccess() {
        view.showProgressDialog(false)
        setView()
        if (isRepeatedAvailability) {
            view.showDialog(
                this,
                DialogSetup().apply {
                    alertType = DialogAlertType.SUCCESS
                    titleResourceId = R.string.plan_day_availability_detail_congrats_title
                    messageResourceId = R.string.plan_day_availability_detail_established_period_message
                    acceptButtonTextResourceId = R.string.plan_day_availability_detail_understood
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    accept = DialogActionType.CANCEL
                    isOnlyAcceptOption = true
                }
            )
            // Cleared so that a later single-day save shows the repeat offer again.
            isRepeatedAvailability = false
        } else {
            // A single-day success offers to repeat it: accept sends REPEAT_AVAILABILITY and
            // cancel sends CANCEL back to onRandstadActionDialogListener.
            view.showDialog(
                this,
                DialogSetup().apply {
                    alertType = DialogAlertType.SUCCESS
                    titleResourceId = R.string.plan_day_availability_detail_congrats_title
                    messageText = 
                        view.getMessage(
                            R.string.plan_day_availability_detail_availability_set_message,
                            UtilsDate.getShiftDateFormatted("${calendarDay.year}-${calendarDay.month}-${calendarDay.day}")
                        )
                    
                    cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                    cancelButtonTextResourceId = R.string.plan_day_availability_detail_not_now
                    acceptButtonTextResourceId = R.string.plan_day_availability_detail_repeat
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    accept = DialogActionType.REPEAT_AVAILABILITY
                    cancel = DialogActionType.CANCEL
                }
            )
        }

    }

    /**
     * Clears the flag so the next success is not taken for a repeat, and shows a fixed generic
     * error resource whatever errorMessage and errorCode hold; its NO_ACTION button falls into the
     * listener's else branch.
     */
    override fun onCreateAvailabilityError(errorMessage: String, errorCode: Int) = with(view) {
        isRepeatedAvailability = false
        showProgressDialog(false)
        showDialog(
            this@PlanDayAvailabilityDetailPresenter,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                messageResourceId = R.string.recover_email_generic_error
                acceptButtonTextResourceId = R.string.understood_button
                accept = DialogActionType.NO_ACTION
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                isOnlyAcceptOption = true
            }
        )
    }

    /**
     * Null and any action not listed here, such as NO_ACTION, do nothing. CONTINUE, sent from the
     * warning dialog, reopens the repeat fragment for the current availability and day.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) = when (type) {
        DialogActionType.CANCEL -> view.dismissDialog()
        DialogActionType.REPEAT_AVAILABILITY -> availabilityPeriodWarningDialog()
        DialogActionType.CONTINUE -> view.showDialogFragment(
            PlanDayRepeatAvailabilityFragment.newInstance(availabilityDto, calendarDay),
            this
        )

        else -> Unit
    }

    /**
     * Second step of the repeat offer: accept yields CONTINUE, which opens the repeat fragment,
     * and cancel yields CANCEL, which dismisses the dialog.
     */
    private fun availabilityPeriodWarningDialog() {
        view.dismissDialogFragment()
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.WARNING
                titleResourceId = R.string.plan_day_availability_detail_warning_title
                messageResourceId = R.string.plan_day_availability_detail_warning_message
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                cancelButtonTextResourceId = R.string.plan_day_availability_detail_not_now
                acceptButtonTextResourceId = R.string.plan_day_availability_detail_establish
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.CONTINUE
                cancel = DialogActionType.CANCEL
            }
        )
    }
}
