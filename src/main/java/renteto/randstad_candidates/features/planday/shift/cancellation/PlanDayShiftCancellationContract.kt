/*
 * Declares the cancellation dialog's MVP contract plus a callback interface for the hosting
 * screen. The Presenter decides whether the form is valid and then calls the View's
 * onShiftCancelled. The View hands that on to the host through OnShiftCancellationFragmentComns,
 * with the chosen reason and the comment.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.FormError

interface PlanDayShiftCancellationContract {
    interface View : BaseView {
        fun getExtras()
        fun setCancellationReasonsSpinner(cancellationReasons: ArrayList<String>)
        fun initializeListeners()
        fun setCancelButtonEnabled(isEnabled: Boolean)
        fun onShiftCancelled(reason: String, comment: String)
        fun setCommentsVisibility(visible: Boolean)
        fun getComments(): String
        fun setFormTextError(formError: FormError)
        fun setEditTextBackground(background: Int)
    }

    interface Presenter {
        fun onStart()
        fun setCancellationReasons(cancellationReasons: ArrayList<String>)
        fun onCancellationReasonSpinnerItemSelected(position: Int)
        fun onCancelShiftClick()
    }

    /**
     * Whatever BaseFragmentComns the host supplies must implement this interface, because the
     * fragment casts to it.
     */
    interface OnShiftCancellationFragmentComns: BaseFragmentComns {
        fun onShiftCancelled(reason: String, comment: String)
        fun onDialogFragmentCancelled()
    }
}
