package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of a phone update, with a separate callback when the phone exists.
 */
interface OnCandidatePhoneUpdated {
    fun onCandidatePhoneUpdatedSuccess()

    fun onCandidatePhoneUpdatedError(errorMessage: String)

    fun onCandidatePhoneExistsError(phoneToken: String)
}
