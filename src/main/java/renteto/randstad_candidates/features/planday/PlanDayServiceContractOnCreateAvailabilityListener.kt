/*
 * Reports the outcome of creating availability; failures carry a message and a code.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayServiceContractOnCreateAvailabilityListener {
    fun onCreateAvailabilitySuccess()
    fun onCreateAvailabilityError(errorMessage: String, errorCode: Int)
}
