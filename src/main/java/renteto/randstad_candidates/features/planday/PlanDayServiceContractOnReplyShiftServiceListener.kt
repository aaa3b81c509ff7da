package renteto.randstad_candidates.features.planday

/**
 * Reply callbacks. Errors carry a message, a code and a subcode.
 */
interface PlanDayServiceContractOnReplyShiftServiceListener {
    fun onReplyShiftServiceSuccess()
    fun onReplyShiftServiceError(errorMessage: String, errorCode: Int, errorSubcode: Int)
}
