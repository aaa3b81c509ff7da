package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.ShiftDto

/**
 * Assigned shifts arrive as a list of ShiftDto.
 */
interface PlanDayServiceContractOnGetAssignedShiftsServiceListener {
    fun onGetAssignedShiftsServiceSuccess(assignedShifts: ArrayList<ShiftDto>)
    fun onGetAssignedShiftsServiceError(errorMessage: String, errorCode: Int)
}
