/*
 * Sends the candidate's profile requests to the backend through MyProfileV2Service and reports
 * each outcome to a listener. Every public method builds a call, mostly with the access token and
 * candidate id read from RandstadApplication, and enqueues it, so the result only ever reaches the
 * caller asynchronously through the listener. The methods before the private enqueue helper use
 * their own callback classes, usually wrapped in RetrofitCallback, or write onResponse and
 * onFailure handlers inline. The methods from getAccreditations onward share that helper, which
 * sends 2xx answers to a success lambda and everything else to an error message from
 * Utils.getErrorMessage. Methods that return the Call let the caller cancel the request.
 */
package renteto.randstad_candidates.repository.remotes

import java.util.ArrayList

import es.randstad.empleo.R
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.model.profile.EmailRequestDto
import renteto.randstad_candidates.model.profile.SignatureHolderRequestDto
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountCVRegisterFinishedServiceListener
import renteto.randstad_candidates.repository.contract.AlertsContract.OnCreateAlertV2ServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnCreateCandidateTestListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnDownloadCandidateTestListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnFundationUrlListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetCvResumeInfoListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetGeneratedAlertListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetSignatureHolderUrlListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTestByStatusListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTestCountListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTrainingsCountServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTrainingsListServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetUserPointsListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnParseCvFinishedListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPostCandidateExperienceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPostCandidateStudiesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPutCandidateExperienceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvLanguageListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvStudiesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvLanguagesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvSkillsListener
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.tests.TestFilterType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.model.candidate.AccreditationsRequestDto
import renteto.randstad_candidates.model.candidate.AccreditationsUpdateRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseUpdateRequestDto
import renteto.randstad_candidates.model.candidate.JobTypePredictionsRequestDto
import renteto.randstad_candidates.model.profile.AddressDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileCareerGoalsRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataRequestDto
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobAnswerDTO
import renteto.randstad_candidates.model.profile.vehicle.VehicleRequestDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataRequestDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractorContract
import renteto.randstad_candidates.model.settings.SettingsNieDto
import renteto.randstad_candidates.model.settings.SettingsNifDto
import renteto.randstad_candidates.repository.contract.NewOffersServiceContract

/**
 * Receives the Retrofit service through constructor injection. candidateInfoManager and
 * stringManager are field-injected afterwards, so code that reads them works only once the
 * injector has filled both fields.
 */
class MyProfileV2RemoteImpl @Inject constructor(private val service: MyProfileV2Service) {

    /**
     * lateinit: reading this before field injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    /**
     * Gives createAlert the default HTTP error text it sends when the server's answer cannot be
     * used. Like the field above, it must be injected before createAlert's handlers run.
     */
    @Inject
    lateinit var stringManager: StringManager

    /**
     * Sends only the registration data, with no access token or candidate id. It returns the call
     * so the caller can cancel it, and the outcome reaches the listener through
     * RegisterAccountCVCallback wrapped in RetrofitCallback.
     */
    fun registerAccountCV(accountRegisterDto: AccountRegisterDto, listener: OnAccountCVRegisterFinishedServiceListener): Call<*> {
        val call = service.registerCandidateCV(accountRegisterDto)
        call.enqueue(RetrofitCallback(RegisterAccountCVCallback(listener)))
        return call
    }

