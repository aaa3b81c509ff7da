/*
 * Holds the candidate and the car option list and builds the title and spinner state. It writes
 * each spinner choice into candidate.hasVehicle. onViewCreated relies on the view's getExtras
 * filling both lateinit fields before setHeader and initializeSpinners read them. The right button
 * stays disabled until a second selection event, and then sends the candidate with the vehicle
 * section's typeId back through the view.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo

import android.text.Spannable

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqEditVehicleInfoPresenter @Inject constructor() : SqEditVehicleInfoContract.Presenter {

  @Inject
  internal lateinit var view: SqEditVehicleInfoContract.View

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var preferencesManager: PreferencesManager

  lateinit var candidate: CandidateBaseDto

  lateinit var carList: ArrayList<String>

  /**
   * Counts selection events, including the first one caused by the initial selection in
   * initializeSpinners.
   */
  private var spinnerInitialized = 0

  override fun onViewCreated() {
    view.getExtras()
    view.initializeListeners()
    setHeader()
    initializeSpinners()
    view.showRightButtonEnabled(false)
  }

  private fun setHeader() {
    view.appendColorTextInTitle(getColouredString(preferencesManager.preferenceManagerCandidateName))
    view.appendTextInTitle(stringManager.getString(R.string.sq_vehicle_screen_title))
  }

  private fun initializeSpinners() {
    // hasVehicle is truncated to a spinner index, so 1.0 selects position 1 in carList.
    view.initializeVehicleSpinner(carList, candidate.hasVehicle.toInt())
  }

  override fun setCandidateInfo(candidateInfo: CandidateBaseDto) {
    candidate = candidateInfo
  }

  override fun setOwnCarOptions(carOptions: ArrayList<String>) {
    carList = carOptions
  }

  private fun getColouredString(toWrap: String): Spannable {
    // Colors the whole name, from index 0 to its length, in the navy color.
    return UtilsString.getColoredString(toWrap, R.color.randstadNavy, 0, toWrap.length)
  }

  override fun onItemSelected(currentPosition: Int) {
    spinnerInitialized++
    candidate.hasVehicle = currentPosition.toDouble()
    view.showRightButtonEnabled(isSpinnerLoaded())
  }

  // The first selection event comes from the initial setSelection, not from the user
  private fun isSpinnerLoaded() = spinnerInitialized >= 2


  override fun onRightEditButtonClicked() {
    view.onRightEditButtonClicked(candidate, ScreeningQuestionsSections.SHOW_VEHICLE_INFO.typeId)
  }
}
