/*
 * Callbacks for alert requests; the stats success passes a list of unknown element type.
 */
package renteto.randstad_candidates.repository.contract

import java.util.ArrayList
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto

interface AlertsContract {

    interface OnGetAlertsStatsFinishedServiceListener {

        fun onGetAlertsStatsServiceSuccess(alertsStats: ArrayList<*>)
        fun onGetAlertsStatsServiceError(errorMessage: String, errorCode: Int)
    }

    /**
     * Reports errors as a whole ErrorResponseDto instead of a message and code.
     */
    interface OnCreateAlertV2ServiceListener {

        fun onCreateAlertV2ServiceSuccess(alert: MyAlertDto)
        fun onCreateAlertV2ServiceError(error: ErrorResponseDto)
    }
}
