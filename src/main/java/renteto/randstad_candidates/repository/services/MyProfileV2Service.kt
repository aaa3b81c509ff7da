/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes for a candidate's profile, CV
 * sections, tests, accreditations, courses, alerts, seasonal calls and offers. Retrofit builds the
 * implementation at runtime. Each method only describes a request, and the returned Call does
 * nothing until a caller executes or enqueues it. Nearly every call carries an Authorization
 * header value and a numeric candidate id placed into the URL, so callers need both before
 * calling. Response bodies are mapped by whatever converter the Retrofit instance was built with,
 * while Call<Void> results give only the status code and headers.
 */
package renteto.randstad_candidates.repository.services

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.PartialErrorResponseDto
import renteto.randstad_candidates.model.TrainingCountDto
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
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
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.profile.EmailRequestDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.profile.SignatureHolderRequestDto
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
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
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.candidate.AccreditationsRequestDto
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.AccreditationsUpdateRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseUpdateRequestDto
import renteto.randstad_candidates.model.profile.AddressDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileCareerGoalsRequestDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataRequestDto
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobAnswerDTO
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobRejectReasonsDTO
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobResponseDto
import renteto.randstad_candidates.model.OffersDto

/**
 * Each returned Call is single-use: executing or enqueuing it a second time throws, so a retry
 * needs clone(). Paths beginning with a slash resolve against the host root and drop any path
 * segment of the base URL. Paths without a leading slash are appended to the base URL's path. The
 * two styles only reach the same address when the base URL has no path.
 */
interface MyProfileV2Service {

    /**
     * This is the only method here that sends no Authorization header. The AccountRegisterDto is
     * the whole request body, and the reply is mapped to CandidateRequestDto.
     */
    @POST("/talent/myprofile/v2/simple")
    fun registerCandidateCV(@Body accountRegisterDto: AccountRegisterDto): Call<CandidateRequestDto>

    //Settings PROFILE
    @PUT("/talent/myprofile/v2/{candidateId}/nif")
    fun setCandidateSettingsNif(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body settingsNifDto: SettingsNifDto
    ): Call<Void>

