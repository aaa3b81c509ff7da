/*
 * Reply outcome for callers; errors pass a String message plus title and code.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayShiftDetailInteractorOnReplyShift {
    fun onReplyShiftSuccess()
    fun onReplyShiftError(errorMessage: String, errorTitle: Int, code: Int)
}
