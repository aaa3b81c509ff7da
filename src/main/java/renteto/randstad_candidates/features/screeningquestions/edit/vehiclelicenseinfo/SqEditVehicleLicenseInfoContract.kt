/*
 * Declares the three roles of the vehicle and driving-license edit screen. The view draws the
 * title, both spinners and the navigation buttons. The presenter holds the candidate and the
 * option lists and reacts to spinner selections. The host receives the left and right navigation
 * events, and the right event carries the edited candidate and a section id.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface SqEditVehicleLicenseInfoContract {

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun initializeLicenseSpinner(licenseList: ArrayList<String>, selectedCarType: Int)
    fun initializeVehicleSpinner(carList: ArrayList<String>, selectedCarType: Int)
    fun showRightButtonEnabled(isEnabled: Boolean)
    fun appendColorTextInTitle(colouredString: Spannable)
    fun appendTextInTitle(text: String)
    fun onRightEditButtonClicked(candidate: CandidateBaseDto, screeningSection: Int)
  }

  interface Presenter {
    fun onViewCreated()
    fun setCandidateInfo(candidateInfo: CandidateBaseDto)
    fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>)
    fun setOwnCarOptions(ownCarOptions: ArrayList<String>)
    fun onVehicleItemSelected(position: Int)
    fun onLicenseItemSelected(position: Int)
    fun onRightEditButtonClicked()
  }

  interface OnSqEditScreenComns {
    fun onLeftEditButtonClicked()
    fun onRightEditButtonClicked(candidate: CandidateBaseDto, screeningSection: Int)
  }
}
