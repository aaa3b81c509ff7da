/*
 * Declares the Retrofit contract for the candidate profile backend under talent/myprofile/v2: each
 * method maps to one HTTP request, sending the Authorization header and putting the candidate id
 * into the path. All callers share one implementation, built through the companion's instance from
 * ApiClient.client. Three return styles are mixed. Suspend methods that return a body type throw
 * on a non-2xx status, suspend methods that return Response hand the status back without throwing,
 * and methods returning Call only run once execute or enqueue is called. Several methods default
 * the token and id to the values held in RandstadApplication.
 */
package renteto.randstad_candidates.repository.services.compose

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.PartialErrorResponseDto
import renteto.randstad_candidates.model.TrainingCountDto
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.model.candidate.AccreditationsRequestDto
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.AccreditationsUpdateRequestDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseUpdateRequestDto
import renteto.randstad_candidates.model.candidate.JobTypePredictionsRequestDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto
import renteto.randstad_candidates.model.offers.OffersDto
import renteto.randstad_candidates.model.profile.AddressDataRequestDto
import renteto.randstad_candidates.model.profile.EmailRequestDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.profile.ProfileWorkSituationRequestDto
import renteto.randstad_candidates.model.profile.SignatureHolderRequestDto
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
import renteto.randstad_candidates.model.profile.jobcalls.HasJobCallsDto
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsAnswerDTO
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsRejectReasonsDTO
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsResponseDto
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsSuccessDataDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataRequestDto
import renteto.randstad_candidates.model.profile.tests.TestCountDto
import renteto.randstad_candidates.model.profile.tests.TestInfoDto
import renteto.randstad_candidates.model.profile.tests.TestRequestDto
import renteto.randstad_candidates.model.profile.tests.TestUrlReportDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleRequestDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataRequestDto
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto
import renteto.randstad_candidates.model.settings.SettingsNieDto
import renteto.randstad_candidates.model.settings.SettingsNifDto
import renteto.randstad_candidates.model.wizards.cvbuilder.CvBuilderRequestDto
import renteto.randstad_candidates.repository.ApiClient

/**
 * Paths with a leading slash resolve against the host root of ApiClient's base URL, while paths
 * without one resolve relative to it; both forms appear here, so a base URL that carries its own
 * path would keep that path only for the relative ones.
 */
interface MyProfileV2ComposeService {
    /**
     * Returns Response<Void>, so success is judged from the status code alone and no body is
     * parsed. It takes the same CvBuilderRequestDto as getCvBuilderPreview, which posts to the
     * same path plus /preview and parses a CvBuilderPreviewResponseDto instead.
     */
    @POST("talent/myprofile/v2/{candidateId}/cvbuilder")
    suspend fun generateCV (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvBuilderRequestDto
    ) : Response<Void>?

    @POST("talent/myprofile/v2/{candidateId}/cvbuilder/preview")
    suspend fun getCvBuilderPreview(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvBuilderRequestDto
    ): CvBuilderPreviewResponseDto?

    @GET("talent/myprofile/v2/activejobs/search")
    fun getActiveJobSearch(
        @Header("Authorization") accessToken: String,
    ): Call<ArrayList<KeyValueDto>>

