package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of an email update; the error message is never null.
 */
interface OnCandidateEmailUpdated {
    fun onCandidateEmailUpdatedSuccess()

    fun onCandidateEmailUpdatedError(errorMessage: String)
}
