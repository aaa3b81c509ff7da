/*
 * Receives rejection reasons as strings, with a hint entry first, or an error.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayShiftDetailInteractorOnGetShiftRejectionReasons {
    fun onGetShiftRejectionReasonsSuccess(rejectReasonsDto: ArrayList<String>)
    fun onGetShiftRejectionReasonsError(errorMessage: String, errorCode: Int)
}
