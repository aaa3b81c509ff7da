/*
 * Rejection reasons arrive as an untyped list; failures carry a message and a code.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayServiceContractOnGetShiftRejectionReasonsListener {
    fun onGetShiftRejectionReasonsSuccess(rejectReasonsDto: ArrayList<Any?>)
    fun onGetShiftRejectionReasonsError(errorMessage: String, errorCode: Int)
}
