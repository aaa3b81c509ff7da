package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of account deletion; errors give only errorResId, never a message.
 */
interface OnDeleteCandidateFinishedListener {
    fun onCandidateDeletedSuccess()
    fun onCandidateDeletedError(errorResId: Int)
}