    /**
     * Returns nothing, so the request cannot be cancelled from outside once it is enqueued.
     * Success needs exactly code 200: a 201 or 204 takes the else branch and goes through
     * ErrorUtils.parseErrorBody.
     */
    fun createAlert(listener: OnCreateAlertV2ServiceListener, alert: MyAlertDto) {
        val call = service.createAlert(RandstadApplication.accessToken, alert)
        call.enqueue(RetrofitCallback<MyAlertDto?> {

            // A 200 with an empty body, and an error body that ErrorUtils cannot turn into an
            // ErrorResponseDto, are both reported as an error with code 0 and the default error
            // string.
            onResponse { call: Call<MyAlertDto?>, response: Response<MyAlertDto?> ->
                if (response.code() == 200) {
                    val alertResponse: MyAlertDto? = response.body()
                    if (alertResponse != null) {
                        listener.onCreateAlertV2ServiceSuccess(alertResponse)
                    } else {
                        listener.onCreateAlertV2ServiceError(ErrorResponseDto(0, stringManager.getString(R.string.http_error_default)))
                    }
                } else {
                    // Any code other than 200 lands here, 4xx and 5xx alike. A parsed
                    // ErrorResponseDto is passed on to the listener unchanged.
                    val error: ErrorResponseDto? = ErrorUtils.parseErrorBody(response)
                    if (error != null) {
                        listener.onCreateAlertV2ServiceError(error)
                    } else {
                        listener.onCreateAlertV2ServiceError(ErrorResponseDto(0, stringManager.getString(R.string.http_error_default)))
                    }
                }
                // Runs after the listener has been told. The answer has already arrived, so
                // cancelling does not undo the request; it only marks this Call as cancelled,
                // making isCanceled true.
                call.cancel()
            }

            // Network failures, and exceptions raised while reading or converting the answer, end
            // here. They get the same code 0 and default text as an unusable error body, so the
            // listener cannot tell these cases apart.
            onFailure { _: Call<MyAlertDto?>, _: Throwable ->
                listener.onCreateAlertV2ServiceError(ErrorResponseDto(0, stringManager.getString(R.string.http_error_default)))

            }
        })
    }

    fun getGeneratedAlert(listener: OnGetGeneratedAlertListener) {
        // Token and candidate id are read from RandstadApplication at the moment of the call. Both
        // must be set before this method, or any other method here that sends them, is used;
        // nothing in this class checks them.
        val call = service.getGeneratedAlert(RandstadApplication.accessToken, RandstadApplication.candidateId)

        // No Call is returned, so the caller cannot cancel this request.
        call.enqueue(RetrofitCallback(GetGeneratedAlertCallback(listener)))
    }

    fun getCvResumeInfo(listener: OnGetCvResumeInfoListener) {
        val call = service.getCvResumeInfo(RandstadApplication.accessToken, RandstadApplication.candidateId)
        // GetCvResumeInfoCallback is passed to enqueue directly instead of being wrapped in
        // RetrofitCallback, so it must itself implement Retrofit's Callback for this response
        // type.
        call.enqueue(GetCvResumeInfoCallback(listener))
    }

    fun putCandidateExperience(listener: OnPutCandidateExperienceListener, cvExperienceRequestDto: CvExperienceRequestDto): Call<*> {
        // Sends the whole CvExperienceRequestDto through updateCvExperience, while
        // postCandidateExperience below sends one CvExperienceRequestDetailDto. The returned Call
        // lets the caller cancel the update.
        val call = service.updateCvExperience(RandstadApplication.accessToken, RandstadApplication.candidateId, cvExperienceRequestDto)
        call.enqueue(RetrofitCallback(PutCandidateExperienceCallback(listener)))
        return call
    }

    fun postCandidateExperience(listener: OnPostCandidateExperienceListener, experience: CvExperienceRequestDetailDto) {
        // Adds a single experience entry; unlike the update above, no Call is returned.
        val call = service.postCandidateExperience(RandstadApplication.accessToken, RandstadApplication.candidateId, experience)
        call.enqueue(RetrofitCallback(PostCandidateExperienceCallback(listener)))
    }

    fun setCvStudies(listener: OnSetCvStudiesListener, cvStudiesRequestDto: CvStudiesRequestDto): Call<*> {
        // Study counterpart of putCandidateExperience: the whole CvStudiesRequestDto goes out and
        // the Call is handed back for cancelling.
        val call = service.updateCvStudies(RandstadApplication.accessToken, RandstadApplication.candidateId, cvStudiesRequestDto)
        call.enqueue(RetrofitCallback(SetCvStudiesCallback(listener)))
        return call
    }

