package renteto.randstad_candidates.repository.contract

interface OnPostCandidateStudiesListener {
    /**
     * There is no payload on success, and the error gives a message and code.
     */
    fun onPostCandidateStudiesSuccess()

    fun onPostCandidateStudiesError(errorMessage: String, errorCode: Int)
}
