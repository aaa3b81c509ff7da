/*
 * Defines the view and presenter pair for editing a candidate's availability, plus a callback
 * through which the host screen forwards its save click. The view exposes the morning, afternoon
 * and night selections as a switch plus a BooleanArray each, and lets the presenter attach or
 * detach each listener group.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

interface AvailabilityEditContract {

  interface OnFragmentCallback {
    fun onSaveButtonClick()
  }

  interface View : BaseView {

    fun setTotalSwitchListeners(enabled: Boolean)

    fun setRotationSwitchListeners(enabled: Boolean)

    fun setDaySwitchListeners(enabled: Boolean)

    fun setDayListeners(enabled: Boolean)

    fun setSaveEnabled(enabled: Boolean)

    fun navigateBack()

    /**
     * Returns nothing; the fragment implementation reads its arguments and passes the result to
     * setCandidateAvailability.
     */
    fun getExtras()

    var morningsCompleted: Boolean
    var mornings: BooleanArray

    var afternoonsCompleted: Boolean
    var afternoons: BooleanArray

    var nightsCompleted: Boolean
    var nights: BooleanArray

    fun setTotalSwitch(totalSwitch: Boolean)

    fun setRotationSwitch(totalSwitch: Boolean)

    val isActiveRotation: Boolean

  }

  interface Presenter {

    fun onTotalSwitchChange(isChecked: Boolean)

    fun onRotationSwitchChange(isChecked: Boolean)

    fun onDayChange(isSelected: Boolean)

    fun onDaySwitchChange(isChecked: Boolean)

    fun onCreate()

    fun setCandidateAvailability(availability: AvailabilityBO): Any

    fun onSaveButtonClick()
  }
}
