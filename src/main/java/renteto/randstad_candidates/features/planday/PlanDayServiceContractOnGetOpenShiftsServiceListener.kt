package renteto.randstad_candidates.features.planday

/**
 * Open shifts arrive as an untyped list, so receivers must cast the entries.
 */
interface PlanDayServiceContractOnGetOpenShiftsServiceListener {
    fun onGetOpenShiftsServiceSuccess(openShifts: ArrayList<Any?>)
    fun onGetOpenShiftsServiceError(errorMessage: String, errorCode: Int)
}
