package renteto.randstad_candidates.repository.contract

import java.util.ArrayList
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDto

/**
 * Every listener here has separate success and error callbacks, and success payloads may be null.
 */
interface CandidatesContract {

    interface OnGetCandidateNotificationsListener {

        /**
         * The list is untyped, so callers must cast its elements to the expected type.
         */
        fun onGetCandidateNotificationsSuccess(alertsSatts: ArrayList<*>?)
        fun onGetCandidateNotificationsError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetCandidateCheckInAvailability {

        fun onGetCandidateCheckInAvailabilitySuccess(checkInInfoPM: CheckInDto?)
        fun onGetCandidateCheckInAvailabilityError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetCandidateJobTypesAssignedListener {
        /**
         * The list may be null, and its element type is not enforced.
         */
        fun onGetCandidateJobTypeAssignedSuccess(jobTypes: ArrayList<*>?)
        fun onGetCandidateJobTypeAssignedError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetCandidateAdnTestUrl {
        /**
         * The report may be null even on success.
         */
        fun onGetCandidateAdnTestUrlSuccess(result: AdnReportDto?)
        fun onGetCandidateAdnTestUrlError(errorMessage: String?, errorCode: Int)
    }

    interface OnCreateCandidateAdnJobTypeServiceListener {
        fun onCreateCandidateAdnJobTypeSuccess(jobType: AdnJobTypeDto?)
        fun onCreateCandidateAdnJobTypeError(errorMessage: String?, errorCode: Int)
    }

    interface OnPutCandidateProfessionalInfoServiceListener {
        /**
         * Success carries no payload. Only the outcome is reported.
         */
        fun onPutCandidateProfessionalInfoServiceSuccess()
        fun onPutCandidateProfessionalInfoServiceError(errorMessage: String?, errorCode: Int)
    }
}
