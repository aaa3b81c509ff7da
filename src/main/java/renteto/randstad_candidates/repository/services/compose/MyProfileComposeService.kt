/*
 * Declares the HTTP endpoints for a candidate's profile as a Retrofit interface, which Retrofit
 * turns into requests on the shared client held by the companion object. Most methods take the
 * Authorization header value and the candidate id, which Retrofit places in the header and in the
 * {candidateId} path segment. The service keeps no state between calls. Suspend methods returning
 * a DTO or Unit throw on a non-2xx status, while those returning Response let the caller read the
 * status itself. Non-suspend methods returning Call send nothing until the caller executes or
 * enqueues the Call.
 */
package renteto.randstad_candidates.repository.services.compose

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.ContractInfoDto
import renteto.randstad_candidates.model.CoursesAvailabilityDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.DocumentsPagedDto
import renteto.randstad_candidates.model.FeedbackDto
import renteto.randstad_candidates.model.IrpfCertificateDto
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.MyOffersDto
import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.OpenReferenceCheckProcessDto
import renteto.randstad_candidates.model.PayrollPagedDto
import renteto.randstad_candidates.model.PersonalInfoDto
import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.ProfessionalInfoOutputDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.model.adn.AdnTestsDto
import renteto.randstad_candidates.model.alerts.AlertDto
import renteto.randstad_candidates.model.alerts.AlertStatDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateDevice
import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto
import renteto.randstad_candidates.model.candidate.CandidateDocumentListDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.JobtypesDetailsDto
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CertificateDto
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.formativepills.CourseDetailDto
import renteto.randstad_candidates.model.formativepills.JourneyDto
import renteto.randstad_candidates.model.formativepills.SectionDto
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.model.notification.NotificationTypeListDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDto
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto
import renteto.randstad_candidates.model.referencecheck.ReferencesDto
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.model.wizards.photo.PhotoUploadDto
import renteto.randstad_candidates.repository.ApiClient

/**
 * Retrofit reads each method's annotations to build the URL. A path starting with / resolves from
 * the host root of the client's base URL. A path without that slash resolves relative to the base
 * URL's own path.
 */
interface MyProfileComposeService {

  /**
   * Takes no Authorization header, and the client's converter serializes the social payload. The
   * Response wrapper hands back a non-2xx status instead of throwing.
   */
  @POST("/talent/myprofile/simple/socialmedia")
  suspend fun registerMinCandidateSocial(@Body social: SocialRegisterDto): Response<CandidateRequestDto>

  /**
   * Has no return type, so failure reaches the caller only as a thrown exception: an HttpException
   * for a non-2xx status or an IOException for a network error.
   */
  @PUT("/talent/myprofile/changeforgottenpassword")
  suspend fun rememberPass(@Body email: EmailDto)

  /**
   * The body is a raw RequestBody, so whoever builds it fixes the payload format. With
   * Response<Void> the body stays null, and the caller checks isSuccessful.
   */
  @PUT("/talent/myprofile/changepassword")
  suspend fun changePassword(@Header("Authorization") authorization: String,@Body body: RequestBody): Response<Void>

  /**
   * Returns the parsed NameDto directly, so a non-2xx reply surfaces as an exception rather than a
   * value.
   */
  @PUT("/talent/myprofile/{candidateId}/name")
  suspend fun confirmName(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body name: NameDto): NameDto

  @PUT("/talent/myprofile/jwt")
  suspend fun resetPLanDayJwt(@Header("Authorization") authorization: String, @Body email: EmailDto): Call<String>

  /**
   * Like rememberPass, it sends no Authorization header. The caller reads the outcome from the
   * Response status.
   */
  @PUT("/talent/myprofile/forgotemail")
  suspend fun forgotEmail(@Body emailRecovery: EmailRecoveryDto): Response<Void>

  // get documents complete
  @GET("/talent/myprofile/{candidateId}/documentation/complete")
  suspend fun getAcreditations(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long
  ): Call<CandidateDocumentListDto>

