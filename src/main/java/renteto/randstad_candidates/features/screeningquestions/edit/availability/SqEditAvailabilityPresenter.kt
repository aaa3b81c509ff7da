/*
 * Keeps a private copy of the candidate's availability, paints it into the view, and enables
 * Continue after the first user change. When Continue is pressed, it reads the widget state back
 * into the copy and hands the copy on. The view must deliver the availability through
 * `setAvailability` before `loadUI` runs. `onViewCreated` ensures this by calling `getExtras`
 * first. Whenever one switch change forces others, the presenter detaches the affected listeners
 * around its own writes so the handlers don't trigger each other.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SqEditAvailabilityPresenter @Inject constructor() : SqEditAvailabilityContract.Presenter {
  @Inject
  internal lateinit var preferencesManager: PreferencesManager

  @Inject
  internal lateinit var view: SqEditAvailabilityContract.View

  /**
   * This starts false and is set to true by every user-change handler. It is never reset, so
   * Continue stays enabled after the first edit.
   */
  private var continueEnabled: Boolean = false

  /**
   * This default instance is shown when no availability was passed in.
   */
  private var availability: AvailabilityBO = AvailabilityBO()

  override fun onViewCreated() {
    view.getExtras()
    loadUI()
  }

  override fun setAvailability(availability: AvailabilityBO) {
    // `copyOf` gives the presenter its own arrays rather than sharing those of the caller's
    // object.
    this.availability.mornings = availability.mornings.copyOf()
    this.availability.afternoons = availability.afternoons.copyOf()
    this.availability.nights = availability.nights.copyOf()
    this.availability.complete = availability.complete
    this.availability.rotation = availability.rotation
  }

  private fun setSqQuestionTitle() {
    val candidateName = preferencesManager.preferenceManagerCandidateName
    // For a candidate named "Ana", the title is "Ana, " followed by the resource text, and 0..3
    // colours just the name.
    val title = "$candidateName, ${view.getStringResource(R.string.sq_edit_availability_title)}"
    view.setQuestionTitle(view.getColoredString(title, 0, candidateName.length))
  }

  private fun loadUI() {
    view.showProgressDialog(show = true)
    view.hideUnusedLayout()
    view.initializeListeners()
    setSqQuestionTitle()
    // Values are filled in before any listener is attached. Otherwise setting the total and
    // rotation switches would count as user changes and enable Continue on load.
    processAvailabilityList()
    processDayListener(enabled = true)
    processDaySwitches()
    processTotalSwitch()
    processRotationSwitch()
    // On first load `continueEnabled` is still false, so Continue starts disabled.
    processContinueStatus(continueEnabled)
    view.showProgressDialog(show = false)
  }

  private fun processAvailabilityList() {
    view.setMornings(availability.mornings)
    view.setAfternoons(availability.afternoons)
    view.setNights(availability.nights)
    view.setTotalSwitch(availability.complete)
    view.setRotationSwitch(availability.rotation)
  }

  private fun processDayListener(enabled: Boolean) {
    view.setDayListeners(enabled = enabled)
  }

  private fun processDaySwitches() {
    view.setDaySwitchListeners(enabled = true)
  }

  private fun processTotalSwitch() {
    view.setTotalSwitchListeners(enabled = true)
  }

  private fun processRotationSwitch() {
    view.setRotationSwitchListeners(enabled = true)
  }

  override fun onTotalSwitchChange(checked: Boolean) {
    continueEnabled = true
    // Without detaching, each row update could call `onDaySwitchChange`, which rewrites the total
    // switch while it is being handled. For example, checking total marks all three rows
    // completed.
    view.setDaySwitchListeners(enabled = false)
    view.setMorningsCompleted(checked)
    view.setAfternoonsCompleted(checked)
    view.setNightsCompleted(checked)
    view.setDaySwitchListeners(enabled = true)
    processContinueStatus(continueEnabled)
  }

  override fun onRotationSwitchChange(checked: Boolean) {
    continueEnabled = true
    processContinueStatus(enabled = true)
  }

  override fun onDaySwitchChange(checked: Boolean) {
    continueEnabled = true
    // Total is on only when all three rows are complete. For example, mornings and nights on with
    // afternoons off gives false.
    val totalSwitchStatus = view.getMorningsCompleted() && view.getAfternoonsCompleted() && view.getNightsCompleted()
    // Detaching keeps `setTotalSwitch` from reaching `onTotalSwitchChange`, which would overwrite
    // all three rows with the total's new state.
    view.setTotalSwitchListeners(enabled = false)
    view.setTotalSwitch(totalSwitchStatus)
    view.setTotalSwitchListeners(enabled = true)
    processContinueStatus(continueEnabled)
  }

  override fun onDayChange(selected: Boolean) {
    continueEnabled = true
    processContinueStatus(enabled = true)
  }

  fun updateAvailability() {
    // The arrays now come from the widgets and replace the copies taken in `setAvailability`.
    availability.mornings = view.getMornings()
    availability.afternoons = view.getAfternoons()
    availability.nights = view.getNights()
    availability.rotation = view.getRotations()
    availability.complete = view.getTotal()
  }

  private fun processContinueStatus(enabled: Boolean) {
    view.setContinueEnabled(enabled)
  }

  override fun onLeftButtonClick() {
    view.onLeftButtonClick()
  }

  override fun onRightButtonClick() {
    // The model is refreshed first so that the object passed on reflects what is currently on
    // screen.
    updateAvailability()
    view.onRightButtonClick(availability)
  }
}
