/*
 * Declares the HTTP endpoints for a candidate's own profile area as a Retrofit interface. Retrofit
 * generates the implementation from the annotations: each method becomes one request, with the
 * method's path and the @Path, @Query, @Header and @Body arguments filled in. Most methods take an
 * Authorization value and a candidate id that is written into the path. Every method except
 * uploadPhoto returns a Call that the caller must execute or enqueue; a Call runs only once, so a
 * retry needs clone(). The interface holds no state, and it imposes no order between calls.
 */
package renteto.randstad_candidates.repository.services

import java.util.ArrayList

import kotlin.Unit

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

import renteto.randstad_candidates.model.PersonalInfoDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderDto
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.CoursesAvailabilityDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.FeedbackDto
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.MindsetBodyDto
import renteto.randstad_candidates.model.MyOffersDto
import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.NifDto
import renteto.randstad_candidates.model.OpenReferenceCheckProcessDto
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
import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto
import renteto.randstad_candidates.model.candidate.CandidateDocumentListDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CertificateDto
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.formativepills.CourseDetailDto
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.model.notification.NotificationTypeListDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDto
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto
import renteto.randstad_candidates.model.referencecheck.ReferencesDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.model.wizards.photo.PhotoUploadDto
import renteto.randstad_candidates.model.DocumentsPagedDto
import renteto.randstad_candidates.model.IrpfCertificateDto
import renteto.randstad_candidates.model.PayrollPagedDto
import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.model.offers.OfferVisibilityDto
import renteto.randstad_candidates.model.DocumentTypeDto

/**
 * Paths take two forms here. Those starting with "/" replace any path on the Retrofit base URL,
 * while those without it, such as the video download or course detail paths, are added to the end
 * of the base URL's path. With a base URL of host/api/, the first form gives host/talent/... and
 * the second gives host/api/talent/....
 */
interface MyProfileService {

