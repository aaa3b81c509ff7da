/*
 * Declares the callbacks through which profile requests report back. Each nested interface pairs a
 * success method with an error method; the success method carries the parsed response when the
 * request returns data and nothing when it only changes something. Most error methods carry a
 * message and a numeric code, but a few take no arguments. Nothing here holds state or makes a
 * request: these are only the shapes that receivers implement.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.model.profile.tests.TestRequestDto
import renteto.randstad_candidates.model.profile.tests.TestCountDto
import renteto.randstad_candidates.model.TrainingCountDto
import java.util.ArrayList
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto
import okhttp3.ResponseBody
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobRejectReasonsDTO
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobResponseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto

/**
 * The outer interface declares no methods of its own. It serves only as a namespace, so the
 * listeners are named as MyProfileV2Contract.OnCreateCandidateTestListener and so on, and
 * implementing it adds nothing.
 */
interface MyProfileV2Contract {

interface OnCreateCandidateTestListener {
    fun onCreateCandidateTestSuccess()

    fun onCreateCandidateTestError(message: String, errorCode: Int)
}

interface OnDownloadCandidateTestListener {
    /**
     * The test arrives already read into one string, so the receiver never handles a stream or has
     * to close anything.
     */
    fun onDownloadCandidateTestSuccess(responseBody: String)

    fun onDownloadCandidateTestError(message: String, errorCode: Int)
}

/**
 * Its error method takes no arguments, as do those of OnGetSignatureHolderUrlListener,
 * OnGetTrainingsCountServiceListener, OnGetTrainingsListServiceListener, OnGetUserPointsListener,
 * OnGetActiveJobSearchCertificateListener and OnGetImpulseFeaturesRatedListener. Their receivers
 * have no message or code to show or to branch on.
 */
interface OnFundationUrlListener {
    fun onFundationUrlError()
    fun onFundationUrlSuccess(dto: FundationJourneyResponseDto)
}

interface OnGetCvResumeInfoListener {
    fun onGetCvResumeInfoSuccess(profileCvModelResponseDto: ProfileCvModelResponseDto)

    fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int)
}

interface OnGetGeneratedAlertListener {
    fun onGetGeneratedAlertSuccess(generatedAlertDto: GeneratedAlertDto)

    fun onGetGeneratedAlertError(errorMessage: String, errorCode: Int)
}

interface OnGetSignatureHolderUrlListener {
    fun onGetSignatureHolderUrlError()

    fun onGetSignatureHolderUrlSuccess(signatureHolderResponseModelDto: SignatureHolderResponseDto)
}

interface OnGetTestByStatusListener {
    fun onGetTestByStatusSuccess(dto: TestRequestDto)

    fun onGetTestByStatusError(message: String, errorCode: Int)
}

interface OnGetTestCountListener {
    fun onGetTestCountSuccess(dto: TestCountDto)

    fun onGetTestCountError(message: String, errorCode: Int)
}

interface OnGetTrainingsCountServiceListener {
    fun onGetTrainingsCountServiceError()
    fun onGetTrainingsCountServiceSuccess(trainingCountDto: TrainingCountDto)
}

interface OnGetTrainingsListServiceListener {
    fun onGetTrainingsListServiceError()

    /**
     * The star projection leaves the element type open. The receiver can read the items only as
     * Any? and must cast them itself, and nothing here says what the list holds.
     */
    fun onGetTrainingsListServiceSuccess(trainings: ArrayList<*>)
}

interface OnGetUserPointsListener {
    fun onGetUserPointsSuccess(impulsaProfileDto: ImpulsaProfileDto)
    fun onGetUserPointsError()
}

interface OnParseCvFinishedListener {
    fun onParseCvSuccess(dto: ParseCvDto)

    fun onParseCvError(errorMessage: String, errorCode: Int)
}

interface OnPostCandidateExperienceListener {
    fun onPostCandidateExperienceSuccess()

    fun onPostCandidateExperienceError(errorMessage: String, errorCode: Int)
}

interface OnPostCandidateStudiesListener {
    fun onPostCandidateStudiesSuccess()

    fun onPostCandidateStudiesError(errorMessage: String, errorCode: Int)
}

/**
 * The Post and Put experience listeners are separate types with separate method names, so one
 * class can implement both and still tell a new experience from an edited one.
 */
