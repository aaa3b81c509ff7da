/*
 * Defines the screen that shows a candidate's vehicle and licence answers: the View fills text and
 * wires buttons, the Presenter takes candidate and option data and builds the strings, and
 * OnSqScreenComns carries button clicks out.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface SqShowVehicleLicenseInfoContract {

  /**
   * Supplied to the fragment through setCallback and called from its click listeners.
   */
  interface OnSqScreenComns {
    fun onEditVehicleLicenseButtonClicked()
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
  }

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun appendColorTextInParagraph(spannedText: Spannable)
    fun appendTextInParagraph(text: String)
    fun setUserVehicleInfo(vehicleInfo: String)
    fun setUserLicenseInfo(licenseInfo: String)
  }

  interface Presenter {
    fun onViewCreated()
    fun setCandidateInfo(candidate: CandidateBaseDto)
    fun setLicenseOptions(licenseOptions: ArrayList<DriverLicenseDto>)
    fun setOwnCarOptions(carOptions: ArrayList<String>)
  }
}
