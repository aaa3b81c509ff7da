/*
 * Drives the delete-account screen by turning the reason list into spinner labels with a hint at
 * index 0 and tracking the chosen position. It shows the comment box when the last reason is
 * chosen and enables the button from that state. setDeletionReasons must run before any method
 * that reads the reasons.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

class DeleteAccountPresenter @Inject constructor() : DeleteAccountContract.Presenter {
    /**
     * Set only by setDeletionReasons, with null entries dropped, so index i here matches spinner
     * position i + 1.
     */
    private lateinit var deletionReasons: ArrayList<DeleteAccountReasonsDto>
    /**
     * The spinner position, where 0 is the hint and means that no reason has been chosen yet.
     */
    private var position = 0
    @Inject
    internal lateinit var view: DeleteAccountContract.View

    override fun onStart() {
        // Skips fetching extras when the reasons are already set, so a repeated onStart does not
        // reload them.
        if (!::deletionReasons.isInitialized) view.getExtras()
        view.initializeListeners()
        view.initializePrivacyText()
        checkButtonState()
    }

    fun checkButtonState() {
        view.setCancelButtonEnabled(isCancelButtonEnabled())
    }

    override fun processTextEntered(charSequence: CharSequence) {
        view.setTextCounter(charSequence.length.toString())
        checkButtonState()
    }

    private fun isCancelButtonEnabled(): Boolean {
        // With the free-text reason chosen, a non-empty comment is required; otherwise any real
        // reason (position above 0) enables the button.
        return if (isCommentsEditTextVisible()) view.getComment().isNotEmpty() else position != 0
    }

    override fun setDeletionReasons(reasons: ArrayList<DeleteAccountReasonsDto?>) {
        this.deletionReasons = ArrayList(reasons.filterNotNull())
        val spinnerReasons = ArrayList<String>(deletionReasons.size)
        for (reason in deletionReasons) {
            spinnerReasons.add(reason.reason)
        }
        // The hint at index 0 shifts every reason by one, so three reasons take positions 1 to 3.
        spinnerReasons.add(0, RandstadApplication.getContext().resources.getString(R.string.delete_account_reasons_spinner_hint))
        view.setDeletionReasonsSpinner(spinnerReasons)
    }

    override fun onDeletionReasonSpinnerItemSelected(position: Int) {
        this.position = position
        view.setCommentsVisibility(isCommentsEditTextVisible())
        checkButtonState()
    }

    override fun onDeleteAccountPressed() {
        if (isCommentsEditTextVisible()) {
            // Overwrites the stored entry's reason text with the user's comment.
            deletionReasons[position - 1].reason = view.getComment()
        }
        // For example, position 3 with three reasons sends deletionReasons[2].
        view.onDeleteAccountPressed(deletionReasons[position - 1])
    }

    // The last spinner entry (after the hint) is the free-text "other" reason
    private fun isCommentsEditTextVisible() = position == deletionReasons.size
}
