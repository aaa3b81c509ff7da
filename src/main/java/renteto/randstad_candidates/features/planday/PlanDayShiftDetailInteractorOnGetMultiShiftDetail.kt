/*
 * Filled by PlanDayShiftDetailInteractorImpl with the multi-shift detail on success, or with an
 * Int message, title and code on failure.
 */
package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.MultiShiftDetailDto

interface PlanDayShiftDetailInteractorOnGetMultiShiftDetail {
    fun onGetMultiShiftDetailSuccess(multiShiftDetailDto: MultiShiftDetailDto)
    fun onGetMultiShiftDetailError(errorMessage: Int, errorTitle: Int, code: Int)
}
