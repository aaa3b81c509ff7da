/*
 * Groups the callback interfaces through which profile, CV, document, salary-calculator and
 * account service calls report back to their callers. Each nested interface is an independent pair
 * or trio of methods with no shared state. Error signatures differ from interface to interface:
 * many pass a message and an Int code, some pass only a message or only a code, and some pass
 * nothing, so handlers cannot assume a common shape. Success payloads range from nothing to
 * nullable DTOs to raw OkHttp ResponseBody streams.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import okhttp3.ResponseBody
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.model.CoursesAvailabilityDto
import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.model.NewslettersDto
import java.util.ArrayList
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.IrpfCertificateDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.PayrollDto
import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

/**
 * The outer interface declares no methods; it serves only as a namespace for the listeners below.
 */
interface MyProfileContract {

/**
 * Each error callback here gets the service message plus its numeric error code.
 */
interface OnDeleteCandidatePhotoServiceListener {
    fun onDeleteCandidatePhotoServiceSuccess()

    fun onDeleteCandidatePhotoServiceError(
        serviceMessage: String,
        serviceErrorCode: Int
    )
}

interface OnEmailRecoveryServiceListener {
    /**
     * Success has no payload. Only the error side reports details.
     */
    fun onEmailRecoveryServiceSuccess()

    fun onEmailRecoveryServiceError(serviceMessage: String, serviceErrorCode: Int)
}

interface OnGetAdditionalInfoServiceListener {
    /**
     * The success payload is nullable, so implementers must handle a missing dto.
     */
    fun onGetAdditionalInfoServiceSuccess(inputDto: ProfessionalInfoInputDto)

    fun onGetAdditionalInfoServiceError(serviceMessage: String, serviceErrorCode: Int)
}

interface OnGetCandidateAvailabilityServiceListener {
    /**
     * The success dto may be null, so check it before reading availability.
     */
    fun onGetCandidateAvailabilityServiceSuccess(dto: AvailabilityItemDto?)
    fun onGetCandidateAvailabilityServiceError(message: String, errorCode: Int)
}

interface OnGetCandidateBaseServiceListener {
    /**
     * Success may deliver null instead of a candidate base dto.
     */
    fun onGetCandidateBaseServiceSuccess(inputDto: CandidateBaseDto)

    fun onGetCandidateBaseServiceError(serviceMessage: String, serviceErrorCode: Int)
}

interface OnGetCertificateSOLServiceListener {
    /**
     * A null certificate is still reported through the success callback.
     */
    fun onGetCertificateSOLServiceSuccess(inputDto: CertificateSOLDto)

    fun onGetCertificateSOLServiceError(serviceMessage: String, serviceErrorCode: Int)
}

interface OnGetCourseCertificateServiceListener {
    /**
     * An OkHttp ResponseBody is one-shot: read it once, then close it.
     */
    fun onGetTrainingCertificateSuccess(responseBody: ResponseBody)

    fun onGetTrainingCertificateError(serviceMessage: String, serviceErrorCode: Int)
}

interface OnGetDocumentsSignedServiceListener {
    /**
     * Success can report null documents, so check before use.
     */
    fun onGetDocumentsSignedServiceSuccess(documentsSigned: DocumentsSignedDto)
    fun onGetDocumentsSignedServiceError(message: String, errorCode: Int)
}

interface OnGetMyCoursesAvailabilityServiceListener {
    /**
     * The availability dto is nullable even on the success path.
     */
    fun onGetMyCoursesAvailabilitySuccess(coursesAvailabilityDto: CoursesAvailabilityDto?)
    fun onGetMyCoursesAvailabilityError(errorMessage: String, errorCode: Int)
}

interface OnGetNewsletterTokenListener {
    /**
     * Success may pass a null token dto, so check it before reading.
     */
    fun onGetNewsletterTokenSuccess(newsletterTokenDto: NewsletterTokenDto?)
    fun onGetNewsletterTokenError(message: String?, errorCode: Int)
}

interface OnGetNewslettersServiceListener {
    /**
     * A nullable newsletters dto arrives on success, so handle the null case.
     */
    fun onGetNewsletterServiceSuccess(newslettersDto: NewslettersDto?)

    fun onGetNewsletterServiceError(message: String, errorCode: Int)
}

interface OnGetProfileCheckInList {
    /**
     * With a star-projected list, elements read as Any? and nothing can be added.
     */
    fun onGetProfileCheckInListSuccess(profileCheckIns: ArrayList<*>)

    /**
     * This error callback carries no message or code, unlike most listeners here.
     */
    fun onGetProfileCheckInListError()
}

/**
 * Neither callback carries data, so failures give no message or code.
 */
interface OnPostProfileCheckIn {
    fun onPostProfileCheckInSuccess()

    fun onPostProfileCheckInError()
}

/**
 * Neither callback carries data, so failures give no message or code.
 */
interface OnPutProfileCheckIn {
    fun onPutProfileCheckInSuccess()