	/**
	 * The candidate id is written into the path as decimal text, so candidateId 42 requests
	 * /talent/myprofile/candidates/42/base. The Authorization value is sent exactly as passed, so
	 * any scheme prefix must already be part of authToken.
	 */
	@GET("/talent/myprofile/candidates/{candidateId}/base")
	fun getCandidateBase(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<CandidateBaseDto>

	/**
	 * authToken is nullable here. When it is null, Retrofit leaves the Authorization header out
	 * instead of sending an empty one, and the other String? tokens below behave the same way.
	 * With Call<Void>, any response body is discarded and only the status code matters.
	 */
	@PUT(value = "/talent/myprofile/featurefeedback")
	fun rateFeature(
		@Header("Authorization") authToken: String?,
		@Body feedbackData: FeedbackDto
	): Call<Void>

	/**
	 * verb is inserted as a single path segment and percent-encoded, so a value containing "/"
	 * cannot add extra segments. Nothing in this interface restricts which words are accepted.
	 */
	@PUT("/talent/myprofile/{candidateId}/receiveinformation/{verb}")
	fun receiveCandidateComercialInformation(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("verb") verb: String
	): Call<Void>

	@GET("/talent/myprofile/{candidateId}/sheets")
	fun getNewsletters(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<NewslettersDto>

	@GET("/talent/myprofile/{candidateId}/courses/availability")
	fun getMyCoursesAvailability(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<CoursesAvailabilityDto>

	@GET("/talent/myprofile/{candidateId}/additionalinfo")
	fun getAdditionalInfo(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<ProfessionalInfoInputDto>

	@PUT("/talent/myprofile/{candidateId}/additionalinfo")
	fun updateCandidateAdditionalInfo(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long,
		@Body professionalInfoOutputDto: ProfessionalInfoOutputDto
	): Call<CandidateRequestDto>

	@PUT("/talent/myprofile/{candidateId}/wizard")
	fun updateCandidateWizard(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body candidateWizardDto: CandidateWizardDto
	): Call<CandidateRequestDto>

	/**
	 * The predicted and assigned job types are separate endpoints that differ only in the trailing
	 * /predictions segment. Each response is converted into an ArrayList of its own element type.
	 */
	@GET("/talent/myprofile/{candidateId}/jobtypes/predictions")
	fun getCandidateJobTypes(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<ArrayList<JobTypePredictedDto>>

	@GET("/talent/myprofile/{candidateId}/jobtypes")
	fun getCandidateJobtypesAssigned(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<ArrayList<JobTypeAssignedDto>>

	/**
	 * A null adnCandidateId drops the query parameter entirely, so the request becomes
	 * .../adn/tests with no query string rather than an empty value.
	 */
	@GET("/talent/myprofile/{candidateId}/jobtypes/adn/tests")
	fun getCandidateTest(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Query("adnCandidateId") adnCandidateId: Long?
	): Call<AdnTestsDto>

	/**
	 * The Kotlin parameter is named type but is sent as the source query parameter. For example,
	 * jobTypeId 7 and type 2 give .../jobtypes/7/adn/tests?source=2.
	 */
	@POST("/talent/myprofile/{candidateId}/jobtypes/{jobTypeId}/adn/tests")
	fun createCandidateAdnJobType(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("jobTypeId") jobTypeId: Long,
		@Query("source") type: Int
	): Call<AdnJobTypeDto>

	/**
	 * testId goes into the path and type is sent as typeView. For example, testId 5 and type 1
	 * give .../adn/tests/5/reports/urls?typeView=1.
	 */
	@GET("/talent/myprofile/{candidateId}/jobtypes/adn/tests/{testId}/reports/urls")
	fun getCandidateAdnTestUrl(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("testId") testId: Int,
		@Query("typeView") type: Int
	): Call<AdnReportDto>

	/**
	 * The RequestBody is sent as built by the caller, so its media type and bytes are entirely the
	 * caller's choice.
	 */
	@PUT("/talent/myprofile/{candidateId}/cv")
	fun uploadCandidateCv(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long,
		@Body requestBody: RequestBody?
	): Call<Void>

	/**
	 * Deleting and downloading a CV use the same path and differ only in HTTP method; cvId selects
	 * the CV, so cvId 3 gives .../cv?cvId=3. Listing uses a separate sub-path.
	 */
	@DELETE("/talent/myprofile/candidates/{candidateId}/cv")
	fun deleteCandidateCv(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Query("cvId") cvId: Int
	): Call<Void>

	@GET("/talent/myprofile/candidates/{candidateId}/cv")
	fun getCvDownloadUrl(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Query("cvId") cvId: Int
	): Call<DocDownloadDto>

	@GET("talent/myprofile/candidates/{candidateId}/cv/listing")
	fun getCandidateCvList(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<CandidateCvListDto>

	@PUT("/talent/myprofile/{candidateId}/name")
	fun confirmName(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body nameDto: NameDto
	): Call<NameDto>

	@PUT("/talent/myprofile/{candidateId}/document")
	fun uploadNifPhotos(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body nifDto: NifDto): Call<Void>

	@PUT("/talent/myprofile/{candidateId}/video")
	@Multipart
	fun uploadVideo(@Header("Authorization") authToken: String?, @Path("candidateId") candidateId: Long, @Part presentationVideo: MultipartBody.Part?): Call<Void>

	@GET("talent/myprofile/{candidateId}/video")
	@Streaming
	fun downloadVideo(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long
	): Call<ResponseBody>

	/**
	 * PUT, GET and DELETE on the same video path upload, stream and remove the presentation video.
	 */
	@DELETE("/talent/myprofile/{candidateId}/video")
	fun deletePresentationVideo(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long
	): Call<Void>

	/**
	 * Unlike the rest of the interface, this is a suspend function returning Response<Unit>, so it
	 * must be called from a coroutine. HTTP error statuses come back inside the Response rather
	 * than being thrown, network failures are thrown, and the Unit body type discards any content.
	 * The parameter is named nifDto but carries a PhotoUploadDto.
	 */
	@PUT("/talent/myprofile/{candidateId}/picture")
	suspend fun uploadPhoto(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body nifDto: PhotoUploadDto
	): Response<Unit>

	@DELETE("/talent/myprofile/{candidateId}/picture")
	fun deletePhoto(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<Void>

	/**
	 * Legal terms and the privacy policy are updated by separate PUTs on sibling paths, each with
	 * its own body type.
	 */
	@PUT("/talent/myprofile/{candidateId}/legalterms")
	fun actualizeLegalTerms(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long,
		@Body legalTermsDto: LegalTermsDto?
	): Call<Void>

	@PUT("/talent/myprofile/{candidateId}/privacylegalterms")
	fun actualizePrivacyPolicy(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long,
		@Body privacyPolicyDto: PrivacyPolicyDto?
	): Call<Void>

	/**
	 * This PUT shares its path with the GET below, and both use AvailabilityItemDto. A value read
	 * by the GET can therefore be edited and sent back here.
	 */
	@PUT("/talent/myprofile/{candidateId}/availability")
	fun setCandidateAvailability(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body availabilityItemDto: AvailabilityItemDto?
	): Call<Void>

	@GET("/talent/myprofile/{candidateId}/availability")
	fun getCandidateAvailability(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long
	): Call<AvailabilityItemDto>

	/**
	 * courseId is a String here while most other ids are Long. inscribir is sent as the text true
	 * or false, so courseId "A1" with true gives .../myCourses/A1?inscribir=true.
	 */
	@GET("talent/myprofile/{candidateId}/formativePills/myCourses/{courseId}")
	fun getCandidateCourse(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("courseId") courseId: String,
		@Query("inscribir") inscribir: Boolean
	): Call<CourseDetailDto>

	/**
	 * This POST has no body argument, so Retrofit sends an empty request body. The same holds for
	 * the body-less PUTs further down.
	 */
	@POST("talent/myprofile/{candidateId}/loginkillbol")
	fun getNewsletterToken(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<NewsletterTokenDto>

	@HTTP(method = "DELETE", path = "/talent/myprofile/{candidateId}", hasBody = true)
	fun deleteCandidate(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body deleteAccountReasons: DeleteAccountReasonsDto?
	): Call<Void>

	/**
	 * These three body-less PUTs differ only in their final segment: signphone, signpassword and
	 * signemail.
	 */
	@PUT("/talent/myprofile/{candidateId}/signphone")
	fun updateCandidateSignPhone(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<Void>

	@PUT("/talent/myprofile/{candidateId}/signpassword")
	fun updateCandidateSignKey(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<Void>

	@PUT("/talent/myprofile/{candidateId}/signemail")
	fun updateCandidateSignEmail(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<Void>

	/**
	 * The alert endpoints carry no candidate id; in the request, the user is identified only
	 * through the Authorization header.
	 */
	@POST("/talent/myprofile/alerts")
	fun createAlert(@Header("Authorization") authToken: String, @Body alert: AlertDto): Call<AlertDto>

	@DELETE("talent/myprofile/alerts/{alertId}")
	fun deleteAlert(@Header("Authorization") authToken: String, @Path("alertId") alertId: Long): Call<Void>

	@PUT("/talent/myprofile/alerts/{alertId}/searchdate")
	fun updateAlertSearchDate(@Header("Authorization") authToken: String, @Path("alertId") alertId: Long): Call<Void>

	@GET("/talent/myprofile/alerts/stats")
	fun getAlertsStats(@Header("Authorization") authToken: String): Call<ArrayList<AlertStatDto>>

	/**
	 * Provinces are looked up by a numeric countryId. Cities need the regionId as a String path
	 * value plus the same countryId as a query, so regionId "28" and countryId 1 give
	 * /geo/regions/28/cities?countryId=1.
	 */
	@GET("/talent/myprofile/geo/countries/{countryId}/regions")
	fun getProvinces(@Header("Authorization") authToken: String, @Path("countryId") countryId: Int): Call<ArrayList<ProvinceDto>>

	@GET("/talent/myprofile/geo/regions/{regionId}/cities")
	fun getLocations(@Header("Authorization") authToken: String, @Path("regionId") regionId: String, @Query("countryId") countryId: Int): Call<ArrayList<LocationDto>>

	@GET("/talent/myprofile/{candidateId}/candidatures")
	fun getCandidatureValues(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<CandidatureValuesModelDto>

	/**
	 * The GET, POST and PUT methods share the /check path. The GET lists CheckInDetailDto records,
	 * while the POST and PUT each send one record, to create it and to update it respectively. The
	 * schedule is read from a separate path.
	 */
	@GET("/talent/myprofile/{candidateId}/check")
	fun getCheckInList(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ArrayList<CheckInDetailDto>>

	@GET("/talent/myprofile/{candidateId}/schedule")
	fun getCandidateCheckInAvailability(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<CheckInDto>

	@POST("/talent/myprofile/{candidateId}/check")
	fun createCheckIn(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body checkInDetail: CheckInDetailDto): Call<Void>

	@PUT("/talent/myprofile/{candidateId}/check")
	fun updateCheckIn(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body checkInDetail: CheckInDetailDto): Call<Void>

	@GET("/talent/myprofile/unsubscribereasons")
	fun getAccountDeletionReasons(@Header("Authorization") authToken: String): Call<ArrayList<DeleteAccountReasonsDto>>

	@GET("/talent/myprofile/{candidateId}/documentation/complete")
	fun getAcreditations(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long
	): Call<CandidateDocumentListDto>

	/**
	 * Each id in the list becomes its own documentIds parameter, so ["a","b"] yields
	 * ?documentIds=a&documentIds=b, and an empty list sends no documentIds parameter at all.
	 */
	@DELETE("/talent/myprofile/{candidateId}/documentation")
	fun deleteAcreditations(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Query("documentIds") ids: List<String>
	): Call<Void>

	/**
	 * Uploads are POSTed to the same documentation path that the DELETE above uses. The
	 * RequestBody is sent untouched, so its media type depends on how the caller built it.
	 */
	@POST("/talent/myprofile/{candidateId}/documentation")
	fun uploadAcreditation(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body requestBody: RequestBody
	): Call<Void>

	/**
	 * The email-recovery and forgotten-password requests below carry no Authorization header,
	 * unlike changePassword and the JWT request.
	 */
	@PUT("/talent/myprofile/forgotemail")
	fun forgotEmail(@Body emailRecoveryDto: EmailRecoveryDto): Call<Void>

	@PUT("/talent/myprofile/changeforgottenpassword")
	fun rememberPass(@Body email: EmailDto?): Call<Void>

	@PUT("/talent/myprofile/changepassword")
	fun changePassword(@Header("Authorization") authToken: String, @Body password: RequestBody): Call<Void>

	/**
	 * The response is converted to a plain String rather than to a DTO.
	 */
	@PUT("/talent/myprofile/jwt")
	fun resetPLanDayJwt(@Header("Authorization") authToken: String, @Body email: EmailDto): Call<String>

	/**
	 * favoriteStatus is sent unchanged as the favorite query value, so offerId 9 gives
	 * .../offers/9/favorite?favorite=<favoriteStatus>. Nothing here restricts the strings
	 * accepted.
	 */
	@PUT("/talent/myprofile/{candidateId}/offers/{offerId}/favorite")
	fun setFavoriteOffer(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("offerId") offerId: Long,
		@Query("favorite") favoriteStatus: String
	): Call<Void>

	/**
	 * page is passed straight through as a query value. Which number counts as the first page is
	 * not fixed by this interface.
	 */
	@GET("/talent/myprofile/{candidateId}/offers/favorite")
	fun getCandidateSavedOffers(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Query("page") page: Int): Call<MyOffersDto>

	@GET("talent/myprofile/{candidateId}/certificates/sol/status")
	fun getCertificateSOL(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<CertificateSOLDto>

	@GET("talent/myprofile/{candidateId}/references/check/external/exist")
	fun getReferenceCheckUrl(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ReferenceCheckExternalDto>

	/**
	 * Unlike its neighbours, this path puts the candidate id at the end instead of right after
	 * myprofile.
	 */
	@GET("talent/myprofile/referencecheck/process/dashboard/{candidateId}")
	fun getReferenceCheckDashboard(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<ReferencesDto>

	@GET("talent/myprofile/{candidateId}/hasdocstobesigned")
	fun getDocumentsSigned(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<DocumentsSignedDto>

	@POST("talent/myprofile/referencecheck/openprocess")
	fun openReferenceCheckProcess(@Header("Authorization") authToken: String, @Body openRefChkProcessDto: OpenReferenceCheckProcessDto): Call<Void>

	/**
	 * All three query values are sent as given. For example, limitStatus 1 with from "a" and to
	 * "b" gives ?status=1&fromDate=a&toDate=b. No date format is enforced on the client side.
	 */
	@GET("/talent/myprofile/{candidateId}/notifications/push")
	fun getNotifications(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Query("status") limitStatus: Int,
		@Query("fromDate") from: String,
		@Query("toDate") to: String
	): Call<ArrayList<NotificationResponseDto>>

	@GET("/talent/myprofile/{candidateId}/notifications/subscriptions")
	fun getNotificationSubcriptions(@Header("Authorization") authToken: String?, @Path("candidateId") candidateId: Long): Call<NotificationTypeListDto>

	/**
	 * The subscriptions GET and PUT both use NotificationTypeListDto, and the PUT also returns its
	 * result in that type.
	 */
	@PUT("/talent/myprofile/{candidateId}/notifications/subscriptions/status")
	fun updateNotificationSubcriptions(
		@Header("Authorization") authToken: String?,
		@Path("candidateId") candidateId: Long,
		@Body notificationTypeListDto: NotificationTypeListDto?
	): Call<NotificationTypeListDto>

	@GET("talent/myprofile/{candidateId}/formativePills/journeys/{journeyId}/categories")
	fun getCategoriesOfJourney(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("journeyId") journeyId: Long,
	): Call<ArrayList<CategoryDto>>

	/**
	 * The path placeholder is sectionId but the Kotlin parameter is named journeyId; that argument
	 * fills the {sectionId} segment, and levelId goes into the query.
	 */
	@GET("talent/myprofile/{candidateId}/formativePills/sections/{sectionId}/categories")
	fun getCategoriesOfSection(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("sectionId") journeyId: Long,
		@Query("levelId") levelId: Long,
	): Call<ArrayList<CategoryDto>>

	@GET("talent/myprofile/{candidateId}/formativePills/categories/{categoryId}")
	fun getCategoryDetail(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("categoryId") categoryId: Long,
	): Call<CategoryDetailDto>

	/**
	 * Likes for a resource use a numeric resourceId, while likes for a course use a String
	 * courseId. Both POSTs send no body.
	 */
	@POST("talent/myprofile/{candidateId}/formativePills/resources/{resourceId}/like")
	fun likeVideo(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("resourceId") resourceId: Long,
	): Call<Void>

	@POST("talent/myprofile/{candidateId}/formativePills/courses/{courseId}/like")
	fun likeCandidateCourse(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("courseId") courseId: String,
	): Call<Void>

	/**
	 * There are two overloads named getTrainingCertificate, and Kotlin picks between them by
	 * argument count. This three-argument version returns parsed CertificateDto data, while the
	 * four-argument version calls a different diploma path and returns the raw ResponseBody.
	 */
	@GET("talent/myprofile/{candidateId}/formativePills/certificate/{courseId}")
	fun getTrainingCertificate(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("courseId") courseId: String,
	): Call<CertificateDto>

	@GET("/talent/myprofile/{candidateId}/courses/{courseId}/diploma")
	fun getTrainingCertificate(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("courseId") courseId: String,
		@Query("typeId") typeId: String
	): Call<ResponseBody>

	/**
	 * Registering a device returns a CandidateDeviceResponseDto, and removing one needs a numeric
	 * deviceId in the path.
	 */
	@POST("/talent/myprofile/{candidateId}/devices")
	fun registerCandidateDevice(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Body body: CandidateDeviceDto
	): Call<CandidateDeviceResponseDto>

	@DELETE("/talent/myprofile/{candidateId}/devices/{deviceId}")
	fun deleteCandidateDevice(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("deviceId") deviceId: Long
	): Call<Void>

	/**
	 * Here candidateId is a String? rather than a Long. When orderByColumn or order is null, that
	 * query parameter is dropped, so the request may carry no sort parameters at all.
	 */
	@GET("/talent/myprofile/{candidateId}/contracts/recent")
	fun getDocuments(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: String?,
		@Query("orderByColumn") orderByColumn: String?,
		@Query("order") order: String?
	): Call<DocumentsPagedDto>

	/**
	 * The download is streamed, so the caller must consume and close the ResponseBody.
	 */
	@GET("/talent/myprofile/{candidateId}/document/{templateId}")
	@Streaming
	fun getDocumentDownload(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Path("templateId") templateId: Long?
	): Call<ResponseBody>

	@GET("talent/myprofile/{candidateId}/certificates")
	fun getIrpfCertificate(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<IrpfCertificateDto>

	/**
	 * IrpfCertificateDto comes from the listing call above. This streamed GET fetches one
	 * certificate by its id, and its body must be consumed and closed.
	 */
	@GET("/talent/myprofile/{candidateId}/certificates/{id}")
	@Streaming
	fun downloadIrpfCertificate(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Path("id") id: Int): Call<ResponseBody>

	/**
	 * elements and page are always sent, while startDate and endDate are dropped when null. So
	 * elements 10, page 0 and no dates give .../payroll?elements=10&page=0.
	 */
	@GET("/talent/myprofile/{candidateId}/payroll")
	fun getPayroll(
		@Header("Authorization") authToken: String,
		@Path("candidateId") candidateId: Long,
		@Query("elements") elements: Int,
		@Query("page") page: Int,
		@Query("startDate") startDate: String?,
		@Query("endDate") endDate: String?
	): Call<PayrollPagedDto>

	/**
	 * The path keeps a trailing slash after payrollCode. payrollCode is percent-encoded as a
	 * single segment, so a "/" inside it becomes %2F.
	 */
	@GET("/talent/myprofile/{candidateId}/payroll/{payrollCode}/")
	@Streaming
	fun getPayrollFile(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Path("payrollCode") payrollCode: String): Call<ResponseBody>

	/**
	 * Email and phone updates each send a caller-built RequestBody unchanged, with no DTO
	 * conversion.
	 */
	@PUT("/talent/myprofile/{candidateId}/email")
	fun updateCandidateEmail(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body body: RequestBody): Call<Void>

	@PUT("/talent/myprofile/{candidateId}/phonenumber")
	fun updateCandidatePhone(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body body: RequestBody): Call<Void>

	/**
	 * The phone number travels in the path, percent-encoded as a single segment. This PUT has no
	 * body, and it returns a PhoneTokenDto.
	 */
	@PUT("/talent/myprofile/{candidateId}/phone/{phone}/verificationcode")
	fun updatePhoneVerificationCode(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Path("phone") phone: String): Call<PhoneTokenDto>

	/**
	 * The trailing "?" stays in the path and Retrofit appends offersCheck after it.
	 */
	@PUT("/talent/myprofile/{candidateId}/offerscheck?")
	fun setBusinessIdFilterEnabled(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Query("offersCheck") value: Boolean): Call<Void>

	/**
	 * This path lives under talent/offers rather than talent/myprofile, and it has no leading
	 * slash.
	 */
	@PUT("talent/offers/candidatures/visibility")
	fun setMyOfferVisibility(@Header("Authorization") authToken: String, @Body offerVisibilityDto: OfferVisibilityDto): Call<Void>

	/**
	 * Sent without an Authorization header.
	 */
	@GET("/talent/myprofile/documentation/documentTypes/complete")
	fun getDocumentTypes(): Call<ArrayList<DocumentTypeDto>>

	@GET("talent/myprofile/{candidateId}/digitalmindset/link")
	fun getDigitalMindsetLink(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<MindsetBodyDto>

	/**
	 * The link value is percent-encoded into the query, so characters such as & or = inside it do
	 * not split into extra parameters. The response body is discarded.
	 */
	@GET("talent/myprofile/{candidateId}/digitalmindset/report")
	fun getDigitalMindsetReport(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Query("link") link: String): Call<Void>

	@GET("/talent/myprofile/candidates/{candidateId}")
	fun getCandidate(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<CandidateRequestDto>

	@GET("/talent/myprofile/cvbuilder/templates")
	fun getCvBuilderTemplates(@Header("Authorization") authToken: String): Call<CvBuilderTemplatesDto>

	/**
	 * Preview and save share the v2 path prefix, the templateTypeId query and the CvBuilderDto
	 * body. The preview returns CvBuilderPreviewResponseDto, while the plain cvbuilder POST
	 * returns no body.
	 */
	@POST("/talent/myprofile/v2/{candidateId}/cvbuilder/preview")
	fun getCvBuilderPreview(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Query("templateTypeId") templateId: Long, @Body cvBuilderDto: CvBuilderDto): Call<CvBuilderPreviewResponseDto>

	@POST("/talent/myprofile/v2/{candidateId}/cvbuilder")
	fun postCvBuilder(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Query("templateTypeId") templateId: Long, @Body cvBuilderDto: CvBuilderDto): Call<Void>

	@GET("/talent/myprofile/retributions")
	fun getRetributionList(@Header("Authorization") authToken: String): Call<ArrayList<SalaryCalculatorRetributionElementDto>>

	/**
	 * The retribution list is read without a candidate id but is saved under one, wrapped in
	 * SalaryRetributionDto rather than sent as the element list.
	 */
	@PUT("/talent/myprofile/{candidateId}/retributions")
	fun setRetributionList(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body retributionList: SalaryRetributionDto): Call<Void>

	/**
	 * Each filter is an optional String, and any null one is left out of the query. So passing
	 * only jobTypeId "5" sends ?jobTypeId=5.
	 */
	@GET("/talent/myprofile/salarycalculator")
	fun getRetributionResults(
		@Header("Authorization") authToken: String,
		@Query("jobTypeId") jobTypeId: String?,
		@Query("provinceId") provinceId: String?,
		@Query("specialityId") specialityId: String?,
		@Query("subSpecialityId") subSpecialityId: String?,
		@Query("yearExperienceId") yearExperienceId: String?
	): Call<SalaryResultDto>

	/**
	 * The updated personal info is returned in the same PersonalInfoDto type that was sent.
	 */
	@PUT("/talent/myprofile/{candidateId}/personalInfo")
	fun updateCandidatePersonalInfo(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long, @Body personalInfo: PersonalInfoDto): Call<PersonalInfoDto>

	@GET("/talent/myprofile/candidates/{candidateId}/customsalarycalculator")
	fun getSalaryCalculatorDetails(@Header("Authorization") authToken: String, @Path("candidateId") candidateId: Long): Call<GeneratedAlertDto>
}
