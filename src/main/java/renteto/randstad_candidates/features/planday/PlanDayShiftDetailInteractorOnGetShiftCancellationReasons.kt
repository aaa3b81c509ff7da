/*
 * Receives cancellation reasons as strings, with a hint entry first, or an error.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayShiftDetailInteractorOnGetShiftCancellationReasons {
    fun onGetShiftCancellationReasonsSuccess(rejectReasonsDto: ArrayList<String>)
    fun onGetShiftCancellationReasonsError(errorMessage: String, errorCode: Int)
}
