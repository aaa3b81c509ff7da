package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.ShiftDto

/**
 * Callbacks for one shift's detail. Errors carry a message, a title and a response code.
 */
interface PlanDayServiceContractOnGetShiftDetailListener {
    fun onGetShiftDetailSuccess(shiftDto: ShiftDto)
    fun onGetShiftDetailError(errorMessage: Int, errorTitle: Int, code: Int)
}
