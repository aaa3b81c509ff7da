/*
 * Defines the model-view-presenter contract for the screen that edits one day's availability. The
 * fragment implements View, an injected object implements Presenter, and the hosting screen
 * implements OnDetailAvailabilityFragmentComns to receive the outcome. The view forwards clicks,
 * switch changes and picked times to the presenter, and the presenter updates the form through the
 * View setters. When the view's onAvailabilityCreated is called, it hands the dto to the host's
 * save callback; the cancel button calls the host's cancel callback instead.
 */
package renteto.randstad_candidates.features.planday.availability.edit

import com.prolificinteractive.materialcalendarview.CalendarDay

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.AvailabilityDto

interface PlanDayAvailabilityEditContract {

    interface OnDetailAvailabilityFragmentComns : BaseFragmentComns {

        fun onAvailabilityDetailFragmentDialogSave(availabilityDto: AvailabilityDto)

        fun onAvailabilityDetailFragmentDialogCancel()

    }

    interface Presenter {

        fun onStart()

        fun onStartTimeClick()

        fun onEndTimeClick()

        /**
         * Both the start and end pickers report here, so which time this sets depends on the state
         * the presenter kept.
         */
        fun onTimePickerSet(hourOfDay: Int, minute: Int)

        fun setAvailability(availabilityDto: AvailabilityDto)

        fun setDate(day: CalendarDay)

        fun onChangeAllDaySwitch(allDay: Boolean)

        fun onChangeNotAvailableSwitch(notAvailable: Boolean)

        fun onCreateAvailability()

    }

    interface View : BaseView {

        fun setDateTitle(date: String)

        fun getNotAvailableSwitchState(): Boolean

        fun setNotAvailableSwitchCheck(isChecked: Boolean)

        fun getAllDaySwitchState(): Boolean

        fun setAllDaySwitchCheck(isChecked: Boolean)

        fun setSaveButtonActive(isActive: Boolean)

        fun setStartTime(startTime: String)

        fun getStartTime(): String

        fun setEndTime(endTime: String)

        fun getEndTime(): String

        /**
         * Reads the day and the optional existing availability from the arguments and passes them
         * to setDate and setAvailability.
         */
        fun getExtras()

        fun initializeListeners()

        fun showTimePicker(hourOfDay: Int, minute: Int)

        fun onAvailabilityCreated(availabilityDto: AvailabilityDto)

        /**
         * When true, the start time stops responding to clicks and is greyed out; false makes it
         * clickable again.
         */
        fun disableStartTime(remote: Boolean)

        fun disableEndTime(remote: Boolean)

    }
}