  /**
   * The new email travels in a caller-built RequestBody rather than a DTO, so its encoding is
   * decided wherever that body is created.
   */
  @PUT("/talent/myprofile/{candidateId}/email")
  suspend fun updateCandidateEmail(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Body body: RequestBody
  ): Response<Void>

  /**
   * Works like the email update. The result is Response<Unit>, so the caller decides success from
   * the status code alone.
   */
  @PUT("/talent/myprofile/{candidateId}/phonenumber")
  suspend fun updateCandidatePhone(
    @Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long,
    @Body body: RequestBody
  ): Response<Unit>

  /**
   * Sends the whole CandidateWizardDto. The updated candidate comes back in the Response body only
   * when the status is 2xx; otherwise the body is null.
   */
  @PUT("/talent/myprofile/{candidateId}/wizard")
  suspend fun updateCandidateWizard(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body wizard: CandidateWizardDto): Response<CandidateRequestDto>

  /**
   * The phone value is URL-encoded into its own path segment, so the caller passes it unencoded. A
   * non-2xx reply throws instead of returning a PhoneTokenDto.
   */
  @PUT("/talent/myprofile/{candidateId}/phone/{phone}/verificationcode")
  suspend fun updatePhoneVerificationCode(
    @Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long,
    @Path("phone") phone: String
  ): PhoneTokenDto

  /**
   * Not suspend, so the returned Call sends nothing until execute() or enqueue() runs. Each Call
   * instance runs only once; clone() gives a fresh one.
   */
  @PUT("/talent/myprofile/{candidateId}/employments")
  fun updateExperiences(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body body: RequestBody): Call<CandidateRequestDto>

  /**
   * The header is nullable, and Retrofit leaves the Authorization header off when the value is
   * null. As a plain Call, it also waits for execute() or enqueue().
   */
  @PUT("/talent/myprofile/{candidateId}/additionalinfo")
  fun updateCandidateAdditionalInfo(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long, @Body info: ProfessionalInfoOutputDto
  ): Call<CandidateRequestDto>

