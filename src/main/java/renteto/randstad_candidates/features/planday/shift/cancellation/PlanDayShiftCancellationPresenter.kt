/*
 * Holds the cancellation form's rules. Position 0 of the reason list counts as no choice and keeps
 * the button disabled. The last position stands for a free-text reason: it shows the comment
 * field, and the comment must pass validation. Any other position is sent at once.
 * setCancellationReasons must run, through the view's getExtras in onStart, before any selection
 * or click touches the list.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.utils.CheckErrorForms

class PlanDayShiftCancellationPresenter @Inject constructor() : PlanDayShiftCancellationContract.Presenter {
    @Inject
    internal lateinit var view: PlanDayShiftCancellationContract.View

    private lateinit var cancellationReasons: ArrayList<String>
    /**
     * Stays zero until the spinner reports a selection, and checkButtonState treats zero as
     * nothing chosen.
     */
    private var selectedSpinnerItem: Int = 0

    override fun onStart() {
        view.getExtras()
        view.initializeListeners()
        checkButtonState()
    }

    override fun setCancellationReasons(cancellationReasons: ArrayList<String>){
        this.cancellationReasons = cancellationReasons
        view.setCancellationReasonsSpinner(cancellationReasons)
    }

    override fun onCancellationReasonSpinnerItemSelected(position: Int) {
        this.selectedSpinnerItem = position
        checkCommentEditTextVisibility(position)
        checkButtonState()
    }

    private fun checkCommentEditTextVisibility(position: Int) {
        view.setCommentsVisibility(isOtherReasons(position))
        // Changing the reason clears any earlier comment error and restores the normal field
        // background.
        setFormErrors(FormError())
    }

    /**
     * With four reasons, only position 3 counts. With a single reason, position 0 is both the
     * disabled placeholder and the free-text choice.
     */
    private fun isOtherReasons(position: Int) =
        position == cancellationReasons.size -1

    override fun onCancelShiftClick() {
        if (isOtherReasons(selectedSpinnerItem)) {
            checkCommentCompleted()
        } else {
            // The comment is still sent, even though its field is hidden for these reasons.
            view.onShiftCancelled(cancellationReasons[selectedSpinnerItem], view.getComments())
        }
    }

    private fun checkCommentCompleted(){
        val formError = CheckErrorForms.validateProfileEmptyNumFormat(view.getComments()).apply {
            fieldResourceId = R.id.plan_day_shift_cancellation_edit_text
            errorResourceId = R.id.plan_day_shift_cancellation_edit_text_error
            scrollResourceId = R.id.plan_day_shift_cancellation_edit_text_title
        }
        if(!formError.isHasError) {
            view.onShiftCancelled(cancellationReasons[selectedSpinnerItem], view.getComments())
        }
        // Runs after the host callback as well, so a valid comment ends with the error cleared and
        // the normal background restored.
        setFormErrors(formError)
    }

    private fun setFormErrors(formError: FormError) {
        view.setFormTextError(formError)
        view.setEditTextBackground(getBackgroundResId(formError))
    }

    private fun getBackgroundResId(formError: FormError) =
        if (formError.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete

    private fun checkButtonState() {
        view.setCancelButtonEnabled(this.selectedSpinnerItem != 0)
    }
}
