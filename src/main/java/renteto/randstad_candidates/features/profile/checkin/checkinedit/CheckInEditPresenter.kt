/*
 * Holds the check-in detail handed over by the view and uses it to fill the edit screen. It limits
 * the check-out date to the two days after check-in. On save it writes the edited times into the
 * detail and then asks the interactor to create or update the record. Every create or update
 * result, success or error, hides the progress dialog and finishes the screen.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractor
import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractorContract.OnCreateCheckInListener
import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractorContract.OnUpdateCheckInListener
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto

class CheckInEditPresenter @Inject constructor() : CheckInEditContract.Presenter, OnCreateCheckInListener, OnUpdateCheckInListener {

  @Inject
  internal lateinit var checkInInteractor: CheckInInteractor

  @Inject
  internal lateinit var view: CheckInEditContract.View

  /**
   * Set only through setCheckInDetail, which must happen before onCreate reads it at
   * initDateInput.
   */
  private lateinit var checkInDetailDto: CheckInDetailDto

  /**
   * The order matters: getExtras must fill checkInDetailDto before initDateInput and setView read
   * it.
   */
  override fun onCreate() {
    view.enableSaveButton(false)
    view.getExtras()
    view.initializeListeners()
    view.initDateInput(checkInDetailDto.checkInDate, getEndConstraintDate())
    setView()
  }

  private fun getEndConstraintDate(): Date {
    val calendar = Calendar.getInstance().apply {
      time = checkInDetailDto.checkInDate
      // Calendar carries overflow into the next month. For example, check-in on the 30th of a
      // 30-day month gives the 2nd of the next month, with the time of day kept.
      add(Calendar.DAY_OF_MONTH, 2)
    }
    return calendar.time
  }

  override fun formatDateForPickerTextView(dateSelected: Date) {
    view.setCheckOutDate(dateSelected, formatDateToDayMonth(dateSelected))
  }

  override fun onSaveButtonClicked(checkInTime: String, checkOutDate: Date, checkOutTime: String) {
    // The check-in date is passed back unchanged, so only the times and the check-out date change.
    checkInDetailDto.updateTimes(checkInDetailDto.checkInDate, checkInTime, checkOutDate, checkOutTime)
    processCheckInServiceCall()
  }

  private fun processCheckInServiceCall() {
    view.showProgressDialog(true)
    // A clock id of -1 means there is no record yet, so one is created
    if (checkInDetailDto.workerClockId == -1) {
      // Creation sends a fresh DTO that carries only clockIn and clockOut from the updated detail.
      checkInInteractor.createCheckIn(
        this,
        CheckInDetailDto(
          clockIn = checkInDetailDto.clockIn,
          clockOut = checkInDetailDto.clockOut
        )
      )
    } else {
      checkInInteractor.updateCheckIn(
        this,
        checkInDetailDto
      )
    }
  }

  private fun formatDateToDayMonth(date: Date): String {
    return try {
      val calendar = Calendar.getInstance()
      calendar.time = date
      val day = calendar.get(Calendar.DAY_OF_MONTH)
      // With an English locale, 5 March gives "5 march".
      val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())?.lowercase()
      "$day $month"
    } catch (parseException: ParseException) {
      parseException.message
      ""
    }
  }

  private fun setView() {
    checkInDetailDto.dateFormattedLong?.let { view.setCheckInEditSubtitle(it) }
    checkInDetailDto.clockInDate?.let { view.setCheckInTime(it) }
    checkInDetailDto.clockOutDate?.let {
      // This calls the presenter's own method, not the view's, so filling the field here does not
      // enable Save.
      formatDateForPickerTextView(it)
      view.setCheckOutTime(it)
    } ?: formatDateForPickerTextView(checkInDetailDto.checkInDate)
  }

  override fun setCheckInDetail(checkInDetailDto: CheckInDetailDto) {
    this.checkInDetailDto = checkInDetailDto
  }

  override fun onCreateCheckInSuccess() {
    finishActivity()
  }

  /**
   * The progress dialog shown in processCheckInServiceCall is hidden before the screen closes.
   */
  private fun finishActivity() {
    view.showProgressDialog(false)
    view.finish()
  }

  /**
   * An error also just closes the screen, the same as success.
   */
  override fun onCreateCheckInError() {
    finishActivity()
  }

  override fun onUpdateCheckInSuccess() {
    finishActivity()
  }

  override fun onUpdateCheckInError() {
    finishActivity()
  }

}
