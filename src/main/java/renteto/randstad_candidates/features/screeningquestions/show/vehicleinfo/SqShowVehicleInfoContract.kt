/*
 * Splits the vehicle-info screening screen into a view that fills the layout, a presenter that
 * holds candidate data, and a callback for its buttons.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface SqShowVehicleInfoContract {

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun appendColorTextInParagraph(spannable: Spannable)
    fun appendTextInParagraph(str: String)
    fun setUserVehicleInfo(str: String)
  }

  interface Presenter {
    fun onViewCreated()
    fun setCandidateInfo(candidate: CandidateBaseDto)
    fun setOwnCarOptions(options: ArrayList<String>)
  }

  /**
   * Implemented by the object passed to setCallback, and each button click is forwarded here
   * unchanged.
   */
  interface OnSqScreenComns {
    fun onRightButtonClicked()
    fun onLeftButtonClicked()
    fun onEditVehicleButtonClicked()
  }
}
