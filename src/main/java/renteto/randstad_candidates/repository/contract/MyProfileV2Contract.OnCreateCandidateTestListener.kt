package renteto.randstad_candidates.repository.contract

interface OnCreateCandidateTestListener {
    /**
     * Create success has no payload, and the error carries a message and code.
     */
    fun onCreateCandidateTestSuccess()

    fun onCreateCandidateTestError(message: String, errorCode: Int)
}
