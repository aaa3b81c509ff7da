/*
 * Defines the vehicle-info edit screen as three roles. The passive view, the presenter that owns
 * the candidate data, and the host callback. The presenter drives the view, the view passes
 * spinner and button events back to it, and the host receives the edited candidate and a screen
 * id.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo

import android.text.Spannable

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface SqEditVehicleInfoContract {

    interface View: BaseView {
        fun getExtras()
        fun initializeListeners()
        fun appendColorTextInTitle(string: Spannable?)
        fun appendTextInTitle(string: String?)
        fun initializeVehicleSpinner(carList: ArrayList<String>, currentPosition: Int)
        fun showRightButtonEnabled(enabled: Boolean)
        fun onRightEditButtonClicked(candidate: CandidateBaseDto, screenId: Int)
    }

    interface Presenter{
        fun onViewCreated()
        fun setCandidateInfo(candidateInfo: CandidateBaseDto)
        fun setOwnCarOptions(carOptions: ArrayList<String>)
        fun onItemSelected(currentPosition: Int)
        fun onRightEditButtonClicked()
    }

    /**
     * Implemented by the host, which owns navigation out of this screen in both directions.
     */
    interface OnSqEditScreenComns {
        fun onRightEditButtonClicked(candidate: CandidateBaseDto, screenId: Int)
        fun onLeftEditButtonClicked()
    }
}
