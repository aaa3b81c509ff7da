/*
 * Receives one shift's ShiftDto from the interactor, or an Int message, title and code on failure.
 */
package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.ShiftDto

interface PlanDayShiftDetailInteractorOnGetShiftDetail {
    fun onGetShiftDetailSuccess(shiftDto: ShiftDto)
    fun onGetShiftDetailError(errorMessage: Int, errorTitle: Int, code: Int)
}
