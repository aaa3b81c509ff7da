/*
 * Groups the callbacks that report the results of alert operations: creating an alert, loading
 * statistics, deleting an alert and updating the search date. Each has one success method and one
 * error method.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto

interface AlertsInteractor {

interface OnAlertV2Created {
  fun onAlertCreatedV2Success(myAlertDto: MyAlertDto)
  /**
   * The error DTO may be null.
   */
  fun onAlertCreatedV2Error(errorResponseDto: ErrorResponseDto?)
}

interface OnGetAlertsStats {
  fun onGetAlertsStatsSuccess(alertList: List<*>)
  fun onGetAlertsStatsError(errorMessage: String, errorType: Int)
}

    interface OnAlertDeleted {
        fun onAlertDeletedError(errorMessage: String?, code: Int)
        fun onAlertDeletedSuccess()
    }

    interface OnUpdateAlertSearchDate {
        fun onUpdateAlertSearchDateError(errorMessage: String?, code: Int)
        fun onUpdateAlertSearchDateSuccess()
    }
}
