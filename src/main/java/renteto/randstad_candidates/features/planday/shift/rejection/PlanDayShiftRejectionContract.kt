/*
 * Declares the three roles of the shift rejection screen. The presenter drives the screen through
 * View, and the view passes user events back through Presenter. The host gets the chosen reason or
 * the cancellation through OnShiftRejectionFragmentComns.
 */
package renteto.randstad_candidates.features.planday.shift.rejection

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView

interface PlanDayShiftRejectionContract {
  interface View : BaseView {
    fun getExtras()
    fun setRejectionReasonsSpinner(rejectionReasons: ArrayList<String>)
    fun setRejectButtonEnabled(isEnabled: Boolean)
    fun initializeListeners()
    fun onShiftRejected(reason: String)
  }

  interface Presenter {
    fun onStart()
    fun setRejectionReasons(rejectionReasons: ArrayList<String>)
    fun onRejectionReasonSpinnerItemSelected(position: Int)
    fun onShiftRejected()
  }

  /**
   * The fragment receives this from the host through setFragmentComns and casts it to this type.
   */
  interface OnShiftRejectionFragmentComns : BaseFragmentComns {
    fun onDialogFragmentCancelled()
    fun onShiftRejected(reason: String)
  }
}
