package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.ShiftDto

/**
 * Open shifts arrive as a list of ShiftDto.
 */
interface PlanDayServiceContractOnGetOpenShiftsServiceListener {
    fun onGetOpenShiftsServiceSuccess(openShifts: ArrayList<ShiftDto>)
    fun onGetOpenShiftsServiceError(errorMessage: String, errorCode: Int)
}