  /**
   * Uses the same path as updateCandidateAdditionalInfo but a separate input DTO type. It is also
   * a plain Call that runs only when executed or enqueued.
   */
  @GET("/talent/myprofile/{candidateId}/additionalinfo")
  fun getAdditionalInfo(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<ProfessionalInfoInputDto>

  @GET("/talent/myprofile/{candidateId}/jobtypes")
  suspend fun getCandidateJobtypesAssigned(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long
  ): Call<ArrayList<JobTypeAssignedDto>>

  /**
   * The request carries no candidate id, only the Authorization header. A failure throws.
   */
  @GET("/talent/myprofile/jobtypesdetails")
  suspend fun getJobTypeDetails(@Header("Authorization") authorization: String): ArrayList<JobtypesDetailsDto>

  @PUT("/talent/myprofile/{candidateId}/cv")
  suspend fun uploadCandidateCv(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long,
    @Body body: RequestBody?
  ): Response<Void>

  /**
   * Follows the same nullable rules as uploadCandidateCv: a null LegalTermsDto fails inside
   * Retrofit rather than sending an empty body.
   */
  @PUT("/talent/myprofile/{candidateId}/legalterms")
  suspend fun actualizeLegalTerms(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long, @Body legalTerms: LegalTermsDto?
  ): Response<Void>

  /**
   * jobTypeId fills a path segment and source becomes a query value. For example, jobTypeId 5 with
   * source 2 gives .../jobtypes/5/adn/tests?source=2.
   */
  @POST("/talent/myprofile/{candidateId}/jobtypes/{jobTypeId}/adn/tests")
  suspend fun createCandidateAdnJobType(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("jobTypeId") jobTypeId: Long,
    @Query("source") source: Int
  ): AdnJobTypeDto

  /**
   * adnCandidateId is nullable. When it is null, Retrofit drops the query parameter and the
   * request is plain .../jobtypes/adn/tests.
   */
  @GET("/talent/myprofile/{candidateId}/jobtypes/adn/tests")
  suspend fun getCandidateTest(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("adnCandidateId") adnCandidateId: Long?
  ): Call<AdnTestsDto>

  /**
   * testId is an Int path segment and typeView an Int query value. For example, testId 7 with
   * typeView 1 gives .../tests/7/reports/urls?typeView=1.
   */
  @GET("/talent/myprofile/{candidateId}/jobtypes/adn/tests/{testId}/reports/urls")
  suspend fun getCandidateAdnTestUrl(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("testId") testId: Int,
    @Query("typeView") typeView: Int
  ): Call<AdnReportDto>

  @PUT("/talent/myprofile/{candidateId}/contractInfo")
  suspend fun updateCandidateContractInfo(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long, @Body contractInfo: ContractInfoDto
  ): Call<ContractInfoDto>

  @PUT("/talent/myprofile/{candidateId}/personalInfo")
  suspend fun updateCandidatePersonalInfo(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long, @Body personalInfo: PersonalInfoDto
  ): Call<PersonalInfoDto>

  /**
   * This path has no leading slash, so it is appended to the base URL's path instead of replacing
   * it. The reply is parsed straight into IrpfCertificateDto.
   */
  @GET("talent/myprofile/{candidateId}/certificates")
  suspend fun getIrpfCertificate(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): IrpfCertificateDto

  /**
   * Returns the raw ResponseBody unparsed. The caller must read and close it to release the
   * underlying connection.
   */
  @GET("/talent/myprofile/{candidateId}/certificates/{id}")
  suspend fun downloadIrpfCertificate(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Path("id") id: Int): ResponseBody?

  @PUT("/talent/myprofile/{candidateId}/receiveinformation/{verb}")
  suspend fun receiveCandidateComercialInformation(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("verb") verb: String
  ): Call<Void>

  @GET("talent/myprofile/{candidateId}/formativePills/sections")
  suspend fun getSections(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<ArrayList<SectionDto>>

  /**
   * The Kotlin parameter is named categoryId, but it is sent under the levelId query key. For
   * example, sectionId 3 with categoryId 2 gives .../sections/3/categories?levelId=2.
   */
  @GET("talent/myprofile/{candidateId}/formativePills/sections/{sectionId}/categories")
  suspend fun getCategoriesOfSection(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("sectionId") sectionId: Long,
    @Query("levelId") categoryId: Long
  ): Call<ArrayList<CategoryDto>>

  @GET("talent/myprofile/{candidateId}/formativePills/journeys")
  suspend fun getJourneys(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<ArrayList<JourneyDto>>

  @GET("talent/myprofile/{candidateId}/formativePills/journeys/{journeyId}/categories")
  suspend fun getCategoriesOfJourney(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("journeyId") journeyId: Long
  ): Call<ArrayList<CategoryDto>>

  @GET("talent/myprofile/{candidateId}/formativePills/categories/{categoryId}")
  suspend fun getCategoryDetail(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("categoryId") categoryId: Long
  ): Call<CategoryDetailDto>

  /**
   * courseId is a String path segment here, while the course calls further down take a Long.
   * inscribir is sent as true or false in the query string.
   */
  @GET("talent/myprofile/{candidateId}/formativePills/myCourses/{courseId}")
  suspend fun getCandidateCourse(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("courseId") courseId: String,
    @Query("inscribir") inscribir: Boolean
  ): Call<CourseDetailDto>

  /**
   * Shares its name with the next method, and Kotlin tells them apart by parameter count. This
   * three-argument form returns a parsed CertificateDto from the formativePills path.
   */
  @GET("talent/myprofile/{candidateId}/formativePills/certificate/{courseId}")
  suspend fun getTrainingCertificate(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("courseId") courseId: String
  ): Call<CertificateDto>

  /**
   * The four-argument overload calls a slash-rooted diploma path and adds typeId to the query. It
   * returns the file as a raw body instead of a parsed DTO.
   */
  @GET("/talent/myprofile/{candidateId}/courses/{courseId}/diploma")
  suspend fun getTrainingCertificate(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("courseId") courseId: String,
    @Query("typeId") typeId: String
  ): Call<ResponseBody>

  @GET("talent/myprofile/{candidateId}/video")
  @Streaming
  suspend fun downloadVideo(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long
  ): ResponseBody?

  @DELETE("/talent/myprofile/{candidateId}/video")
  suspend fun deletePresentationVideo(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long
  ): Response<Void>

  @Multipart
  @PUT("/talent/myprofile/{candidateId}/video")
  suspend fun uploadVideo(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long,
    @Part video: MultipartBody.Part?
  ): Response<Void>

  /**
   * Follows the same nullable header and body rules as actualizeLegalTerms.
   */
  @PUT("/talent/myprofile/{candidateId}/privacylegalterms")
  suspend fun actualizePrivacyPolicy(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long, @Body privacyPolicy: PrivacyPolicyDto?
  ): Response<Void>

  /**
   * Uses the candidates/{candidateId} prefix rather than the {candidateId} segment directly under
   * myprofile. The download and delete calls below pick a CV by an Int cvId query value.
   */
  @GET("talent/myprofile/candidates/{candidateId}/cv/listing")
  suspend fun getCandidateCvList(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): CandidateCvListDto

  /**
   * Returns a DocDownloadDto rather than the file bytes. For example, cvId 4 requests
   * .../candidates/{candidateId}/cv?cvId=4.
   */
  @GET("/talent/myprofile/candidates/{candidateId}/cv")
  suspend fun getCvDownloadUrl(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("cvId") cvId: Int
  ): DocDownloadDto

  /**
   * Has the same URL and query as getCvDownloadUrl and differs only in using the DELETE method.
   * Response<Void> reports the result only through the status code.
   */
  @DELETE("/talent/myprofile/candidates/{candidateId}/cv")
  suspend fun deleteCandidateCv(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("cvId") cvId: Int
  ): Response<Void>

  /**
   * elements defaults to 12 but comes before page, which has no default, so callers must pass page
   * and later arguments by name to keep the default. Null dates are left out of the query. For
   * example, page 2 with both dates null gives .../payroll?elements=12&page=2.
   */
  @GET("/talent/myprofile/{candidateId}/payroll")
  suspend fun getPayroll(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("elements") elements: Int = 12,
    @Query("page") page: Int,
    @Query("startDate") startDate: String?,
    @Query("endDate") endDate: String?
  ): PayrollPagedDto

  /**
   * Retrofit keeps the slash after payrollCode in the request path. A non-2xx status throws, and
   * the caller must close the returned body after reading it.
   */
  @GET("/talent/myprofile/{candidateId}/payroll/{payrollCode}/")
  suspend fun getPayrollFile(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("payrollCode") payrollCode: String
  ): ResponseBody

  /**
   * status defaults to 1 but sits before the required dates, so callers name fromDate and toDate
   * to rely on that default. The dates go into the query exactly as given.
   */
  @GET("/talent/myprofile/{candidateId}/notifications/push")
  suspend fun getNotifications(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("status") status: Int = 1,
    @Query("fromDate") fromDate: String,
    @Query("toDate") toDate: String
  ): ArrayList<NotificationResponseDto>

  /**
   * page defaults to -1 and the filters are nullable, so the shortest call sends only page=-1. The
   * server receives the keys exactly as written: startdate in lowercase, and endDate and
   * documentTypes in camel case.
   */
  @GET("/talent/myprofile/{candidateId}/contracts/recent")
  suspend fun getDocuments(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("page") page: Int = -1,
    @Query("startdate") startDate: String?,
    @Query("endDate") endDate: String?,
    @Query("documentTypes") documentTypes: String?
  ): DocumentsPagedDto

  /**
   * Streams the document. A null barcodeId is dropped from the query, so templateId 10 with
   * barcodeId null requests .../document/10.
   */
  @GET("/talent/myprofile/{candidateId}/document/{templateId}")
  @Streaming
  suspend fun getDocumentDownload(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("templateId") templateId: Long,
    @Query("barcodeId") barcodeId: Long?
  ): ResponseBody?

  @GET("talent/myprofile/{candidateId}/hasdocstobesigned")
  suspend fun getDocumentsSigned(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): DocumentsSignedDto

  /**
   * Sends the picture as a PhotoUploadDto body, not as multipart, so the client's converter
   * serializes it like any other DTO.
   */
  @PUT("/talent/myprofile/{candidateId}/picture")
  suspend fun uploadPhoto(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body photo: PhotoUploadDto): Response<Unit>

  @DELETE("/talent/myprofile/{candidateId}/picture")
  suspend fun deletePhoto(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<Void>

  /**
   * This relative-path call returns the image bytes unparsed, and a non-2xx status throws.
   */
  @GET("talent/myprofile/{candidateId}/image")
  suspend fun getProfileImage(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): ResponseBody

  @GET("/talent/myprofile/{candidateId}/sheets")
  suspend fun getNewsletters(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): NewslettersDto

  /**
   * Has no return type, so success returns nothing and failure throws. The body is a RequestBody
   * built by the caller.
   */
  @PUT("/talent/myprofile/{candidateId}/document")
  suspend fun uploadNifPhotos(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body body: RequestBody)

  /**
   * The Kotlin parameter is named id, but it fills {candidateId}, because Retrofit matches by the
   * annotation's name and not the parameter name.
   */
  @POST("/talent/myprofile/{candidateId}/documentation")
  suspend fun uploadDocument(@Header("Authorization") authorization: String, @Path("candidateId") id: Long, @Body body: RequestBody): Response<Void>

  @GET("/talent/myprofile/candidates/{candidateId}")
  suspend fun getCandidate(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<CandidateRequestDto>

  @GET("/talent/myprofile/candidates/{candidateId}/base")
  suspend fun getCandidateBase(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): CandidateBaseDto

  /**
   * Takes no Authorization parameter, so the request carries that header only if the shared client
   * adds it itself.
   */
  @GET("/talent/myprofile/documentation/documentTypes/complete")
  suspend fun getDocumentTypes(): ArrayList<DocumentTypeDto>

  /**
   * regionId is a String path segment and countryId an Int query value. For example, regionId "28"
   * with countryId 1 gives .../regions/28/cities?countryId=1.
   */
  @GET("/talent/myprofile/geo/regions/{regionId}/cities")
  suspend fun getLocations(@Header("Authorization") authorization: String, @Path("regionId") regionId: String, @Query("countryId") countryId: Int): ArrayList<LocationDto>

  /**
   * Here countryId is a path segment, whereas getLocations sends it as a query value.
   */
  @GET("/talent/myprofile/geo/countries/{countryId}/regions")
  suspend fun getProvinces(@Header("Authorization") authorization: String, @Path("countryId") countryId: Int): ArrayList<ProvinceDto>

  /**
   * This overload has a nullable header and an extra showAll flag. Kotlin picks between it and the
   * four-argument overload below by argument count.
   */
  @GET("/talent/myprofile/{candidateId}/offers")
  suspend fun getCandidateOffers(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long,
    @Query("page") page: Int,
    @Query("visible") visible: Boolean,
    @Query("showAll") showAll: Boolean
  ): Call<MyOffersDto>

  /**
   * Unlike the other offer listings, it returns MyOffersDto directly, so a non-2xx status throws.
   */
  @GET("/talent/myprofile/{candidateId}/offers/favorite")
  suspend fun getCandidateSavedOffers(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("page") page: Int,
  ): MyOffersDto

  /**
   * This method and the next build the same PUT with the same offersCheck query, so the server
   * receives identical requests from either. For example, true gives ?offersCheck=true.
   */
  @PUT("/talent/myprofile/{candidateId}/offerscheck?")
  suspend fun setNewsletterCommentsEnabled(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("offersCheck") value: Boolean
  ): Call<Void>

  /**
   * Sends a request identical to setNewsletterCommentsEnabled; the two differ only in their Kotlin
   * names.
   */
  @PUT("/talent/myprofile/{candidateId}/offerscheck?")
  suspend fun setBusinessIdFilterEnabled(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("offersCheck") value: Boolean
  ): Call<Void>

  /**
   * The Kotlin names id and value map to the page and visible query keys. For example, id 1 with
   * value true sends ?page=1&visible=true.
   */
  @GET("/talent/myprofile/{candidateId}/offers")
  suspend fun getCandidateOffers(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("page") id: Int,
    @Query("visible") value: Boolean
  ): Call<MyOffersDto>

  /**
   * Uses the same URL as the getCandidateOffers overloads but sends only page. visible and showAll
   * are absent from the query.
   */
  @GET("/talent/myprofile/{candidateId}/offers")
  suspend fun getMyOffers(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Query("page") page: Int
  ): Call<MyOffersDto>

  /**
   * isFavorite is a String, so the caller chooses the exact text sent. For example, "true" gives
   * ?favorite=true.
   */
  @PUT("/talent/myprofile/{candidateId}/offers/{offerId}/favorite")
  suspend fun setFavoriteOffer(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Path("offerId") offerId: Long, @Query("favorite") isFavorite: String): Response<Void>

  @POST("talent/myprofile/referencecheck/openprocess")
  suspend fun openReferenceCheckProcess(
    @Header("Authorization") authorization: String,
    @Body openReferenceCheckProcess: OpenReferenceCheckProcessDto
  ): Call<Void>

  @GET("/talent/myprofile/{candidateId}/schedule")
  suspend fun getCandidateCheckInAvailability(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long
  ): Call<CheckInDto>

  /**
   * Reads the same AvailabilityItemDto type that setCandidateAvailability sends with a PUT on this
   * same path.
   */
  @GET("/talent/myprofile/{candidateId}/availability")
  suspend fun getCandidateAvailability(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): AvailabilityItemDto

  @PUT("/talent/myprofile/{candidateId}/availability")
  suspend fun setCandidateAvailability(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Body availability: AvailabilityItemDto?
  ): Call<Void>

  @GET("/talent/myprofile/{candidateId}/check")
  suspend fun getCheckInList(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<ArrayList<CheckInDetailDto>>

  /**
   * POST here and PUT in updateCheckIn use the same /check path and the same CheckInDetailDto
   * body; only the HTTP method differs.
   */
  @POST("/talent/myprofile/{candidateId}/check")
  suspend fun createCheckIn(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body checkIn: CheckInDetailDto): Call<Void>

  @PUT("/talent/myprofile/{candidateId}/check")
  suspend fun updateCheckIn(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body checkIn: CheckInDetailDto): Call<Void>

  // notification_settings
  @GET("/talent/myprofile/{candidateId}/notifications/subscriptions")
  suspend fun getNotificationSubcriptions(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long
  ): Call<NotificationTypeListDto>

  /**
   * Takes and returns NotificationTypeListDto, so the list read by getNotificationSubcriptions can
   * be sent back as the body. A non-2xx status throws.
   */
  @PUT("/talent/myprofile/{candidateId}/notifications/subscriptions/status")
  suspend fun updateNotificationSubscriptions(
    @Header("Authorization") authorization: String?,
    @Path("candidateId") candidateId: Long,
    @Body subscriptions: NotificationTypeListDto?
  ): NotificationTypeListDto

  /**
   * Returns the DeleteAccountReasonsDto type that deleteCandidate accepts as its body.
   */
  @GET("/talent/myprofile/unsubscribereasons")
  suspend fun getAccountDeletionReasons(@Header("Authorization") authorization: String): ArrayList<DeleteAccountReasonsDto>

  @HTTP(method = "DELETE", path = "/talent/myprofile/{candidateId}", hasBody = true)
  suspend fun deleteCandidate(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Body deleteAccountReasons: DeleteAccountReasonsDto?,
    @Query("source") source: Int? = null
  ): Response<Void>

  /**
   * This path starts at the host root with the candidate id and has no /talent/myprofile prefix.
   * The reply is a raw Gson JsonObject that the caller reads field by field.
   */
  @POST("/{candidateId}/formativePills/courses/{courseId}")
  suspend fun enrollCandidateInCourse(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("courseId") courseId: Long
  ): Call<JsonObject>

  /**
   * Uses the same URL as enrollCandidateInCourse, and only the DELETE method tells the two apart.
   */
  @DELETE("/{candidateId}/formativePills/courses/{courseId}")
  suspend fun unsubscribeCandidateFromCourse(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("courseId") courseId: Long
  ): Call<JsonObject>

  @GET("/{candidateId}/formativePills/courses/{courseId}")
  suspend fun getCourse(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Path("courseId") courseId: Long): Call<JsonObject>

  @GET("/{candidateId}/formativePills/myCourses")
  suspend fun getCandidateCourses(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long
  ): Call<JsonObject>

  @POST("/talent/myprofile/alerts")
  suspend fun createAlert(
    @Header("Authorization") authorization: String,
    @Body alert: AlertDto
  ): Call<AlertDto>

  /**
   * The alert is identified by alertId alone, with no candidate id. The Kotlin parameter id fills
   * {alertId}.
   */
  @DELETE("talent/myprofile/alerts/{alertId}")
  suspend fun deleteAlert(
    @Header("Authorization") authorization: String,
    @Path("alertId") id: Long
  ): Response<Void>

  @GET("/talent/myprofile/alerts")
  suspend fun getAlerts(@Header("Authorization") authorization: String): Call<ArrayList<AlertDto>>

  @GET("/talent/myprofile/{candidateId}/jobtypes/predictions")
  suspend fun getCandidateJobTypes(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): ArrayList<JobTypePredictedDto>

  /**
   * Sends a PUT with no body. With no return type, a non-2xx status shows up only as a thrown
   * HttpException.
   */
  @PUT("/talent/myprofile/alerts/{alertId}/searchdate")
  suspend fun updateAlertSearchDate(@Header("Authorization") authorization: String, @Path("alertId") id: Long)

  @GET("/talent/myprofile/alerts/stats")
  suspend fun getAlertsStats(@Header("Authorization") authorization: String): Call<ArrayList<AlertStatDto>>

  /**
   * Retrofit expands documentIds into one query pair per element, so ["a","b"] gives
   * ?documentIds=a&documentIds=b. An empty list adds no documentIds pair at all.
   */
  @DELETE("/talent/myprofile/{candidateId}/documentation")
  suspend fun deleteAccreditations(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Query("documentIds") documentIds: List<String>): Response<Void>

  @GET("/talent/myprofile/{candidateId}/courses/availability")
  suspend fun getMyCoursesAvailability(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<CoursesAvailabilityDto>

  /**
   * Has a nullable header and no candidate id; a null header is left off the request.
   */
  @PUT("/talent/myprofile/featurefeedback")
  suspend fun rateFeature(@Header("Authorization") authorization: String?, @Body feedback: FeedbackDto): Response<Void>

  /**
   * A POST with no body whose reply is parsed into NewsletterTokenDto. A non-2xx status throws.
   */
  @POST("talent/myprofile/{candidateId}/loginkillbol")
  suspend fun getNewsletterToken(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): NewsletterTokenDto

  @GET("talent/myprofile/cvbuilder/templates")
  suspend fun getCvBuilderTemplates(@Header("Authorization") authorization: String): CvBuilderTemplatesDto

  @GET("talent/myprofile/cvbuilder/templates/{templateTypeId}")
  suspend fun getCvBuilderTemplate(@Header("Authorization") authorization: String, @Path("templateTypeId") templateTypeId: Long): Call<CvBuilderTemplateDto>

  @PUT("talent/myprofile/{candidateId}/retributions")
  suspend fun setRetributionList(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Body retributionList: SalaryRetributionDto): Call<Void>

  /**
   * Takes no candidate id, whereas setRetributionList sends a SalaryRetributionDto to the
   * candidate-specific retributions path.
   */
  @GET("talent/myprofile/retributions")
  suspend fun getRetributionList(@Header("Authorization") authorization: String): ArrayList<SalaryCalculatorRetributionElementDto>

  /**
   * All five filters are required query values; provinceId is a String and the rest are Int. For
   * example, 1, "08", 2, 0 and 3 give
   * ?jobTypeId=1&provinceId=08&specialityId=2&subSpecialityId=0&yearExperienceId=3.
   */
  @GET("talent/myprofile/salarycalculator")
  suspend fun getRetributionResultsList(
    @Header("Authorization") authorization: String,
    @Query("jobTypeId") jobTypeId: Int,
    @Query("provinceId") provinceId: String,
    @Query("specialityId") specialityId: Int,
    @Query("subSpecialityId") subSpecialityId: Int,
    @Query("yearExperienceId") yearExperienceId: Int
  ): SalaryResultDto

  @GET("talent/myprofile/candidates/{candidateId}/customalert")
  suspend fun getGeneratedAlert(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<GeneratedAlertDto>

  /**
   * Declares the same GeneratedAlertDto type as getGeneratedAlert, but on the
   * customsalarycalculator path.
   */
  @GET("talent/myprofile/candidates/{candidateId}/customsalarycalculator")
  suspend fun getSalaryCalculatorDetails(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<GeneratedAlertDto>

  @GET("talent/myprofile/referencecheck/process/dashboard/{candidateId}")
  suspend fun getReferenceCheckDashboard(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<ReferencesDto>

  @GET("talent/myprofile/{candidateId}/references/check/external/exist")
  suspend fun getReferenceCheckUrl(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): Call<ReferenceCheckExternalDto>

  @GET("talent/myprofile/{candidateId}/certificates/sol/status")
  suspend fun getCertificateSOL(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): CertificateSOLDto

  /**
   * registerCandidateDevice posts to this same path. deleteCandidateDevice removes one entry by
   * its Long deviceId.
   */
  @GET("/talent/myprofile/{candidateId}/devices")
  suspend fun getCandidateDevice(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): ArrayList<CandidateDevice>

  @POST("/talent/myprofile/{candidateId}/devices")
  suspend fun registerCandidateDevice(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long, @Body body: CandidateDeviceDto
  ): CandidateDeviceResponseDto?

  @DELETE("/talent/myprofile/{candidateId}/devices/{deviceId}")
  suspend fun deleteCandidateDevice(
    @Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long,
    @Path("deviceId") deviceId: Long
  ): Response<Void>

  @GET("/talent/myprofile/{candidateId}/candidatures")
  suspend fun getCandidatureValues(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long): CandidatureValuesModelDto

  /**
   * courseId is a String here, while enrollCandidateInCourse takes a Long.
   */
  @POST("talent/myprofile/{candidateId}/formativePills/courses/{courseId}/like")
  suspend fun likeCandidateCourse(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long,
    @Path("courseId") courseId: String
  ): Call<Void>

  @POST("talent/myprofile/{candidateId}/formativePills/resources/{resourceId}/like")
  suspend fun likeVideo(@Header("Authorization") authorization: String, @Path("candidateId") candidateId: Long, @Path("resourceId") resourceId: Long): Call<Void>

  /**
   * Each of the three sign methods sends a PUT with no body and reports only through the Response
   * status. They differ only in the final path segment.
   */
  @PUT("/talent/myprofile/{candidateId}/signemail")
  suspend fun updateCandidateSignEmail(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long
  ): Response<Void>

  @PUT("/talent/myprofile/{candidateId}/signphone")
  suspend fun updateCandidateSignPhone(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long
  ): Response<Void>

  @PUT("/talent/myprofile/{candidateId}/signpassword")
  suspend fun updateCandidateSignKey(
    @Header("Authorization") authorization: String,
    @Path("candidateId") candidateId: Long
  ): Response<Void>

  /**
   * Retrofit's create builds a proxy implementing this interface. It is made once, when the
   * companion initializes, and every call through it uses ApiClient.client's base URL and
   * settings.
   */
  companion object {
    // Shared service built from the app's Retrofit client
    val instance: MyProfileComposeService = ApiClient.client.create(MyProfileComposeService::class.java)
  }
}
