package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.MultiShiftDetailDto

/**
 * Callbacks for multi-shift details. Errors carry a code, a subcode and an extra value.
 */
interface PlanDayServiceContractOnGetMultiShiftDetailsListener {
    fun onGetMultiShiftDetailsSuccess(multiShiftDetailDto: MultiShiftDetailDto)
    fun onGetMultiShiftDetailsError(errorCode: Int, errorSubcode: Int, errorExtra: Int)
}
