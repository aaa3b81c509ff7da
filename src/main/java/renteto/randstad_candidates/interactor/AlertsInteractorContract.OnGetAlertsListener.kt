package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto

/**
 * The error may be null, so handlers must accept a missing ErrorResponseDto.
 */
interface `AlertsInteractorContract$OnGetAlertsListener` {
    fun onGetAlertsSuccess(alerts: List<MyAlertDto>)
    fun onGetAlertsError(error: ErrorResponseDto?)
}
