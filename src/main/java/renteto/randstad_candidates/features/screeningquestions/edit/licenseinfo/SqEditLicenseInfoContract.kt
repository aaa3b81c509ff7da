/*
 * Defines the three roles of the driving-licence edit step of the screening questions: the
 * presenter drives the view through View, the view reports spinner picks and button taps through
 * Presenter, and OnSqEditScreenComns hands the left and right navigation results to the host.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo

import android.text.Spannable

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface SqEditLicenseInfoContract {
  interface View : BaseView {
    fun initializeListeners()
    fun appendTextInTitle(text: String)
    fun appendColorTextInTitle(spannable: Spannable)
    fun initializeLicenseSpinner(licenseList: java.util.ArrayList<String>, position: Int)

    /**
     * The second argument goes unchanged to OnSqEditScreenComns; the presenter fills it with a
     * section type id.
     */
    fun onRightEditButtonClicked(candidate: CandidateBaseDto, recyclerPosition: Int)
    fun showRightButtonEnabled(enable: Boolean)
    fun getExtras()
  }

  interface Presenter {
    fun onViewCreated()
    fun setCandidateInfo(candidateInfo: CandidateBaseDto)
    fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>)
    fun onItemSelected(position: Int)
    fun onRightEditButtonClicked()
  }
  interface OnSqEditScreenComns{
    fun onLeftEditButtonClicked()
    fun onRightEditButtonClicked(candidate: CandidateBaseDto, position: Int)
  }
}