    fun postCandidateStudy(listener: OnPostCandidateStudiesListener, study: CvStudyRequestDetailDto) {
        // Single-study counterpart of postCandidateExperience, again with no Call returned.
        val call = service.postCandidateStudy(RandstadApplication.accessToken, RandstadApplication.candidateId, study)
        call.enqueue(RetrofitCallback(PostCandidateStudyCallback(listener)))
    }

    fun updateCvSkills(listener: OnUpdateCvSkillsListener, skills: ArrayList<*>) {
        // The cast is unchecked because of type erasure. A list holding items other than strings
        // is not rejected here and reaches the service as it is; only the ArrayList type itself is
        // enforced, by the parameter.
        val call = service.updateCvSkills(RandstadApplication.accessToken, RandstadApplication.candidateId, @Suppress("UNCHECKED_CAST") (skills as ArrayList<String>))

        call.enqueue(RetrofitCallback(UpdateCvSkillsCallback(listener)))
    }

    fun updateCvLanguages(listener: OnUpdateCvLanguagesListener, languages: ArrayList<*>) {
        // Same unchecked cast as in updateCvSkills: the elements are not checked to be
        // CvLanguageRequestDto before the list is sent.
        val call = service.updateLanguages(RandstadApplication.accessToken, RandstadApplication.candidateId, @Suppress("UNCHECKED_CAST") (languages as ArrayList<CvLanguageRequestDto>))
        call.enqueue(RetrofitCallback(UpdateCvLanguagesCallback(listener)))
    }

    fun setCvLanguage(listener: OnSetCvLanguageListener, language: CvLanguageRequestDto) {
        // Sends one language, where updateCvLanguages sends the whole list.
        val call = service.setLanguage(RandstadApplication.accessToken, RandstadApplication.candidateId, language)
        call.enqueue(RetrofitCallback(SetCvLanguageCallback(listener)))
    }

    fun getTestCount(listener: OnGetTestCountListener): Call<*> {
        // Returns the Call so a screen can cancel the count request.
        val call = service.getTestCount(RandstadApplication.accessToken, RandstadApplication.candidateId)
        call.enqueue(RetrofitCallback(GetTestCountCallback(listener)))
        return call
    }

    fun getTestByStatus(listener: OnGetTestByStatusListener, status: TestFilterType): Call<*> {
        // The filter travels as status.id, so the server receives only that id, not the enum
        // constant.
        val call = service.getTestsByStatus(RandstadApplication.accessToken, RandstadApplication.candidateId, status.id)
        call.enqueue(RetrofitCallback(GetTestByStatusCallback(listener)))
        return call
    }

    fun createCandidateTest(listener: OnCreateCandidateTestListener, idTest: Long): Call<*> {
        val call = service.createCandidateTest(RandstadApplication.accessToken, RandstadApplication.candidateId, idTest)

        call.enqueue(RetrofitCallback {
            // Only exactly 200 counts as success. A 204, for example, reaches
            // onCreateCandidateTestError with Utils.getErrorMessage(204) and code 204, and no body
            // is read in either branch.
            onResponse { call, response ->
                if (response.code() == 200) {
                    listener.onCreateCandidateTestSuccess()
                } else {
                    listener.onCreateCandidateTestError(Utils.getErrorMessage(response.code()), response.code())
                }
                // Same post-answer cancel as in createAlert: it only marks the finished Call as
                // cancelled.
                call.cancel()
            }

            // Any failure is reported with code -1. This includes one caused by the caller
            // cancelling the returned Call, because this handler does not check isCanceled the way
            // the shared enqueue helper does.
            onFailure { _, _ ->
                listener.onCreateCandidateTestError(Utils.getErrorMessage(-1), -1)

                call.cancel()
            }
        })

        // The returned Call is the same one the handlers cancel, so a caller holding it sees
        // isCanceled as true once the answer or failure has been reported.
        return call
    }

