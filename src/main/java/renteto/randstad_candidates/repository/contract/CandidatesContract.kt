/*
 * Collects the callbacks that candidate services invoke when a request ends, one nested interface
 * per request, each with a success and an error method. Arguments vary: some successes pass
 * nothing, some pass nullable results that the implementer must check, and the SOL change
 * listeners report errors by message alone.
 */
package renteto.randstad_candidates.repository.contract

import java.util.ArrayList
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDto
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.adn.AdnTestDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.notification.NotificationTypeDto

interface CandidatesContract {

    interface OnGetCandidateNotificationsListener {

        fun onGetCandidateNotificationsSuccess(notifications: ArrayList<NotificationResponseDto>)
        fun onGetCandidateNotificationsError(errorMessage: String, errorCode: Int)
    }

    /**
     * Success passes a non-null CheckInDto.
     */
    interface OnGetCandidateCheckInAvailability {

        fun onGetCandidateCheckInAvailabilitySuccess(checkInInfoPM: CheckInDto)
        fun onGetCandidateCheckInAvailabilityError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateJobTypesAssignedListener {
        /**
         * The candidate's assigned job types.
         */
        fun onGetCandidateJobTypeAssignedSuccess(jobTypes: ArrayList<JobTypeAssignedDto>)
        fun onGetCandidateJobTypeAssignedError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateAdnTestUrl {
        fun onGetCandidateAdnTestUrlSuccess(result: AdnReportDto)
        fun onGetCandidateAdnTestUrlError(errorMessage: String, errorCode: Int)
    }

    /**
     * Success hands back the created AdnJobTypeDto.
     */
    interface OnCreateCandidateAdnJobTypeServiceListener {
        fun onCreateCandidateAdnJobTypeSuccess(jobType: AdnJobTypeDto)
        fun onCreateCandidateAdnJobTypeError(errorMessage: String, errorCode: Int)
    }

    interface OnPutCandidateProfessionalInfoServiceListener {
        fun onPutCandidateProfessionalInfoServiceSuccess()
        fun onPutCandidateProfessionalInfoServiceError(errorMessage: String, errorCode: Int)
    }

    /**
     * This listener and the two SOL listeners below it report failure by message only, with no
     * code.
     */
    interface OnChangeSOLEmailFinishedListener {
        fun onSOLEmailChangedSuccess()
        fun onSOLEmailChangedError(errorMessage: String)
    }

    interface OnChangeSOLPasswordFinishedListener {
        fun onSOLPasswordChangedSuccess()
        fun onSOLPasswordChangedError(errorMessage: String)
    }

    interface OnChangeSOLPhoneFinishedListener {
        fun onSOLPhoneChangedSuccess()
        fun onSOLPhoneChangedError(errorMessage: String)
    }

    /**
     * Error gives only a code, so any text shown to the user has to be produced by the
     * implementer.
     */
    interface OnDeleteCandidateServiceListener {
        fun onDeleteCandidateServiceError(errorCode: Int)
        fun onDeleteCandidateServiceSuccess()
    }

    interface OnGetCandidateJobTypesServiceListener {
        fun onGetCandidateJobTypesSuccess(jobTypes: ArrayList<JobTypePredictedDto>)
        fun onGetCandidateJobTypesError(errorMessage: String, code: Int)
    }

    /**
     * Error passes nothing, so the implementer cannot tell one failure from another.
     */
    interface OnGetCandidateNotificationSubscriptionsListener {
        fun onGetCandidateNotificationSubscriptionsSuccess(notificationTypesList: ArrayList<NotificationTypeDto>)
        fun onGetCandidateNotificationSubscriptionsError()
    }

    /**
     * The test list and the count may both be null, and so may the error message.
     */
    interface OnGetCandidateTestsServiceListener {
        fun onGetCandidateTestsSuccess(listTestDto: ArrayList<AdnTestDto>?, count: Long?)
        fun onGetCandidateTestsError(message: String?, code: Int)
    }

    /**
     * The success DTO may be null.
     */
    interface OnGetCandidatureValues {
        fun onGetCandidatureValuesSuccess(dto: CandidatureValuesModelDto?)
        fun onGetCandidatureValuesError(errorMessage: String, errorCode: Int)
    }

    /**
     * As with the delete listener, error carries only a code.
     */
    interface OnGetDocumentTypesServiceListener {
        fun onGetDocumentTypesServiceError(errorCode: Int)
        fun onGetDocumentTypesServiceSuccess(body: ArrayList<DocumentTypeDto>)
    }

    /**
     * Error also passes the phone, which may be null; success passes a DTO that may be null.
     */
    interface OnPutCandidateWizardMinServiceListener {
        fun onPutCandidateWizardMinServiceError(errorMessage: String, errorCode: Int, phone: String?)
        fun onPutCandidateWizardMinServiceSuccess(dto: CandidateRequestDto?)
    }

    /**
     * Its methods begin with a capital letter, so overrides must match that spelling exactly.
     */
    interface OnSetOfferFavoriteListener {
        fun OnSetOfferFavoriteListenerSuccess()
        fun OnSetOfferFavoriteListenerError(errorMessage: String, errorCode: Int)
    }

    /**
     * Success passes the notification type list; error passes a message and an Int named
     * systemMessage.
     */
    interface OnUpdateCandidateNotificationSubscriptionsListener {
        fun onUpdateCandidateNotificationSubscriptionsSuccess(notificationTypesList: ArrayList<NotificationTypeDto>)
        fun onUpdateCandidateNotificationSubscriptionsError(errorMessage: String, systemMessage: Int)
    }
}
