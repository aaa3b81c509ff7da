/*
 * Turns the candidate record, the licence options and the stored candidate name into the text of
 * the vehicle and licence screen. onViewCreated keeps a fixed order: the view first hands back its
 * arguments through the setters, then listeners are set, and only then are the title and the two
 * answers written.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo

import android.text.Spannable

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqShowVehicleLicenseInfoPresenter @Inject constructor() : SqShowVehicleLicenseInfoContract.Presenter {

  @Inject
  internal lateinit var view: SqShowVehicleLicenseInfoContract.View
  @Inject
  internal lateinit var preferencesManager: PreferencesManager
  @Inject
  internal lateinit var stringManager: StringManager

  lateinit var candidate: CandidateBaseDto
  lateinit var licenseList: ArrayList<DriverLicenseDto>
  lateinit var carOptionsList: ArrayList<String>

  override fun onViewCreated() {
    view.getExtras()
    view.initializeListeners()
    setNameAndNumber()
    setUserInfo()
  }

  private fun setUserInfo() {
    // Only exactly 0.0 reads as no; any other number, for example 1.0 or 2.0, shows yes.
    val userVehicleInfo = if (candidate.hasVehicle == 0.0) stringManager.getString(R.string.sq_driver_spinner_no)
    else stringManager.getString(R.string.sq_driver_spinner_yes)

    view.setUserVehicleInfo(userVehicleInfo)

    // Picks the option whose value, turned to a string, equals drivingLicenseId. With no match or
    // an empty list the answer is just no; otherwise it is yes and the licence name joined by a
    // slash.
    val userLicenseDto: DriverLicenseDto? = licenseList.firstOrNull { it.value.toString() == candidate.drivingLicenseId }
    val userLicenseInfo = userLicenseDto?.let {
      "${stringManager.getString(R.string.sq_driver_spinner_yes)}/${it.name}"
    } ?: run {
      stringManager.getString(R.string.sq_driver_spinner_no)
    }
    view.setUserLicenseInfo(userLicenseInfo)
  }

  override fun setCandidateInfo(candidateInfo: CandidateBaseDto) {
    candidate = candidateInfo
  }

  override fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>) {
    licenseList = licenseOptionsList
  }

  override fun setOwnCarOptions(options: ArrayList<String>) {
    carOptionsList = options
  }

  /**
   * The coloured candidate name goes in before the screen title, because both are appended to the
   * same paragraph.
   */
  fun setNameAndNumber() {
    val userName = preferencesManager.preferenceManagerCandidateName
    view.appendColorTextInParagraph(getColouredString(userName))
    val pageName = stringManager.getString(R.string.sq_license_vehicle_show_screen_title)
    view.appendTextInParagraph(pageName)
  }

  private fun getColouredString(tag: String): Spannable {
    return UtilsString.getColoredString(tag, R.color.randstadNavy, 0, tag.length)
  }
}
