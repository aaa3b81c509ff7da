/*
 * Tracks the selected spinner index and the reason list. The reject button is enabled only when
 * the index is not 0, and the reason at the selected index is reported when rejection is
 * confirmed.
 */
package renteto.randstad_candidates.features.planday.shift.rejection

import java.util.ArrayList
import javax.inject.Inject

class PlanDayOpenShiftRejectionPresenter @Inject constructor(private val view: PlanDayOpenShiftRejectionContract.View) : PlanDayOpenShiftRejectionContract.Presenter {
  private var position = 0
  private lateinit var rejectionReasons: ArrayList<String>

  override fun onStart() {
    view.getExtras()
    view.initializeListeners()
    checkButtonState()
  }

  override fun setRejectionReasons(rejectionReasons: ArrayList<String>) {
    this.rejectionReasons = rejectionReasons
    view.setRejectionReasonsSpinner(rejectionReasons)
  }

  override fun onRejectionReasonSpinnerItemSelected(position: Int) {
    this.position = position
    checkButtonState()
  }

  override fun onShiftRejected() {
    // setRejectionReasons must have run first. For example, with position 2 and reasons [a, b, c],
    // this reports c.
    view.onShiftRejected(rejectionReasons[position])
  }

  private fun checkButtonState() {
    view.setRejectButtonEnabled(position != 0)
  }
}