    fun onPutProfileCheckInError()
}

interface OnResetPlanDayJwtFinishedListener {
    /**
     * The jwt is nullable even when the reset succeeds.
     */
    fun onPlanDayJwtResetSuccess(jwt: String?)

    fun onPlanDayJwtResetError(serviceMessage: String, serviceErrorCode: Int)
}

interface OnSetCandidateAvailabilityServiceListener {
    /**
     * Success has no payload, and errors pass a message and numeric code.
     */
    fun onSetCandidateAvailabilityServiceSuccess()
    fun onSetCandidateAvailabilityServiceError(message: String, errorCode: Int)
}

interface OnUploadCandidateCvServiceListener {
    /**
     * Upload success has no payload, and failures report a message and code.
     */
    fun onUploadCandidateCvServiceSuccess()

    fun onUploadCandidateCvServiceError(serviceMessage: String, serviceErrorCode: Int)
}

    /**
     * Errors here carry only a message, with no numeric code, so handlers cannot branch on a
     * status.
     */
    interface OnChangeEmailFinishedListener {
        fun onEmailChangedSuccess()
        fun onEmailChangedError(errorMessage: String)
    }

    /**
     * Same shape as the email listener: on failure there is a message and no code.
     */
    interface OnChangePasswordFinishedListener {
        fun onPasswordChangedSuccess()
        fun onPasswordChangedError(errorMessage: String)
    }

    /**
     * Three outcomes: success, a general error with a message, and onPhoneExistsError, which
     * passes a phone token string instead of a message.
     */
    interface OnChangePhoneFinishedListener {
        fun onPhoneChangedSuccess()
        fun onPhoneChangedError(errorMessage: String)
        fun onPhoneExistsError(phoneToken: String)
    }

    /**
     * Unlike the email and password listeners, the CV delete error carries both a message and an
     * Int code.
     */
    interface OnDeleteCandidateCvServiceListener {
        fun onDeleteCandidateCvSuccess()
        fun onDeleteCandidateCvError(errorMessage: String, errorCode: Int)
    }

    /**
     * The error callback takes no arguments and is declared before success; the file arrives as an
     * OkHttp ResponseBody stream rather than a parsed dto.
     */
    interface OnDownloadCertificateFileServiceListener {
        fun onDownloadCertificateFileServiceError()
        fun onDownloadCertificateFileServiceSuccess(file: ResponseBody)
    }

    /**
     * The reasons list is non-null while the error message may be null.
     */
    interface OnGetAccountDeletionReasonsServiceListener {
        fun onGetAccountDeletionReasonsSuccess(deleteAccountReasons: ArrayList<DeleteAccountReasonsDto>)
        fun onGetAccountDeletionReasonsError(errorMessage: String?, errorCode: Int)
    }

    /**
     * The error passes only a code, no message; success may deliver a null list dto.
     */
    interface OnGetCandidateCvListServiceListener {
        fun onGetCandidateCvListSuccess(dto: CandidateCvListDto?)
        fun onGetCandidateCvListError(errorCode: Int)
    }

    /**
     * Both the error message and the candidate dto are nullable, so each must be checked.
     */
    interface OnGetCandidateServiceListener {
        fun onGetCandidateServiceError(message: String?, errorCode: Int)
        fun onGetCandidateServiceSuccess(candidateRequestDto: CandidateRequestDto?)
    }

    interface OnGetCvBuilderPreviewServiceListener {
        fun onGetCvBuilderPreviewSuccess(response: CvBuilderPreviewResponseDto?)
        fun onGetCvBuilderPreviewError(errorMessage: String?, errorCode: Int)
    }

    /**
     * The templates response may be null on success, and the error message may be null too.
     */
    interface OnGetCvBuilderTemplatesListener {
        fun onGetCvBuilderTemplatesSuccess(response: CvBuilderTemplatesDto?)
        /**
         * The error method's name is spelled Tempaltes; an override must use that exact spelling
         * to compile.
         */
        fun onGetCvBuilderTempaltesError(errorMessage: String?, errorCode: Int)
    }

    /**
     * Methods are named for CV download URLs; success passes a nullable DocDownloadDto.
     */
    interface OnGetDocumentDownloadUrlServiceListener {
        fun onGetCvDownloadUrlSuccess(dto: DocDownloadDto?)
        fun onGetCvDownloadUrlError(errorMessage: String, errorCode: Int)
    }

    /**
     * Both the IrpfCertificateDto and the error message are non-null types.
     */
    interface OnGetIrpfCertificateServiceListener {
        fun onGetIrpfCertificateServiceSuccess(irpfCertificateDto: IrpfCertificateDto)
        fun onGetIrpfCertificateServiceError(errorMessage: String, errorCode: Int)
    }

    /**
     * Success gets a non-null list; the error message is nullable.
     */
    interface OnGetLocationsListener {
        fun onGetLocationsListenerError(errorMessage: String?, errorCode: Int)
        fun onGetLocationsListenerSuccess(locations: ArrayList<LocationDto>)
    }

