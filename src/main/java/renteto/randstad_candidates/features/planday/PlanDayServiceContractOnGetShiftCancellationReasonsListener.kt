/*
 * Cancellation reasons arrive as an untyped list; failures carry a message and a code.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayServiceContractOnGetShiftCancellationReasonsListener {
    fun onGetShiftCancellationReasonsSuccess(rejectReasonsDto: ArrayList<Any?>)
    fun onGetShiftCancellationReasonsError(errorMessage: String, errorCode: Int)
}
