package renteto.randstad_candidates.repository.contract

interface OnPutCandidateExperienceListener {
    /**
     * There is no payload on success, and the error gives a message and code.
     */
    fun onPutCandidateExperienceSuccess()

    fun onPutCandidateExperienceError(errorMessage: String, errorCode: Int)
}