    fun downloadCandidateTest(listener: OnDownloadCandidateTestListener, idTest: Long): Call<*> {
        val call = service.downloadCandidateTest(RandstadApplication.accessToken, RandstadApplication.candidateId, idTest)
        // DownloadCandidateTestCallback is given the Call as well as the listener; the Call
        // returned below is that same instance.
        call.enqueue(RetrofitCallback(DownloadCandidateTestCallback(listener, call)))
        return call
    }

    fun getTrainingsCount(listener: OnGetTrainingsCountServiceListener) {
        val call = service.getTrainingsCount(RandstadApplication.accessToken, RandstadApplication.candidateId)
        // Enqueued without the RetrofitCallback wrapper, like GetCvResumeInfoCallback, and with no
        // Call returned.
        call.enqueue(GetTrainingsCountCallback(listener))
    }

    fun getTrainingsList(listener: OnGetTrainingsListServiceListener, page: Int) {
        // page goes to the service unchanged; no range check is made here.
        val call = service.getTrainings(RandstadApplication.accessToken, RandstadApplication.candidateId, page)
        call.enqueue(GetTrainingsListCallback(listener))
    }

    fun getUserPoints(listener: OnGetUserPointsListener): Call<*> {
        // Returns the Call so the caller can cancel the points request.
        val call = service.getUserPoints(RandstadApplication.accessToken, RandstadApplication.candidateId)
        call.enqueue(RetrofitCallback(GetUserPointsCallback(listener)))
        return call
    }

