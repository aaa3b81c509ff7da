/*
 * Defines the repeat-availability screen's MVP contract. The View shows one availability's date,
 * label and hours, plus an end-date picker. The Presenter receives the date and availability read
 * from the fragment's arguments, along with the user's picks. The host implementing
 * OnRepeatAvailabilityFragmentComns receives either the cancel or the list of repeated
 * availabilities to save.
 */
package renteto.randstad_candidates.features.planday.availability.repeat

import androidx.annotation.StringRes
import com.prolificinteractive.materialcalendarview.CalendarDay
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.AvailabilityDto

interface PlanDayRepeatAvailabilityContract {
    interface View : BaseView {
        fun getExtras()
        fun initializeListeners()
        fun showDatePicker(dayToRepeat: CalendarDay, year: Int, month: Int, day: Int)
        fun setEndDate(endDate: String)
        fun setDateTitle(shiftDateFormatted: String)
        fun setAvailabilityLabel(@StringRes labelResId: Int)
        fun setAvailabilityHours(hours: String)
        fun onSaveButtonPressed(repeatedAvailabilityList: ArrayList<AvailabilityDto>)
        fun setSaveButtonActive(active: Boolean)
    }

    interface Presenter {
        fun setDate(date: CalendarDay)
        fun setAvailability(availabilityDto: AvailabilityDto)
        fun onDatePickerPressed()
        fun onStart()
        /**
         * Receives the item's full selection state, which is sent again on every selection change.
         */
        fun onAvailabilityItemPressed(availabilityItems: BooleanArray)
        fun onPickerDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int)
        fun onSaveButtonPressed()
    }

    interface OnRepeatAvailabilityFragmentComns : BaseFragmentComns {
        fun onRepeatAvailabilityFragmentDialogCancel()
        fun onRepeatAvailabilityFragmentDialogSave(repeatedAvailabilityList: ArrayList<AvailabilityDto>)
    }
}
