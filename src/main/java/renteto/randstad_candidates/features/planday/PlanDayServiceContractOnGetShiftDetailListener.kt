package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.ShiftDto

/**
 * Callbacks for one shift's detail. Errors carry a code, a subcode and an extra value.
 */
interface PlanDayServiceContractOnGetShiftDetailListener {
    fun onGetShiftDetailSuccess(shiftDto: ShiftDto)
    fun onGetShiftDetailError(errorCode: Int, errorSubcode: Int, errorExtra: Int)
}
