package renteto.randstad_candidates.features.planday

/**
 * Assigned shifts arrive as an untyped list, so receivers must cast the entries.
 */
interface PlanDayServiceContractOnGetAssignedShiftsServiceListener {
    fun onGetAssignedShiftsServiceSuccess(assignedShifts: ArrayList<Any?>)
    fun onGetAssignedShiftsServiceError(errorMessage: String, errorCode: Int)
}
