package renteto.randstad_candidates.repository.contract

interface OnSetCandidateAvailabilityServiceListener {
    /**
     * Success has no payload, and errors pass a message and numeric code.
     */
    fun onSetCandidateAvailabilityServiceSuccess()
    fun onSetCandidateAvailabilityServiceError(message: String, errorCode: Int)
}
