/*
 * Contracts for the screen that shows a candidate's driver license answer. The presenter drives
 * the View, and the host receives the navigation and edit clicks through OnSqScreenComns.
 */
package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo

import android.text.Spannable

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

class SqShowLicenseInfoContract {

    interface View : BaseView {
        fun appendColorTextInParagraph(spannable: Spannable)
        fun appendTextInParagraph(text: String)
        fun initializeListeners()
        fun getExtras()
        fun setUserLicenseInfo(text: String)
    }

    interface Presenter {
        fun onViewCreated()
        fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>)
        fun setCandidateInfo(candidateInfo:CandidateBaseDto)
    }

    /**
     * The fragment forwards its three button clicks to the implementation given through
     * setCallback.
     */
    interface OnSqScreenComns {
        fun onLeftButtonClicked()
        fun onRightButtonClicked()
        fun onEditLicenseButtonClicked()
    }
}
