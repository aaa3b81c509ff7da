package renteto.randstad_candidates.features.planday

/**
 * Availability arrives as an untyped list, so receivers must cast the entries.
 */
interface PlanDayServiceContractOnGetAvailabilityListener {
    fun onGetAvailabilitySuccess(availability: ArrayList<Any?>)
    fun onGetAvailabilityError(errorMessage: String, errorCode: Int)
}
