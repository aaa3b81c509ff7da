/*
 * Splits the check-in edit screen into a passive View, which shows values and sets up inputs, and
 * a Presenter, which receives lifecycle, date-picked and save events. Each side calls the other
 * only through these methods.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit

import java.util.Date
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto

interface CheckInEditContract {

  interface View : BaseView {

    /**
     * The implementation is expected to deliver the detail through Presenter.setCheckInDetail.
     */
    fun getExtras()

    fun setCheckInTime(date: Date)

    fun setCheckOutTime(date: Date)

    fun setCheckOutDate(date: Date, formatDateToDayMonth: String)

    fun initializeListeners()

    fun initDateInput(constraintStartDate: Date, constraintEndDate: Date)

    fun enableSaveButton(enabled: Boolean)

    fun setCheckInEditSubtitle(dateFormatted: String)

    fun finish()
  }

  interface Presenter {

    fun onCreate()

    fun formatDateForPickerTextView(dateSelected: Date)

    /**
     * The times are the strings taken from the time fields. The date comes from the check-out date
     * field.
     */
    fun onSaveButtonClicked(checkInTime: String, checkOutDate: Date, checkOutTime: String)

    fun setCheckInDetail(checkInDetailDto: CheckInDetailDto)
  }
}
