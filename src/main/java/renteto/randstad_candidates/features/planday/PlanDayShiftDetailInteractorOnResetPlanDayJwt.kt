/*
 * Told whether the token reset succeeded; no error details are passed.
 */
package renteto.randstad_candidates.features.planday

interface PlanDayShiftDetailInteractorOnResetPlanDayJwt {
    fun onResetPlanDayJwtSuccess()
    fun onResetPlanDayJwtError()
}