interface OnPutCandidateExperienceListener {
    fun onPutCandidateExperienceSuccess()

    fun onPutCandidateExperienceError(errorMessage: String, errorCode: Int)
}

interface OnSetCvLanguageListener {
    fun onSetCvLanguageSuccess()

    fun onSetCvLanguageError(errorMessage: String, errorCode: Int)
}

interface OnSetCvStudiesListener {
    fun onSetCvStudiesSuccess()

    fun onSetCvStudiesError(errorMessage: String, errorCode: Int)
}

interface OnUpdateCvLanguagesListener {
    fun onUpdateCvLanguagesSuccess()

    fun onUpdateCvLanguagesError(errorMessage: String, errorCode: Int)
}

/**
 * Its error method has the same name and parameters as the error method of
 * OnUpdateCvCourseListener. A class that implements both interfaces therefore has a single
 * onUpdateCvCourseError that answers for both requests, and it cannot tell from the method which
 * one failed.
 */
interface OnUpdateCvSkillsListener {
    fun onUpdateCvSkillsSuccess()

    fun onUpdateCvCourseError(errorMessage: String, errorCode: Int)
}

    interface OnDeleteAccreditationListener {
        fun onDeleteAccreditationError(errorMessage: String, errorCode: Int)
        fun onDeleteAccreditationSuccess()
    }

    interface OnDeleteCvCourseListener {
        fun onDeleteCvCourseSuccess()
        fun onDeleteCvCourseError(errorMessage: String, errorCode: Int)
    }

    interface OnGetAccreditationsListener {
        fun onGetAccreditationsError(errorMessage: String, errorCode: Int)
        /**
         * The items are AccreditationsResponseDto, the same type that the accreditation edit
         * fields use under the AccreditationDto alias, so an item can be handed to those fields
         * without conversion.
         */
        fun onGetAccreditationsSuccess(accreditations: ArrayList<AccreditationsResponseDto>)
    }

    interface OnGetActiveJobSearchCertificateListener {
        /**
         * The certificate comes as an OkHttp ResponseBody, an open stream that the receiver takes
         * over. It must read the body and close it; otherwise the connection stays held.
         */
        fun onGetCertificateSuccess(file: ResponseBody)
        fun onGetCertificateError()
    }

    interface OnGetActiveJobSearchListener {
        fun onGetActiveJobSearchSuccess(activeJob: ArrayList<KeyValueDto>)
        fun onGetActiveJobSearchError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCvCoursesListener {
        fun onGetCvCoursesSuccess(courses: ArrayList<CvCourseResponseDto>)
        fun onGetCvCoursesError(errorMessage: String, errorCode: Int)
    }

    interface OnGetImpulseFeaturesListener {
        fun onGetFeaturesSuccess(features: ImpulseResponseDto)
        /**
         * The code parameter is named error here and code in OnPostJobTypePredictionsListener,
         * while most others use errorCode. Callers that pass named arguments must use each
         * interface's own name.
         */
        fun onGetFeaturesError(errorMessage: String, error: Int)
    }

    interface OnGetImpulseFeaturesRatedListener {
        fun onGetFeaturesRatedSuccess(feature: ImpulseFeatureInfoDto)
        fun onGetFeaturesRatedError()
    }

    interface OnGetImpulseSectionsPointsListener {
        fun onGetImpulseSectionsPointsSuccess(profileImpulsaSectionsPointsResponseDto: ProfileImpulsaSectionsPointsResponseDto)
        fun onGetImpulseSectionsPointsError(errorMessage: String, errorCode: Int)
    }

    interface OnGetProfileContractDataListener {
        fun onGetProfileContractDataError(errorMessage: String, errorCode: Int)
        fun onGetProfileContractDataSuccess(profileContractDataDto: ProfileContractDataDto)
    }

    interface OnGetProfilePersonalDataListener {
        fun onGetProfilePersonalDataError(errorMessage: String, errorCode: Int)
        fun onGetProfilePersonalDataSuccess(profilePersonalDataDto: ProfilePersonalDataDto)
    }

    interface OnGetProfileProfessionalDataListener {
        fun onGetProfileProfessionalDataSuccess(profilePersonalDataResponseDto: ProfileProfessionalDataResponseDto)
        fun onGetProfileProfessionalDataError(errorMessage: String, errorCode: Int)
    }

    interface OnGetProfileSettingsInfoListener {
        fun onGetProfileSettingsInfoSuccess(settingsInfo: ProfileSettingsDto)
        fun onGetProfileSettingsInfoError(errorMessage: String, errorCode: Int)
    }

    interface OnGetRejectionReasons {
        fun onGetRejectionReasonsError(errorMessage: String, errorCode: Int)
        /**
         * Each reason is a SeasonalJobRejectReasonsDTO with an Id and a Description; these are the
         * choices offered when a job call is rejected.
         */
        fun onGetRejectionReasonsSuccess(list: ArrayList<SeasonalJobRejectReasonsDTO>)
    }

    interface OnGetVehicleInfoListener {
        fun onGetVehicleInfoSuccess(vehicleResponseDto: VehicleResponseDto)
        fun onGetVehicleInfoError(errorMessage: String, errorCode: Int)
    }

    interface OnGetWorkerCallDetail {
        fun onGetWorkerCallDetailError(errorMessage: String, errorCode: Int)
        /**
         * Both worker call interfaces deliver a list of SeasonalJobResponseDto, so even the single
         * detail comes wrapped in a list that the receiver has to read.
         */
        fun onGetWorkerCallDetailSuccess(workerCall: ArrayList<SeasonalJobResponseDto>)
    }

    interface OnGetWorkerCalls {
        fun onGetWorkerCallsError(errorMessage: String, errorCode: Int)
        fun onGetWorkerCallsSuccess(list: ArrayList<SeasonalJobResponseDto>)
    }

    interface OnPostAnswerCalling {
        fun onPostAnswerCallingError(errorMessage: String, errorCode: Int)
        fun onPostAnswerCallingSuccess()
    }

    interface OnPostJobTypePredictionsListener {
        fun onPostJobTypePredictionsSuccess(jobTypeList: ArrayList<JobTypePredictedDto>)
        fun onPostJobTypePredictionsError(errorMessage: String, code: Int)
    }

    interface OnPutProfilePersonalDataListener {
        fun onPutProfilePersonalDataError(errorMessage: String, errorCode: Int)
        fun onPutProfilePersonalDataSuccess()
    }

    interface OnPutVehicleInfoListener {
        fun onPutVehicleInfoError(errorMessage: String, errorCode: Int)
        fun onPutVehicleInfoSuccess()
    }

    interface OnSetAccreditationListener {
        fun onSetAccreditationError(errorMessage: String, errorCode: Int)
        fun onSetAccreditationSuccess()
    }

    interface OnSetCvCourseListener {
        fun onSetCvCourseSuccess()
        fun onSetCvCourseError(errorMessage: String, errorCode: Int)
    }

    interface OnSetProfileContractDataListener {
        /**
         * The methods are named with Put although the interface says Set. Implementers must
         * declare onPutProfileContractDataSuccess and onPutProfileContractDataError.
         */
        fun onPutProfileContractDataSuccess()
        fun onPutProfileContractDataError(errorMessage: String, errorCode: Int)
    }

    /**
     * The address sent with this request is the type that the physical address fields use,
     * AddressDataResponseDto under the PhysicalAddressDto alias.
     */
    interface OnSetProfilePhysicalAddressListener {
        fun onSetProfilePhysicalAddressError(errorMessage: String, errorCode: Int)
        fun onSetProfilePhysicalAddressSuccess()
    }

    interface OnSetProfileProfessionalDataListener {
        fun onSetProfileProfessionalDataSuccess()
        fun onSetProfileProfessionalDataError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdateAccreditationListener {
        fun onUpdateAccreditationError(errorMessage: String, errorCode: Int)
        fun onUpdateAccreditationSuccess()
    }

    /**
     * The success methods of the set, update and delete listeners carry no data. A receiver that
     * shows the changed values afterwards must keep what it sent or load them again.
     */
    interface OnUpdateCareerGoalsListener {
        fun onUpdateCareerGoalsSuccess()
        fun onUpdateCareerGoalsError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdateCvCourseListener {
        fun onUpdateCvCourseSuccess()
        fun onUpdateCvCourseError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdateProfileSocialDataListener {
        fun onUpdateProfileSocialDataError(errorMessage: String, errorCode: Int)
        fun onUpdateProfileSocialDataSuccess()
    }
}