    /**
     * Error reports no details; success passes the payroll file as a raw ResponseBody rather than
     * a dto.
     */
    interface OnGetPayrollFileServiceListener {
        fun onGetPayrollFileServiceSuccess(fileBody: ResponseBody)
        fun onGetPayrollFileServiceError()
    }

    /**
     * payrollCounter arrives as its own Int, independent of payrollDtoList.size; the list is a
     * MutableList the implementer can change, and the error carries no details.
     */
    interface OnGetPayrollServiceListener {
        fun onGetPayrollServiceError()
        fun onGetPayrollServiceSuccess(payrollDtoList: MutableList<PayrollDto>, payrollCounter: Int)
    }

    interface OnGetProvincesListFinishedServiceListener {
        fun onGetProvincesServiceError(errorMessage: String, errorCode: Int)
        fun onGetProvincesServiceSuccess(provinceList: ArrayList<ProvinceDto>)
    }

    /**
     * The retribution list may be null on success, and the error string may also be null.
     */
    interface OnGetRetributionListServiceListener {
        fun onGetRetributionListSuccess(retributionElements: ArrayList<SalaryCalculatorRetributionElementDto>?)
        fun onGetRetributionListError(errorString: String?, errorCode: Int)
    }

    /**
     * The result dto may be null on success; the error string is nullable.
     */
    interface OnGetRetributionResultsServiceListener {
        fun onGetRetributionResultsError(errorString: String?, errorCode: Int)
        fun onGetRetributionResultsSuccess(response: SalaryResultDto?)
    }

    /**
     * Salary calculator details arrive as a nullable GeneratedAlertDto; the error message is
     * non-null.
     */
    interface OnGetSalaryCalculatorDetailsListener {
        fun onGetSalaryCalculatorDetailsSuccess(dto: GeneratedAlertDto?)
        fun onGetSalaryCalculatorDetailsError(errorMessage: String, errorCode: Int)
    }

    /**
     * Posting the CV builder data reports success without a payload.
     */
    interface OnPostCvBuilderServiceListener {
        fun onPostCvBuilderSuccess()
        fun onPostCvBuilderError(errorMessage: String?, errorCode: Int)
    }

    /**
     * Method names here lack the on prefix, and the error's Int is named error rather than
     * errorCode.
     */
    interface OnRateMagnetFeatureServiceListener {
        fun rateMagnetFeatureSuccess()
        fun rateMagnetFeatureError(description: String?, error: Int)
    }

    interface OnRememberPassServiceListener {
        fun onRememberPassServiceError(errorMessage: String, errorCode: Int)
        fun onRememberPassServiceSuccess()
    }

    /**
     * Sending a code can end three ways: success with a nullable PhoneTokenDto,
     * onCodeSentWithToken carrying a non-null token string, or an error with a message and no
     * code.
     */
    interface OnSendPhoneCodeFinishedListener {
        fun onCodeSentSuccess(phoneTokenDto: PhoneTokenDto?)
        fun onCodeSentWithToken(phoneToken: String)
        fun onCodeSentError(errorMessage: String)
    }

    /**
     * Success carries no payload; the error has a non-null message and code.
     */
    interface OnSetActiveProcessVisibilityServiceListener {
        fun onSetActiveProcessVisibilityServiceSuccess()
        fun onSetActiveProcessVisibilityServiceError(errorMessage: String, errorCode: Int)
    }

    /**
     * The method names repeat Listener inside them, as in
     * onSetBusinessIdFilterEnabledListenerSuccess; overrides must match them exactly.
     */
    interface OnSetBusinessIdFilterEnabledListener {
        fun onSetBusinessIdFilterEnabledListenerSuccess()
        fun onSetBusinessIdFilterEnabledListenerError(errorMessage: String, errorCode: Int)
    }

    /**
     * Saving retributions reports no payload; the error string is nullable.
     */
    interface OnSetRetributionListServiceListener {
        fun onSetRetributionListSuccess()
        fun onSetRetributionListError(errorString: String?, errorCode: Int)
    }

    /**
     * The interface name spells Comercial with one m; the method names shorten it to
     * ComercialInfo.
     */
    interface OnUpdateCandidateReceiveComercialInformation {
        fun onUpdateCandidateReceiveComercialInfoSuccess()
        fun onUpdateCandidateReceiveComercialInfoError(errorMessage: String, errorCode: Int)
    }

    /**
     * Besides success and an error carrying only an Int code, uploads report progress through a
     * third callback.
     */
    interface OnUploadCandidateVideoServiceListener {
        fun onUploadCandidateVideoServiceError(code: Int)
        fun onUploadCandidateVideoServiceSuccess()
        /**
         * percent is a Long, so implementers feeding an Int progress bar must narrow it.
         */
        fun onUploadCandidateVideoServiceProgress(percent: Long)
    }

    interface OnUploadNifPhotosServiceListener {
        fun onUploadNifPhotosServiceSuccess()
        fun onUploadNifPhotosServiceError(errorMessage: String, errorCode: Int)
    }
}
