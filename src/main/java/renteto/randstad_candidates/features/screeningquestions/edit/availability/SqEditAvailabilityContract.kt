/*
 * Declares the contract for editing a candidate's availability. The view forwards switch and day
 * changes to the presenter. It exposes the state of each period through getters and setters. It
 * hands the finished AvailabilityBO to the host through the callback interface.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability

import android.text.SpannableString
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

interface SqEditAvailabilityContract {

  interface OnSqScreenComns {
    fun onEditAvailabilityRightButtonClicked(availability: AvailabilityBO)
    fun onLeftEditButtonClicked()
  }

  interface Presenter {
    fun onViewCreated()
    /**
     * Supplies the AvailabilityBO that the screen edits.
     */
    fun setAvailability(availability: AvailabilityBO)
    fun onDaySwitchChange(isChecked: Boolean)
    fun onRotationSwitchChange(isChecked: Boolean)
    fun onTotalSwitchChange(isChecked: Boolean)
    fun onDayChange(isChecked: Boolean)
    fun onLeftButtonClick()
    fun onRightButtonClick()
  }

  interface View : BaseView {
    fun getExtras()

    fun getStringResource(stringResource: Int): String

    /**
     * Returns the text with the range from start to end coloured, as a SpannableString, which is
     * the form setQuestionTitle accepts.
     */
    fun getColoredString(text: String, start: Int, end: Int): SpannableString

    fun setQuestionTitle(coloredString: SpannableString)

    fun initializeListeners()

    fun getRotations(): Boolean

    fun setRotationSwitchListeners(enabled: Boolean)

    fun getTotal(): Boolean

    fun setTotalSwitchListeners(enabled: Boolean)

    fun setDaySwitchListeners(enabled: Boolean)
    fun setDayListeners(enabled: Boolean)

    fun hideUnusedLayout()

    fun setRotationSwitch(checked: Boolean)
    fun setTotalSwitch(checked: Boolean)

    /**
     * Each period has a completed flag and a BooleanArray, and both can be read and written. The
     * presenter can therefore read the current screen state and also restore it.
     */
    fun getMorningsCompleted(): Boolean
    fun setMorningsCompleted(completed: Boolean)
    fun getAfternoonsCompleted(): Boolean
    fun setAfternoonsCompleted(completed: Boolean)
    fun getNightsCompleted(): Boolean
    fun setNightsCompleted(completed: Boolean)

    fun getMornings(): BooleanArray
    fun setMornings(mornings: BooleanArray)
    fun getAfternoons(): BooleanArray
    fun setAfternoons(afternoons: BooleanArray)
    fun getNights(): BooleanArray
    fun setNights(nights: BooleanArray)

    fun setContinueEnabled(enabled: Boolean)

    fun onLeftButtonClick()
    /**
     * Takes the finished AvailabilityBO, the same type the host callback receives on a
     * right-button click.
     */
    fun onRightButtonClick(availability: AvailabilityBO)
  }
}
