/*
 * Declares the callback for loading alerts: a list of alert DTOs on success, or a nullable error
 * DTO.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto

interface AlertsInteractorContract {

interface OnGetAlertsListener {
    fun onGetAlertsSuccess(alerts: List<MyAlertDto>)
    fun onGetAlertsError(error: ErrorResponseDto?)
}
}
