package renteto.randstad_candidates.features.planday

/**
 * Callbacks for confirming a shift. Errors carry a code, a subcode and an extra value.
 */
interface PlanDayServiceContractOnConfirmShiftServiceListener {
    fun onConfirmShiftServiceSuccess()
    fun onConfirmShiftServiceError(errorCode: Int, errorSubcode: Int, errorExtra: Int)
}
