/*
 * Confirm outcome for callers; errors pass message, title and code as Ints.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayShiftDetailInteractorOnConfirmShift {
    fun onConfirmShiftSuccess()
    fun onConfirmShiftError(errorMessage: Int, errorTitle: Int, code: Int)
}
