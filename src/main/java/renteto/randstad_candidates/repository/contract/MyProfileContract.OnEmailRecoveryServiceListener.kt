package renteto.randstad_candidates.repository.contract

interface OnEmailRecoveryServiceListener {
    /**
     * Success has no payload. Only the error side reports details.
     */
    fun onEmailRecoveryServiceSuccess()

    fun onEmailRecoveryServiceError(serviceMessage: String, serviceErrorCode: Int)
}