    fun getSignatureHolderUrl(listener: OnGetSignatureHolderUrlListener) {
        // The body is a SignatureHolderRequestDto built with its default constructor, so nothing
        // from the caller shapes it. Only the token and candidate id identify the candidate.
        val signatureHolderRequestDto = SignatureHolderRequestDto()
        val call = service.getSignatureHolderUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, signatureHolderRequestDto)
        call.enqueue(RetrofitCallback(GetSignatureHolderUrlCallback(listener)))
    }

    fun parseCv(listener: OnParseCvFinishedListener) {
        // Only the token and candidate id are sent, and the result comes back through
        // ParseCvCallback; no Call is returned.
        val call = service.parseCv(RandstadApplication.accessToken, RandstadApplication.candidateId)

        call.enqueue(RetrofitCallback(ParseCvCallback(listener)))
    }

    fun getFundationUrl(listener: OnFundationUrlListener) {
        // The email is read from RandstadApplication when this runs and wrapped in EmailRequestDto
        // as the request body.
        val email = EmailRequestDto(RandstadApplication.email)
        val call = service.fundationUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, email)
        call.enqueue(RetrofitCallback(GetFundationUrlCallback(listener)))
    }

    /**
     * Enqueues the call: a 2xx answer goes to onSuccess with its body (null when it has none), any
     * other answer to onError with the message for its code, and a failure with no answer to
     * onError with -1.
     */
    private fun <T> enqueue(call: Call<T>, onSuccess: (T?) -> Unit, onError: (String, Int) -> Unit): Call<T> {
        call.enqueue(RetrofitCallback<T> {
            // isSuccessful covers 200 to 299, so a 204 with no body calls onSuccess(null). Each
            // caller below decides whether null means an empty list, a plain success, or a
            // missingBody error.
            onResponse { _, response ->
                if (response.isSuccessful) onSuccess(response.body()) else onError(Utils.getErrorMessage(response.code()), response.code())
            }
            // A Call cancelled by its holder also ends in onFailure. The isCanceled check keeps
            // that case silent, so cancelling one of the Calls returned below never produces an
            // error callback.
            onFailure { requestCall, _ -> if (!requestCall.isCanceled) onError(Utils.getErrorMessage(-1), -1) }
        })
        // The same Call is returned so callers can cancel it. It is already enqueued, so executing
        // or enqueuing it again would throw IllegalStateException.
        return call
    }

    /**
     * Used when a 2xx answer has no body where one is required. It sends the same message and -1
     * code as a network failure, so the listener cannot tell the two apart.
     */
    private fun missingBody(onError: (String, Int) -> Unit) = onError(Utils.getErrorMessage(-1), -1)

    /**
     * A missing body becomes an empty ArrayList, so a 204 is reported as success with no
     * accreditations rather than as an error.
     */
    fun getAccreditations(listener: MyProfileV2Contract.OnGetAccreditationsListener): Call<*> =
        enqueue(service.getAccreditations(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { listener.onGetAccreditationsSuccess(it ?: ArrayList()) }, listener::onGetAccreditationsError)

    /**
     * Any 2xx counts as success, and any body that comes back is ignored.
     */
    fun setAccreditation(listener: MyProfileV2Contract.OnSetAccreditationListener, accreditation: AccreditationsRequestDto): Call<*> =
        enqueue(service.setAccreditation(RandstadApplication.accessToken, RandstadApplication.candidateId, accreditation),
            { listener.onSetAccreditationSuccess() }, listener::onSetAccreditationError)

    /**
     * documentId is taken from the dto and sent as its own argument, and the whole dto goes along
     * as well, so the two values cannot differ.
     */
    fun updateAccreditation(listener: MyProfileV2Contract.OnUpdateAccreditationListener, accreditation: AccreditationsUpdateRequestDto): Call<*> =
        enqueue(service.updateAccreditation(RandstadApplication.accessToken, RandstadApplication.candidateId, accreditation.documentId, accreditation),
            { listener.onUpdateAccreditationSuccess() }, listener::onUpdateAccreditationError)

    /**
     * Only the id is sent. Errors carry the message from Utils.getErrorMessage with the HTTP code,
     * or with -1 for a network failure.
     */
    fun deleteAccreditation(listener: MyProfileV2Contract.OnDeleteAccreditationListener, accreditationId: Long): Call<*> =
        enqueue(service.deleteAccreditation(RandstadApplication.accessToken, RandstadApplication.candidateId, accreditationId),
            { listener.onDeleteAccreditationSuccess() }, listener::onDeleteAccreditationError)

    /**
     * Same null-to-empty-list rule as getAccreditations.
     */
    fun getCvCourses(listener: MyProfileV2Contract.OnGetCvCoursesListener): Call<*> =
        enqueue(service.getCourses(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { listener.onGetCvCoursesSuccess(it ?: ArrayList()) }, listener::onGetCvCoursesError)

    fun setCvCourse(listener: MyProfileV2Contract.OnSetCvCourseListener, course: CvCourseRequestDto): Call<*> =
        enqueue(service.setCourse(RandstadApplication.accessToken, RandstadApplication.candidateId, course),
            { listener.onSetCvCourseSuccess() }, listener::onSetCvCourseError)

    /**
     * As with updateAccreditation, course.id is sent both as its own argument and inside the dto.
     */
    fun updateCvCourse(listener: MyProfileV2Contract.OnUpdateCvCourseListener, course: CvCourseUpdateRequestDto): Call<*> =
        enqueue(service.updateCourse(RandstadApplication.accessToken, RandstadApplication.candidateId, course.id, course),
            { listener.onUpdateCvCourseSuccess() }, listener::onUpdateCvCourseError)

    fun deleteCvCourse(listener: MyProfileV2Contract.OnDeleteCvCourseListener, courseId: Long): Call<*> =
        enqueue(service.deleteCourse(RandstadApplication.accessToken, RandstadApplication.candidateId, courseId),
            { listener.onDeleteCvCourseSuccess() }, listener::onDeleteCvCourseError)

    /**
     * Sends only the access token, with no candidate id, unlike the neighbouring calls.
     */
    fun getActiveJobSearch(listener: MyProfileV2Contract.OnGetActiveJobSearchListener): Call<*> =
        enqueue(service.getActiveJobSearch(RandstadApplication.accessToken),
            { listener.onGetActiveJobSearchSuccess(it ?: ArrayList()) }, listener::onGetActiveJobSearchError)

    fun updateCareerGoals(listener: MyProfileV2Contract.OnUpdateCareerGoalsListener, careerGoals: ProfileCareerGoalsRequestDto): Call<*> =
        enqueue(service.updateCareerGoals(RandstadApplication.accessToken, RandstadApplication.candidateId, careerGoals),
            { listener.onUpdateCareerGoalsSuccess() }, listener::onUpdateCareerGoalsError)

    /**
     * A 2xx without a body is turned into an error with code -1 through missingBody, so
     * onGetFeaturesSuccess never receives null.
     */
    fun getImpulseFeatures(listener: MyProfileV2Contract.OnGetImpulseFeaturesListener): Call<*> =
        enqueue(service.getImpulseFeatures(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { features -> if (features != null) listener.onGetFeaturesSuccess(features) else missingBody(listener::onGetFeaturesError) }, listener::onGetFeaturesError)

    /**
     * Both error paths drop the message and code. A missing body and any HTTP or network error all
     * call onGetFeaturesRatedError with no arguments.
     */
    fun getRatedImpulseFeatured(listener: MyProfileV2Contract.OnGetImpulseFeaturesRatedListener, featureId: Int): Call<*> =
        enqueue(service.getRatedImpulseFeatures(RandstadApplication.accessToken, RandstadApplication.candidateId, featureId),
            { feature -> if (feature != null) listener.onGetFeaturesRatedSuccess(feature) else listener.onGetFeaturesRatedError() }, { _, _ -> listener.onGetFeaturesRatedError() })

    /**
     * Same rule as getImpulseFeatures: a body-less 2xx becomes onGetProfileProfessionalDataError
     * with the -1 message and code.
     */
    fun getProfessionalData(listener: MyProfileV2Contract.OnGetProfileProfessionalDataListener): Call<*> =
        enqueue(service.getProfessionalData(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { data -> if (data != null) listener.onGetProfileProfessionalDataSuccess(data) else missingBody(listener::onGetProfileProfessionalDataError) },
            listener::onGetProfileProfessionalDataError)

    /**
     * Any 2xx is success; the response body is not read.
     */
    fun setProfessionalProfileData(listener: MyProfileV2Contract.OnSetProfileProfessionalDataListener, professionalData: ProfileProfessionalDataRequestDto): Call<*> =
        enqueue(service.setProfessionalProfileData(RandstadApplication.accessToken, RandstadApplication.candidateId, professionalData),
            { listener.onSetProfileProfessionalDataSuccess() }, listener::onSetProfileProfessionalDataError)

    /**
     * The whole list of social networks goes out in one request.
     */
    fun updateSocialData(listener: MyProfileV2Contract.OnUpdateProfileSocialDataListener, socialNetworks: ArrayList<SocialNetworkResponseDto>): Call<*> =
        enqueue(service.updateSocialData(RandstadApplication.accessToken, RandstadApplication.candidateId, socialNetworks),
            { listener.onUpdateProfileSocialDataSuccess() }, listener::onUpdateProfileSocialDataError)

    /**
     * Contract data follows the same missingBody rule, so its success callback is only called with
     * a non-null value.
     */
    fun getContractData(listener: MyProfileV2Contract.OnGetProfileContractDataListener): Call<*> =
        enqueue(service.getContractData(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { data -> if (data != null) listener.onGetProfileContractDataSuccess(data) else missingBody(listener::onGetProfileContractDataError) },
            listener::onGetProfileContractDataError)

    fun setContractData(listener: MyProfileV2Contract.OnSetProfileContractDataListener, contractData: ContractDataRequestDto): Call<*> =
        enqueue(service.setContractData(RandstadApplication.accessToken, RandstadApplication.candidateId, contractData),
            { listener.onPutProfileContractDataSuccess() }, listener::onPutProfileContractDataError)

    /**
     * The listener comes from SettingsDocumentInteractorContract rather than MyProfileV2Contract,
     * but the error mapping is the shared one from enqueue.
     */
    fun setCandidateSettingsNif(listener: SettingsDocumentInteractorContract.OnSetCandidateNif, settingsNifDto: SettingsNifDto): Call<*> =
        enqueue(service.setCandidateSettingsNif(RandstadApplication.accessToken, RandstadApplication.candidateId, settingsNifDto),
            { listener.onSetCandidateNifSuccess() }, listener::onSetCandidateNifError)

    fun setCandidateSettingsNie(listener: SettingsDocumentInteractorContract.OnSetCandidateNie, settingsNieDto: SettingsNieDto): Call<*> =
        enqueue(service.setCandidateSettingsNie(RandstadApplication.accessToken, RandstadApplication.candidateId, settingsNieDto),
            { listener.onSetCandidateNieSuccess() }, listener::onSetCandidateNieError)

    /**
     * Reads the improve-campaign info through getImproveCampaignInfo and hands it on as section
     * points. An empty body becomes an error with -1.
     */
    fun getImpulseSectionsPoints(listener: MyProfileV2Contract.OnGetImpulseSectionsPointsListener): Call<*> =
        enqueue(service.getImproveCampaignInfo(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { points -> if (points != null) listener.onGetImpulseSectionsPointsSuccess(points) else missingBody(listener::onGetImpulseSectionsPointsError) },
            listener::onGetImpulseSectionsPointsError)

    /**
     * Personal data uses the same missingBody rule as the other single-object reads.
     */
    fun getPersonalData(listener: MyProfileV2Contract.OnGetProfilePersonalDataListener): Call<*> =
        enqueue(service.getPersonalData(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { data -> if (data != null) listener.onGetProfilePersonalDataSuccess(data) else missingBody(listener::onGetProfilePersonalDataError) },
            listener::onGetProfilePersonalDataError)

    fun putPersonalData(listener: MyProfileV2Contract.OnPutProfilePersonalDataListener, personalData: PersonalDataRequestDto): Call<*> =
        enqueue(service.putPersonalData(RandstadApplication.accessToken, RandstadApplication.candidateId, personalData),
            { listener.onPutProfilePersonalDataSuccess() }, listener::onPutProfilePersonalDataError)

    fun setPhysicalAddress(listener: MyProfileV2Contract.OnSetProfilePhysicalAddressListener, address: AddressDataRequestDto): Call<*> =
        enqueue(service.setPhysicalAddress(RandstadApplication.accessToken, RandstadApplication.candidateId, address),
            { listener.onSetProfilePhysicalAddressSuccess() }, listener::onSetProfilePhysicalAddressError)

    /**
     * A body-less 2xx for the settings info becomes an error with code -1, the same as a network
     * failure.
     */
    fun getSettingsInfo(listener: MyProfileV2Contract.OnGetProfileSettingsInfoListener): Call<*> =
        enqueue(service.getSettingsInfo(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { settings -> if (settings != null) listener.onGetProfileSettingsInfoSuccess(settings) else missingBody(listener::onGetProfileSettingsInfoError) },
            listener::onGetProfileSettingsInfoError)

    fun getVehicleInfo(listener: MyProfileV2Contract.OnGetVehicleInfoListener): Call<*> =
        enqueue(service.getVehicleInfo(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { vehicle -> if (vehicle != null) listener.onGetVehicleInfoSuccess(vehicle) else missingBody(listener::onGetVehicleInfoError) },
            listener::onGetVehicleInfoError)

    fun putVehicleInfoListener(listener: MyProfileV2Contract.OnPutVehicleInfoListener, vehicle: VehicleRequestDto): Call<*> =
        enqueue(service.putVehicleInfo(RandstadApplication.accessToken, RandstadApplication.candidateId, vehicle),
            { listener.onPutVehicleInfoSuccess() }, listener::onPutVehicleInfoError)

    /**
     * A null body becomes an empty list of predictions, so a 204 counts as success.
     */
    fun postJobTypePredictions(listener: MyProfileV2Contract.OnPostJobTypePredictionsListener, request: JobTypePredictionsRequestDto): Call<*> =
        enqueue(service.postJobTypePredictions(RandstadApplication.accessToken, RandstadApplication.candidateId, request),
            { listener.onPostJobTypePredictionsSuccess(it ?: ArrayList()) }, listener::onPostJobTypePredictionsError)

    /**
     * Like getRatedImpulseFeatured, every error path calls onGetCertificateError with nothing, so
     * the cause is lost; a body-less 2xx counts as an error too.
     */
    fun downloadActiveJobSearchCertificate(listener: MyProfileV2Contract.OnGetActiveJobSearchCertificateListener): Call<*> =
        enqueue(service.downloadActiveJobSearchCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { file -> if (file != null) listener.onGetCertificateSuccess(file) else listener.onGetCertificateError() }, { _, _ -> listener.onGetCertificateError() })

    /**
     * Worker calls default to an empty list when the body is missing.
     */
    fun getCalls(listener: MyProfileV2Contract.OnGetWorkerCalls): Call<*> =
        enqueue(service.getWorkerCalls(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { listener.onGetWorkerCallsSuccess(it ?: ArrayList()) }, listener::onGetWorkerCallsError)

    /**
     * workerCallId selects the call, yet the success value is still a list, which is empty when
     * the body is missing.
     */
    fun getWorkerCallDetail(listener: MyProfileV2Contract.OnGetWorkerCallDetail, workerCallId: Long): Call<*> =
        enqueue(service.getWorkerCallDetail(RandstadApplication.accessToken, RandstadApplication.candidateId, workerCallId),
            { listener.onGetWorkerCallDetailSuccess(it ?: ArrayList()) }, listener::onGetWorkerCallDetailError)

    /**
     * Rejection reasons follow the same empty-list default as getCalls.
     */
    fun getReasons(listener: MyProfileV2Contract.OnGetRejectionReasons): Call<*> =
        enqueue(service.getRejectionReasons(RandstadApplication.accessToken, RandstadApplication.candidateId),
            { listener.onGetRejectionReasonsSuccess(it ?: ArrayList()) }, listener::onGetRejectionReasonsError)

    /**
     * Posts the candidate's answer to a call; any 2xx is success and its body is ignored.
     */
    fun postResponseToCalling(listener: MyProfileV2Contract.OnPostAnswerCalling, answer: SeasonalJobAnswerDTO): Call<*> =
        enqueue(service.postAnswerCalling(RandstadApplication.accessToken, RandstadApplication.candidateId, answer),
            { listener.onPostAnswerCallingSuccess() }, listener::onPostAnswerCallingError)

    /**
     * A page of the candidate's active processes (isFilter keeps only the visible ones). The
     * listener gets the list, the page, whether more pages follow and the number of pages.
     */
    fun getActiveProcess(listener: NewOffersServiceContract.OnGetActiveProcessServiceListener, page: Int, isFilter: Boolean, backAction: Boolean): Call<*> =
        enqueue(service.getOffers(RandstadApplication.accessToken, RandstadApplication.candidateId, page, isFilter, !isFilter),
            { offers ->
                listener.onGetActiveProcessServiceListenerSuccess(offers?.result.orEmpty(), page, offers?.pagination?.isHasNext ?: false, offers?.pagination?.totalPages ?: 0)
            }, listener::onGetActiveProcessServiceListenerError)
}