    /**
     * Saves the personal data with PUT, while getPersonalData reads it from a different path,
     * candidate/data. A caller that refreshes after saving must use that other endpoint.
     */
    @PUT("talent/myprofile/v2/{candidateId}/personaldata")
    suspend fun putPersonalData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: PersonalDataRequestDto
    ): Response<Void>?

    @GET("talent/myprofile/v2/{candidateId}/candidate/data")
    suspend fun getPersonalData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ProfilePersonalDataDto?

    @PUT("talent/myprofile/v2/{candidateId}/candidate/address")
    suspend fun setPhysicalAddress(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: AddressDataRequestDto
    ): Response<Void>?

    @GET("talent/myprofile/v2/{candidateId}/professionalData")
    suspend fun getProfessionalData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ProfileProfessionalDataResponseDto?

    @GET("talent/myprofile/v2/{candidateId}/completecontractdata")
    suspend fun getContractData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ProfileContractDataDto?

    @PUT("talent/myprofile/v2/{candidateId}/contractdata")
    suspend fun setContractData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: ContractDataRequestDto
    ): Response<PartialErrorResponseDto>?

    @GET("/talent/myprofile/v2/{candidateId}/offers")
    fun getOffers (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Query("page") page: Int,
        @Query("visible") visible: Boolean,
        @Query("showAll") showAll: Boolean
    ): Call<OffersDto>

    /**
     * The token and candidate id defaults are evaluated on every call, not once, so they always
     * reflect whatever RandstadApplication holds at that moment. Callers may pass only the payload
     * by name. The path segment here is professionaldata, while getProfessionalData reads
     * professionalData. The server must treat the two spellings as the same route for a save and a
     * later read to match.
     */
    @PUT("talent/myprofile/v2/{candidateId}/professionaldata")
    suspend fun setProfessionalProfileData(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId,
        @Body payload: ProfileProfessionalDataRequestDto
    ): Response<Void>?

    @PUT("talent/myprofile/v2/{candidateId}/searchwork")
    suspend fun updateWorkSituation(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: ProfileWorkSituationRequestDto
    ): Response<Void>?

    /** CV CONSTRUCTOR SERVICES */

    @PUT("/talent/myprofile/v2/{candidateId}/languages")
    suspend fun updateLanguages (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: ArrayList<CvLanguageRequestDto>
    ): Response<Void>

    /**
     * POST adds a single language, while updateLanguages sends PUT with the whole list to the same
     * path. These return Response<Void> without the nullable marker used earlier in the interface,
     * so callers get a non-null Response to check for isSuccessful.
     */
    @POST("/talent/myprofile/v2/{candidateId}/languages")
    suspend fun setLanguage (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvLanguageRequestDto
    ): Response<Void>

    @GET("/talent/myprofile/v2/{candidateId}/languages")
    suspend fun getLanguages (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long
    ): ArrayList<CvLanguageResponseDto>

    /**
     * The language to remove goes in the languageId query parameter, not the path. The request is
     * therefore DELETE /languages?languageId=N, and a missing id cannot be expressed because the
     * parameter is a non-null Long.
     */
    @DELETE("/talent/myprofile/v2/{candidateId}/languages")
    suspend fun deleteLanguage (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("languageId") languageId: Long
    ): Response<Void>

    /**
     * PUT replaces the studies block with a CvStudiesRequestDto, while postCandidateStudy adds a
     * single CvStudyRequestDetailDto entry to the same path. The request types differ, so each
     * call must match its method.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/studies")
    suspend fun updateCvStudies (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvStudiesRequestDto
    ): Response<Void>

    /**
     * The return type is non-null, so an error status surfaces as a thrown exception from the
     * suspend call rather than as a null result.
     */
    @GET("/talent/myprofile/v2/{candidateId}/studies")
    suspend fun getCvStudies (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long
    ): CvStudiesResponseDto

    /**
     * Adds one study entry. The Response<Void> result lets the caller check the status without an
     * exception being thrown.
     */
    @POST("/talent/myprofile/v2/{candidateId}/studies")
    suspend fun postCandidateStudy (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvStudyRequestDetailDto
    ): Response<Void>

    /**
     * Work experience lives under the employments path. The reply is one CvExperienceResponseDto
     * holding the data, not a bare list.
     */
    @GET("/talent/myprofile/v2/{candidateId}/employments")
    suspend fun getCvExperiences (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long
    ): CvExperienceResponseDto

    /**
     * Adds a single experience built from CvExperienceRequestDetailDto, while updateCvExperience
     * sends the full CvExperienceRequestDto with PUT to the same path.
     */
    @POST("/talent/myprofile/v2/{candidateId}/employments")
    suspend fun postCandidateExperience (
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvExperienceRequestDetailDto
    ): Response<Void>

    /**
     * PUT on employments with the aggregate request type. Only the status comes back, as
     * Response<Void>.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/employments")
    suspend fun updateCvExperience(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvExperienceRequestDto
    ): Response<Void>

    /**
     * Skills travel as plain strings in both directions. This GET returns the list that
     * updateCvSkills sends back with PUT. Both read their token and id defaults from
     * RandstadApplication at call time.
     */
    @GET("/talent/myprofile/v2/{candidateId}/skills")
    suspend fun getCvSkills (
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId
    ): ArrayList<String>

    /**
     * The payload is the complete skill list sent with PUT. For example, sending an empty list
     * puts an empty JSON array in the body.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/skills")
    suspend fun updateCvSkills(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId,
        @Body payload: ArrayList<String>,
    ): Response<Void>

    /**
     * Despite the get prefix, this sends a POST. When no payload is given, a new
     * SignatureHolderRequestDto built with its own defaults is created for each call. A null reply
     * maps to the nullable SignatureHolderResponseDto.
     */
    @POST("/talent/myprofile/v2/{candidateId}/portafirmas")
    suspend fun getSignatureHolderUrl(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId,
        @Body payload: SignatureHolderRequestDto = SignatureHolderRequestDto()
    ): SignatureHolderResponseDto?

    @POST("/talent/myprofile/v2/{candidateId}/jobtypes/predictions")
    suspend fun postJobTypePredictions(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId,
        @Body payload: JobTypePredictionsRequestDto
    ): ArrayList<JobTypePredictedDto>

    @GET("/talent/myprofile/v2/{candidateId}/workerworkdemand")
    suspend fun downloadActiveJobSearchCertificate(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId
    ): ResponseBody?

    @POST ("/talent/myprofile/v2/simple")
    /**
     * The only method here that sends no Authorization header. It posts the registration data to
     * the simple path and parses the reply as a CandidateRequestDto.
     */
    suspend fun registerCandidate (@Body payload: AccountRegisterDto): CandidateRequestDto

    /**
     * Returns a Call instead of suspending, so nothing is sent until the caller runs execute or
     * enqueue. A Call object can be run only once; clone it to repeat the request.
     */
    @GET("talent/myprofile/v2/{candidateId}/socialdata")
    fun getSocialData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ArrayList<SocialNetworkResponseDto>>

    /**
     * PUT replaces the social networks with the given list, using the same response type that
     * getSocialData returns.
     */
    @PUT("talent/myprofile/v2/{candidateId}/socialdata")
    suspend fun updateSocialData(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: ArrayList<SocialNetworkResponseDto>
    ) : Response<Void>?

    companion object {
        // Created when the companion is first accessed, by asking the shared Retrofit client for a
        // proxy of this interface. ApiClient.client must already be usable at that point.
        // Declaring it between the methods has no effect on the endpoints.
        val instance: MyProfileV2ComposeService = ApiClient.client.create(MyProfileV2ComposeService::class.java)
    }

    /**
     * A POST that sends an EmailRequestDto and parses the reply as FundationJourneyResponseDto. A
     * failing status throws because the return type is non-null.
     */
    @POST("/talent/myprofile/v2/{candidateId}/fundation/access")
    suspend fun fundationUrl (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: EmailRequestDto
    ) : FundationJourneyResponseDto

    /**
     * Courses use a singular path (candidate/course) to add, update and delete. Listing them uses
     * the plural candidate/courses in getCourses.
     */
    @POST("/talent/myprofile/v2/{candidateId}/candidate/course")
    suspend fun setCourse (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: CvCourseRequestDto
    ): Response<Void>

    /**
     * Both parameters default to the RandstadApplication values, so getCourses() with no arguments
     * lists the current candidate's courses.
     */
    @GET("/talent/myprofile/v2/{candidateId}/candidate/courses")
    suspend fun getCourses (
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId
    ): ArrayList<CvCourseResponseDto>

    /**
     * The course id is a path segment here, for example candidate/course/42. updateCourse instead
     * passes it as the courseId query parameter.
     */
    @DELETE("/talent/myprofile/v2/{candidateId}/candidate/course/{courseId}")
    suspend fun deleteCourse(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId,
        @Path("courseId") courseId: Long
    ): Response<Void>

    /**
     * The id travels as a query parameter (candidate/course?courseId=42), and the changed fields
     * travel in the CvCourseUpdateRequestDto body.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/candidate/course")
    suspend fun updateCourse(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId,
        @Query("courseId") courseId: Long,
        @Body payload: CvCourseUpdateRequestDto
    ): Response<Void>

    /**
     * A GET on cv/textkernel whose reply is parsed into ParseCvDto. It sends no body, so the data
     * it works from must already be known to the server.
     */
    @GET("/talent/myprofile/v2/{candidateId}/cv/textkernel")
    suspend fun parseCv(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ParseCvDto

    /**
     * Both the nullable list type and the nullable token are allowed. Passing a null token omits
     * the header, and a null reply yields null instead of an empty list.
     */
    @GET("/talent/myprofile/v2/{candidateId}/documentation")
    suspend fun getAccreditations (
        @Header("Authorization") accessToken: String? = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId
    ): ArrayList<AccreditationsResponseDto>?

    @POST("/talent/myprofile/v2/{candidateId}/documentation")
    suspend fun setAccreditation (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: AccreditationsRequestDto
    ): Response<Void>

    /**
     * Like updateCourse, the document id is a query parameter here, while deleteAccreditation puts
     * it in the path.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/documentation")
    suspend fun updateAccreditation (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("documentId") documentId: Long,
        @Body payload: AccreditationsUpdateRequestDto
    ): Response<Void>

    /**
     * DELETE with both ids in the path, for example documentation/7 for documentId 7.
     */
    @DELETE("/talent/myprofile/v2/{candidateId}/documentation/{documentId}")
    suspend fun deleteAccreditation (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Path("documentId") documentId: Long
    ): Response<Void>

    /**
     * The candidate id comes after the fixed segments (impulsapoints/{candidateId}), unlike most
     * paths here, which put it first.
     */
    @GET("talent/myprofile/v2/impulsapoints/{candidateId}")
    suspend fun getUserPoints(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
    ): ImpulsaProfileDto

    /**
     * Lists alerts using only the token, with no candidate id in the path. createAlert posts to
     * the same path.
     */
    @GET("/talent/myprofile/v2/alerts")
    suspend fun getCandidateAlerts(
        @Header("Authorization") accessToken: String
    ): ArrayList<MyAlertDto>

    /**
     * Saves the NIE identifier. setCandidateSettingsNif is the matching PUT for the NIF, on its
     * own path and with its own DTO.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/nie")
    suspend fun setCandidateSettingsNie(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: SettingsNieDto
    ): Response<Void>

    /**
     * Mirrors setCandidateSettingsNie but targets the nif path with a SettingsNifDto body.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/nif")
    suspend fun setCandidateSettingsNif(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: SettingsNifDto
    ): Response<Void>

    /**
     * Reads the settings as one ProfileSettingsDto. A non-2xx reply throws from the suspend call.
     */
    @GET("talent/myprofile/v2/{candidateId}/settings")
    suspend fun getSettingsInfo(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ProfileSettingsDto

    /**
     * The nullable token and the nullable result let a caller without a token still send the
     * request, with no Authorization header. A null reply comes back as null.
     */
    @GET("/talent/myprofile/v2/{candidateId}/candidate/cv/info")
    suspend fun getCvResumeInfo(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long
    ): ProfileCvModelResponseDto?

    @GET("/talent/myprofile/v2/{candidateId}/rejectionreason")
    suspend fun getRejectionReasons(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
    ): ArrayList<JobCallsRejectReasonsDTO>

    /**
     * Returns per-section points for the improve campaign under impulsa/points, separate from
     * getUserPoints, which uses the impulsapoints path.
     */
    @GET("talent/myprofile/v2/{candidateId}/impulsa/points")
    suspend fun getImproveCampaignInfo(
        @Header("Authorization") accessToken: String = RandstadApplication.accessToken,
        @Path("candidateId") candidateId: Long = RandstadApplication.candidateId
    ): ProfileImpulsaSectionsPointsResponseDto

    /**
     * Lists the impulse features for the candidate. getRatedImpulseFeatures then fetches one of
     * them by its Int featureId.
     */
    @GET("/talent/myprofile/v2/{candidateId}/impulsa/features")
    suspend fun getImpulseFeatures (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ImpulseResponseDto

    /**
     * featureId is an Int, unlike the Long ids used elsewhere, and it fills the
     * feature/{featureId}/rated segment.
     */
    @GET("/talent/myprofile/v2/{candidateId}/impulsa/feature/{featureId}/rated")
    suspend fun getRatedImpulseFeatures (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Path("featureId") featureId: Int
    ): ImpulseFeatureInfoDto

    /**
     * getWorkerCallDetail targets the same workercalling path. Leaving out the FdWorkerId query
     * returns all calls rather than one.
     */
    @GET("/talent/myprofile/v2/{candidateId}/workercalling")
    suspend fun getWorkerCalls(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): ArrayList<JobCallsResponseDto>

    /**
     * Adds FdWorkerId as a query parameter, so the request becomes workercalling?FdWorkerId=N. It
     * still returns a list, which the caller must search or index.
     */
    @GET("/talent/myprofile/v2/{candidateId}/workercalling")
    suspend fun getWorkerCallDetail(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("FdWorkerId") fdWorkerId: Long
    ): ArrayList<JobCallsResponseDto>

    /**
     * A POST with no body; only the candidate id and token identify what ends. The outcome is read
     * from the Response status.
     */
    @POST("/talent/myprofile/v2/{candidateId}/wrkcontractsfdends")
    suspend fun jobCallResignation(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): Response<Void>

    /**
     * Response<JobCallsSuccessDataDto> lets the caller read the success body with body() on a 2xx
     * reply, or errorBody() otherwise, without an exception.
     */
    @POST("/talent/myprofile/v2/{candidateId}/acceptrejectcall")
    suspend fun postAnswerCalling (
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: JobCallsAnswerDTO
    ): Response<JobCallsSuccessDataDto>

    /**
     * Returns a HasJobCallsDto from the callings path, a separate endpoint from the workercalling
     * list.
     */
    @GET("/talent/myprofile/v2/{candidateId}/callings")
    suspend fun hasJobCalls(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): HasJobCallsDto

    /**
     * Mobility data. A null token omits the header, and a null reply maps to a null
     * VehicleResponseDto.
     */
    @GET("/talent/myprofile/v2/{candidateId}/mobility")
    suspend fun getVehicleInfo(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long
    ): VehicleResponseDto?

    @PUT("/talent/myprofile/v2/{candidateId}/mobility")
    suspend fun putVehicleInfo(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long,
        @Body payload: VehicleRequestDto
    ): Response<Void>

    /**
     * The reply is parsed as MyAlertDto, the same type that was sent. It is nullable, so an empty
     * reply gives null.
     */
    @POST("/talent/myprofile/v2/alerts")
    suspend fun createAlert(
        @Header("Authorization") accessToken: String,
        @Body payload: MyAlertDto
    ): MyAlertDto?

    @GET("/talent/myprofile/v2/{candidateId}/tests/{testId}/report")
    fun downloadCandidateTest(@Header("Authorization") accessToken: String?, @Path("candidateId") candidateId: Long, @Path("testId") testId: Long): Call<TestUrlReportDto?>

    /**
     * Like the other Call methods, this runs only through execute or enqueue, and its body type is
     * nullable.
     */
    @GET("/talent/myprofile/v2/{candidateId}/tests/count")
    fun getTestCount(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long
    ): Call<TestCountDto?>

    /**
     * A POST without a body. testModelId fills the path and selects which test is created, and the
     * reply is parsed as TestInfoDto.
     */
    @POST("/talent/myprofile/v2/{candidateId}/tests/{testModelId}")
    fun createCandidateTest(@Header("Authorization") accessToken: String?, @Path("candidateId") candidateId: Long, @Path("testModelId") testModelId: Long): Call<TestInfoDto?>

    /**
     * status is an Int written into the path as its decimal digits, for example tests/status/2.
     */
    @GET("/talent/myprofile/v2/{candidateId}/tests/status/{status}")
    fun getTestsByStatus(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Path("status") status: Int
    ): Call<TestRequestDto?>

    /**
     * A numeric status like 1 produces training/1, which cannot be confused with the literal
     * training/count route used by getTrainingsCount.
     */
    @GET("/talent/myprofile/v2/{candidateId}/training/{status}")
    fun getTrainings(@Header("Authorization") accessToken: String, @Path("candidateId") candidateId: Long, @Path("status") status: Int): Call<ArrayList<TrainingDto>?>

    /**
     * The count reply is nullable. The caller must handle a successful response whose body() is
     * null.
     */
    @GET("/talent/myprofile/v2/{candidateId}/training/count")
    fun getTrainingsCount(
        @Header("Authorization") accessToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<TrainingCountDto?>
}
