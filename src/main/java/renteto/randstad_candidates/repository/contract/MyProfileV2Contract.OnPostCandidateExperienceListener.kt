package renteto.randstad_candidates.repository.contract

interface OnPostCandidateExperienceListener {
    /**
     * There is no payload on success, and the error gives a message and code.
     */
    fun onPostCandidateExperienceSuccess()

    fun onPostCandidateExperienceError(errorMessage: String, errorCode: Int)
}
