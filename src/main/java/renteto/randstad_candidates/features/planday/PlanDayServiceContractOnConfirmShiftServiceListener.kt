package renteto.randstad_candidates.features.planday

/**
 * Callbacks for confirming a shift. Errors carry a message, a title and a response code.
 */
interface PlanDayServiceContractOnConfirmShiftServiceListener {
    fun onConfirmShiftServiceSuccess()
    fun onConfirmShiftServiceError(errorMessage: Int, errorTitle: Int, code: Int)
}
