/*
 * Reports the outcome of deleting availability; failures carry a message and a code.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayServiceContractOnDeleteAvailabilityListener {
    fun onDeleteAvailabilitySuccess()
    fun onDeleteAvailabilityError(errorMessage: String, errorCode: Int)
}
