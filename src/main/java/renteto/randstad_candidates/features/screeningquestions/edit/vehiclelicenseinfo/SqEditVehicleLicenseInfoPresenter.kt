/*
 * Keeps the edit state for the driving-license and vehicle questions. onViewCreated first has the
 * view deliver the candidate and option lists, then builds the title and both spinners. Selection
 * callbacks record spinner positions and count events to decide when the right button is enabled.
 * The right click writes the chosen values back into the same candidate object, then hands that
 * object to the view.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo

import android.text.Spannable
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

internal class SqEditVehicleLicenseInfoPresenter @Inject constructor() : SqEditVehicleLicenseInfoContract.Presenter {

  /**
   * Counts the callbacks of both spinners together. It is never reset, so it only grows while the
   * presenter lives.
   */
  private var spinnersInitialized: Int = 0
  /**
   * A value of -1 means no callback has arrived yet. Otherwise it is a spinner position, where
   * license position 0 is the extra leading entry.
   */
  private var selectedLicensePosition: Int = -1
  private var selectedVehiclePosition: Int = -1

  @Inject
  internal lateinit var view: SqEditVehicleLicenseInfoContract.View
  @Inject
  lateinit var stringManager: StringManager
  @Inject
  lateinit var preferencesManager: PreferencesManager
  lateinit var candidate: CandidateBaseDto
  lateinit var licenseList: ArrayList<DriverLicenseDto>
  lateinit var carList: ArrayList<String>

  override fun onViewCreated() {
    // The order matters because getExtras fills candidate, licenseList and carList, which
    // initializeSpinners reads. Calling it earlier would hit uninitialized lateinit properties.
    view.getExtras()
    view.initializeListeners()
    setHeader()
    initializeSpinners()
  }

  private fun setHeader() {
    view.appendColorTextInTitle(getColouredString(preferencesManager.preferenceManagerCandidateName))
    view.appendTextInTitle(stringManager.getString(R.string.sq_license_vehicle_screen_title))
  }

  private fun initializeSpinners() {
    // Each entry reads name-description. Inserting the extra entry at index 0 shifts every license
    // by one, so licenseList[2] shows at spinner position 3.
    val licenseArrayList = ArrayList<String>(licenseList.size).apply {
      licenseList.forEach {
        add(it.name + "-" + it.description)
      }
      add(0, "no")
    }
    // The button starts disabled until the selection count allows it.
    view.showRightButtonEnabled(false)
    // If no license value matches drivingLicenseId, indexOfFirst gives -1, so the preselected
    // position becomes 0, the leading entry.
    view.initializeLicenseSpinner(licenseArrayList, selectedCandidateLicensePosition())
    // hasVehicle, truncated to Int, is used directly as the vehicle spinner position.
    view.initializeVehicleSpinner(carList, candidate.hasVehicle.toInt())
  }

  // Shifted by one because the spinner's first entry is "no"
  private fun selectedCandidateLicensePosition(): Int = licenseList.indexOfFirst { it.value.toString() == candidate.drivingLicenseId } + 1

  override fun setCandidateInfo(candidateInfo: CandidateBaseDto) {
    this.candidate = candidateInfo
  }

  override fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>) {
    this.licenseList = licenseOptionsList
  }

  override fun setOwnCarOptions(ownCarOptions: ArrayList<String>) {
    this.carList = ownCarOptions
  }

  override fun onVehicleItemSelected(position: Int) {
    spinnersInitialized++
    this.selectedVehiclePosition = position
    // Worked example: both spinners report their preset selection, so the count is 2 and the
    // button stays disabled. One user change raises it to 3 and enables the button.
    view.showRightButtonEnabled(areSpinnersLoaded())
  }

  override fun onLicenseItemSelected(position: Int) {
    spinnersInitialized++
    this.selectedLicensePosition = position
    view.showRightButtonEnabled(areSpinnersLoaded())
  }

  // The initial selection callbacks of both spinners are counted as well
  private fun areSpinnersLoaded() = spinnersInitialized >= 3

  /**
   * The whole name is coloured, from index 0 to its length.
   */
  private fun getColouredString(string: String): Spannable = UtilsString.getColoredString(string, R.color.randstadNavy, 0, string.length)

  override fun onRightEditButtonClicked() {
    setUserUpdatedInfo()
    // The section id tells the host which screening section was edited.
    view.onRightEditButtonClicked(candidate, ScreeningQuestionsSections.SHOW_VEHICLE_LICENSE_INFO.typeId)

  }

  private fun setUserUpdatedInfo() {

    // This reverses the spinner shift. Position 3 maps to licenseList[2]. Position 0 clears the
    // license, and -1 leaves the license fields untouched.
    when (selectedLicensePosition) {
      0 -> {
        candidate.drivingLicenseId = "00"
        candidate.hasDrivingLicense = 0
      }
      -1 -> {}
      else -> {
        candidate.drivingLicenseId = licenseList[selectedLicensePosition - 1].value.toString()
        candidate.hasDrivingLicense = 1
      }
    }
    // The vehicle position is stored only when a license callback has arrived. The same integer
    // later becomes the vehicle spinner's preselection.
    if (selectedLicensePosition != -1) {
      candidate.hasVehicle = selectedVehiclePosition.toDouble()
    }
  }
}
