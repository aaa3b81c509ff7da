package renteto.randstad_candidates.features.planday

/**
 * Reply callbacks. Errors carry a message, a title and a response code.
 */
interface PlanDayServiceContractOnReplyShiftServiceListener {
    fun onReplyShiftServiceSuccess()
    fun onReplyShiftServiceError(errorMessage: String, errorTitle: Int, code: Int)
}