    /**
     * Same shape as the NIF call above, differing only in the last path segment and the body type.
     * Both return no body, so success has to be read from the response code.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/nie")
    fun setCandidateSettingsNie(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body settingsNieDto: SettingsNieDto
    ): Call<Void>

    /**
     * With candidateId 42 and a base URL that has no path, this requests
     * talent/myprofile/v2/42/settings. Retrofit inserts the Long through its string form.
     */
    @GET("talent/myprofile/v2/{candidateId}/settings")
    fun getSettingsInfo(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ProfileSettingsDto>

    /**
     * This reads from completecontractdata, while the matching write below goes to contractdata,
     * so the two paths are not interchangeable.
     */
    @GET("talent/myprofile/v2/{candidateId}/completecontractdata")
    fun getContractData(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ProfileContractDataDto>

    /**
     * Unlike most writes here, this one expects a PartialErrorResponseDto body, so callers read
     * the body as well as the status code.
     */
    @PUT("talent/myprofile/v2/{candidateId}/contractdata")
    fun setContractData(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body dataDto: ContractDataRequestDto
    ): Call<PartialErrorResponseDto>

    /**
     * The whole list of social network entries is sent as one body, using the same DTO type that
     * responses use.
     */
    @PUT("talent/myprofile/v2/{candidateId}/socialdata")
    fun updateSocialData(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body socialNetworkDto: ArrayList<SocialNetworkResponseDto>
    ): Call<Void>

    /**
     * The language to remove goes in the query string, not the path. For example, candidate 42 and
     * language 7 give /talent/myprofile/v2/42/languages?languageId=7.
     */
    @DELETE("/talent/myprofile/v2/{candidateId}/languages")
    fun deleteLanguage(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("languageId") languageId: Long
    ): Call<Void>

    /**
     * This is the only path here under candidates/v2 rather than v2/{candidateId}, and it yields a
     * single GeneratedAlertDto.
     */
    @GET("talent/myprofile/candidates/v2/{candidateId}/customalert")
    fun getGeneratedAlert(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<GeneratedAlertDto>

    /**
     * No candidate id appears in the path, so the request carries only the token and the
     * MyAlertDto body. The reply is mapped to a MyAlertDto too.
     */
    @POST("/talent/myprofile/v2/alerts")
    fun createAlert(@Header("Authorization") authToken: String, @Body myAlertDto: MyAlertDto): Call<MyAlertDto>

    // region Training
    @GET("/talent/myprofile/v2/{candidateId}/training/{status}")
    fun getTrainings(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Path("status") status: Int
    ): Call<ArrayList<TrainingDto>>

    /**
     * This call asks only for totals. The status-filtered list lives at training/{status}, where
     * an Int such as 2 becomes the path segment .../training/2.
     */
    @GET("/talent/myprofile/v2/{candidateId}/training/count")
    fun getTrainingsCount(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<TrainingCountDto>


    // endregion

    // region CV
    @GET("/talent/myprofile/v2/{candidateId}/candidate/cv/info")
    fun getCvResumeInfo(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long
    ): Call<ProfileCvModelResponseDto>


    @GET("/talent/myprofile/v2/{candidateId}/languages")
    fun getLanguages(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long
    ): Call<ArrayList<CvLanguageResponseDto>>

    /**
     * This POST sends one language entry, whereas the PUT below sends the full list of entries in
     * a single body. Removal is by id through deleteLanguage.
     */
    @POST("/talent/myprofile/v2/{candidateId}/languages")
    fun setLanguage(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body languageDto: CvLanguageRequestDto
    ): Call<Void>

    @PUT("/talent/myprofile/v2/{candidateId}/languages")
    fun updateLanguages(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body languagesDto: ArrayList<CvLanguageRequestDto>
    ): Call<Void>

    @GET("/talent/myprofile/v2/{candidateId}/studies")
    fun getCvStudies(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long
    ): Call<CvStudiesResponseDto>

    /**
     * Same nullable-token rule as getLanguages. One CvStudyRequestDetailDto is posted here, while
     * updateCvStudies sends a CvStudiesRequestDto wrapper instead of a list.
     */
    @POST("/talent/myprofile/v2/{candidateId}/studies")
    fun postCandidateStudy(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body study: CvStudyRequestDetailDto
    ): Call<Void>

    @PUT("/talent/myprofile/v2/{candidateId}/studies")
    fun updateCvStudies(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body studies: CvStudiesRequestDto
    ): Call<Void>

    /**
     * Skills travel as plain strings both ways: they are read as a list here and written back as a
     * list by updateCvSkills.
     */
    @GET("/talent/myprofile/v2/{candidateId}/skills")
    fun getCvSkills(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ArrayList<String>>

    @PUT("/talent/myprofile/v2/{candidateId}/skills")
    fun updateCvSkills(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body skills: ArrayList<String>
    ): Call<Void>

    @GET("/talent/myprofile/v2/{candidateId}/employments")
    fun getCvExperiences(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long
    ): Call<CvExperienceResponseDto>

    /**
     * This posts one experience entry. The PUT below takes the CvExperienceRequestDto wrapper,
     * mirroring the studies pair above.
     */
    @POST("/talent/myprofile/v2/{candidateId}/employments")
    fun postCandidateExperience(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body experience: CvExperienceRequestDetailDto
    ): Call<Void>

    @PUT("/talent/myprofile/v2/{candidateId}/employments")
    fun updateCvExperience(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Body experienceRequestDto: CvExperienceRequestDto
    ): Call<Void>


    /**
     * This is a GET that sends nothing but the token and the candidate id. The parsed result comes
     * back as ParseCvDto.
     */
    @GET("/talent/myprofile/v2/{candidateId}/cv/textkernel")
    fun parseCv(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ParseCvDto>
    // endregion

    // region VEHICLE
    @GET("/talent/myprofile/v2/{candidateId}/mobility")
    fun getVehicleInfo(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<VehicleResponseDto>

    /**
     * Reads and writes share the mobility path and differ only by HTTP method and by the request
     * and response DTO types.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/mobility")
    fun putVehicleInfo(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body vehicleRequestDto: VehicleRequestDto
    ): Call<Void>
    // endregion

    @POST("/talent/myprofile/v2/{candidateId}/jobtypes/predictions")
    fun postJobTypePredictions(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body jobTypePredictionsRequestDto: JobTypePredictionsRequestDto
    ): Call<ArrayList<JobTypePredictedDto>>

    /**
     * Although the name reads like a getter, this is a POST with an EmailRequestDto body.
     */
    @POST("/talent/myprofile/v2/{candidateId}/fundation/access")
    fun fundationUrl(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body email: EmailRequestDto
    ): Call<FundationJourneyResponseDto>

    /**
     * This is also a POST despite the get prefix: the SignatureHolderRequestDto goes in the body
     * and a SignatureHolderResponseDto comes back.
     */
    @POST("/talent/myprofile/v2/{candidateId}/portafirmas")
    fun getSignatureHolderUrl(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Body holder: SignatureHolderRequestDto
    ): Call<SignatureHolderResponseDto>

    /**
     * Here the candidate id comes after impulsapoints rather than before it. The path has no
     * leading slash, so it is resolved relative to the base URL path.
     */
    @GET("talent/myprofile/v2/impulsapoints/{candidateId}")
    fun getUserPoints(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ImpulsaProfileDto>

    @GET("/talent/myprofile/v2/{candidateId}/workerworkdemand")
    fun downloadActiveJobSearchCertificate(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ResponseBody>


    // region Impulse Features

    @GET("/talent/myprofile/v2/{candidateId}/impulsa/features")
    fun getImpulseFeatures(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ImpulseResponseDto>

    /**
     * featureId is an Int placed in the path. For example, candidate 42 and feature 5 give
     * /talent/myprofile/v2/42/impulsa/feature/5/rated.
     */
    @GET("/talent/myprofile/v2/{candidateId}/impulsa/feature/{featureId}/rated")
    fun getRatedImpulseFeatures(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Path("featureId") featureId: Int
    ): Call<ImpulseFeatureInfoDto>

    // endregion


    // region Tests
    @GET("/talent/myprofile/v2/{candidateId}/tests/count")
    fun getTestCount(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long
    ): Call<TestCountDto>

    /**
     * status is an Int path segment. A null token here omits the Authorization header, as in the
     * CV calls.
     */
    @GET("/talent/myprofile/v2/{candidateId}/tests/status/{status}")
    fun getTestsByStatus(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Path("status") status: Int
    ): Call<TestRequestDto>

    /**
     * This returns a TestUrlReportDto rather than bytes, unlike the certificate download above,
     * which returns a raw body.
     */
    @GET("/talent/myprofile/v2/{candidateId}/tests/{testId}/report")
    fun downloadCandidateTest(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Path("testId") testId: Long
    ): Call<TestUrlReportDto>

    /**
     * This is a POST with no body at all: the test model is given only as the testModelId path
     * segment.
     */
    @POST("/talent/myprofile/v2/{candidateId}/tests/{testModelId}")
    fun createCandidateTest(
        @Header("Authorization") authToken: String?,
        @Path("candidateId") candidateId: Long,
        @Path("testModelId") testModelId: Long
    ): Call<TestInfoDto>
    // endregion

    @GET("talent/myprofile/v2/{candidateId}/impulsa/points")
    fun getImproveCampaignInfo(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long
    ): Call<ProfileImpulsaSectionsPointsResponseDto>

    /**
     * Along with registration and getActiveJobSearch, this call sends no candidate id at all.
     */
    @GET("/talent/myprofile/v2/alerts")
    fun getCandidateAlerts(@Header("Authorization") authToken: String): Call<ArrayList<MyAlertDto>>

    /**
     * Accreditations use the documentation path for all four verbs: GET returns the list and POST
     * adds one entry.
     */
    @GET("/talent/myprofile/v2/{candidateId}/documentation")
    fun getAccreditations(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ArrayList<AccreditationsResponseDto>>

    @POST("/talent/myprofile/v2/{candidateId}/documentation")
    fun setAccreditation(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: AccreditationsRequestDto): Call<Void>

    @PUT("/talent/myprofile/v2/{candidateId}/documentation")
    fun updateAccreditation(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("documentId") documentId: String?,
        @Body payload: AccreditationsUpdateRequestDto
    ): Call<Void>

    /**
     * Unlike the update, the delete takes the document id as a Long path segment, e.g.
     * /talent/myprofile/v2/42/documentation/9.
     */
    @DELETE("/talent/myprofile/v2/{candidateId}/documentation/{documentId}")
    fun deleteAccreditation(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Path("documentId") documentId: Long): Call<Void>

    @GET("/talent/myprofile/v2/{candidateId}/candidate/courses")
    fun getCourses(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ArrayList<CvCourseResponseDto>>

    /**
     * Writes go to candidate/course in the singular, while the list read above uses
     * candidate/courses.
     */
    @POST("/talent/myprofile/v2/{candidateId}/candidate/course")
    fun setCourse(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: CvCourseRequestDto): Call<Void>

    /**
     * courseId is a non-null String query parameter here, while deleteCourse takes it as a Long
     * path segment, so callers convert between the two forms.
     */
    @PUT("/talent/myprofile/v2/{candidateId}/candidate/course")
    fun updateCourse(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("courseId") courseId: String,
        @Body payload: CvCourseUpdateRequestDto
    ): Call<Void>

    @DELETE("/talent/myprofile/v2/{candidateId}/candidate/course/{courseId}")
    fun deleteCourse(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Path("courseId") courseId: Long): Call<Void>

    /**
     * This takes only the token and returns key-value pairs. Its path is relative to the base URL.
     */
    @GET("talent/myprofile/v2/activejobs/search")
    fun getActiveJobSearch(@Header("Authorization") authToken: String): Call<ArrayList<KeyValueDto>>

    @PUT("talent/myprofile/v2/{candidateId}/searchwork")
    fun updateCareerGoals(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: ProfileCareerGoalsRequestDto): Call<Void>

    @GET("talent/myprofile/v2/{candidateId}/professionalData")
    fun getProfessionalData(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ProfileProfessionalDataResponseDto>

    @PUT("talent/myprofile/v2/{candidateId}/professionaldata")
    fun setProfessionalProfileData(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: ProfileProfessionalDataRequestDto): Call<Void>

    /**
     * This reads from candidate/data, while putPersonalData below writes to personaldata.
     */
    @GET("talent/myprofile/v2/{candidateId}/candidate/data")
    fun getPersonalData(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ProfilePersonalDataDto>

    @PUT("talent/myprofile/v2/{candidateId}/personaldata")
    fun putPersonalData(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: PersonalDataRequestDto): Call<Void>

    @PUT("talent/myprofile/v2/{candidateId}/candidate/address")
    fun setPhysicalAddress(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: AddressDataRequestDto): Call<Void>

    /**
     * Same path as getWorkerCallDetail; without the query parameter, no worker filter is sent.
     */
    @GET("/talent/myprofile/v2/{candidateId}/workercalling")
    fun getWorkerCalls(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ArrayList<SeasonalJobResponseDto>>

    /**
     * This adds FdWorkerId to the same path as getWorkerCalls, e.g. ?FdWorkerId=15. The reply is
     * still typed as a list, so the caller takes the entry out of it.
     */
    @GET("/talent/myprofile/v2/{candidateId}/workercalling")
    fun getWorkerCallDetail(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Query("FdWorkerId") fdWorkerId: Long): Call<ArrayList<SeasonalJobResponseDto>>

    @GET("/talent/myprofile/v2/{candidateId}/rejectionreason")
    fun getRejectionReasons(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ArrayList<SeasonalJobRejectReasonsDTO>>

    /**
     * The answer is posted as a SeasonalJobAnswerDTO body, and no reply body is expected.
     */
    @POST("/talent/myprofile/v2/{candidateId}/acceptrejectcall")
    fun postAnswerCalling(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body payload: SeasonalJobAnswerDTO): Call<Void>

    /**
     * Query parameters are appended in declaration order, and Booleans become the strings true and
     * false. For example, page 2, visible true and showAll false give
     * ...?page=2&visible=true&showAll=false.
     */
    @GET("/talent/myprofile/v2/{candidateId}/offers")
    fun getOffers(
        @Header("Authorization") authToken: String,
        @Path("candidateId") candidateId: Long,
        @Query("page") page: Int,
        @Query("visible") visible: Boolean,
        @Query("showAll") showAll: Boolean
    ): Call<OffersDto>
}
