package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.MultiShiftDetailDto

/**
 * Callbacks for multi-shift details. Errors carry a message, a title and a response code.
 */
interface PlanDayServiceContractOnGetMultiShiftDetailsListener {
    fun onGetMultiShiftDetailsSuccess(multiShiftDetailDto: MultiShiftDetailDto)
    fun onGetMultiShiftDetailsError(errorMessage: Int, errorTitle: Int, code: Int)
}
