/*
 * Holds the candidate and licence options handed over by the view and turns them into a title, a
 * spinner and a saved answer. onViewCreated fixes the order of steps. Extras come first, since the
 * later steps read the lateinit candidate and licenseList; then come the listeners, a disabled
 * right button, the header and the spinner. Spinner positions are offset by one against
 * licenseList because of an entry inserted at index 0.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo

import android.text.Spannable

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqEditLicenseInfoPresenter @Inject constructor() : SqEditLicenseInfoContract.Presenter {

  @Inject
  internal lateinit var view: SqEditLicenseInfoContract.View
  @Inject
  lateinit var stringManager: StringManager
  @Inject
  lateinit var preferencesManager: PreferencesManager
  lateinit var candidate: CandidateBaseDto
  lateinit var licenseList: ArrayList<DriverLicenseDto>
  /**
   * Counts onItemSelected calls; the right button is enabled from the second one onward.
   */
  private var spinnerInitialized = 0
  /**
   * Stays -1 until the first selection arrives.
   */
  private var selectedPosition = -1

  override fun onViewCreated() {
    view.getExtras()
    view.initializeListeners()
    view.showRightButtonEnabled(false)
    setHeader()
    initializeSpinners()
  }

  private fun setHeader() {
    view.appendColorTextInTitle(getColouredString(preferencesManager.preferenceManagerCandidateName))
    view.appendTextInTitle(stringManager.getString(R.string.sq_license_vehicle_screen_title))
  }

  private fun initializeSpinners() {
    // TODO DO NOT USE RANDOM STRING VALUES like "no"
    val strings = licenseList.map { driverLicenseDto -> "${driverLicenseDto.name}-${driverLicenseDto.description}" }.toCollection(ArrayList())
    // This shifts every licence to spinner position index + 1.
    strings.add(0, "no")
    view.initializeLicenseSpinner(strings, setCandidateLicensePosition())
  }

  private fun setCandidateLicensePosition(): Int {
    // No match gives -1, so the result is 0; a match at index 2 gives spinner position 3.
    val position = licenseList.indexOfFirst {
      it.value.toString() == candidate.drivingLicenseId
    }
    return position + 1
  }

  override fun setCandidateInfo(candidateInfo: CandidateBaseDto) { this.candidate = candidateInfo }

  override fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>) { licenseList = licenseOptionsList }

  override fun onItemSelected(position: Int) {
    this.spinnerInitialized++
    this.selectedPosition = position
    view.showRightButtonEnabled(isSpinnerLoaded())
  }

  private fun isSpinnerLoaded() = spinnerInitialized >= 2

  private fun saveCandidateLicenseInfo(position: Int) {
    // Position 0 or -1 stores "00" and 0; position 3 stores the value of licenseList[2] and 1.
    when (position) {
      0, -1  -> {
        candidate.drivingLicenseId = "00"
        candidate.hasDrivingLicense = 0
      }
      -1 -> { }
      else -> {
        candidate.drivingLicenseId = licenseList[position - 1].value.toString()
        candidate.hasDrivingLicense = 1
      }
    }
  }

  private fun getColouredString(string: String): Spannable = UtilsString.getColoredString(string, R.color.randstadNavy, 0, string.length)

  override fun onRightEditButtonClicked() {
    saveCandidateLicenseInfo(selectedPosition)
    // saveCandidateLicenseInfo changes candidate in place, and that same object is then handed to
    // the view.
    view.onRightEditButtonClicked(candidate, ScreeningQuestionsSections.SHOW_LICENSE_INFO.typeId)
  }

}
