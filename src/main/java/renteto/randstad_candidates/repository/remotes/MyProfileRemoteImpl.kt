/*
 * Wraps the profile endpoints of MyProfileService for the candidate screens: each public method
 * builds a Retrofit call, mostly with the access token and candidate id read from the application
 * class at the moment of the call, enqueues it, and reports the outcome through the listener
 * passed in. Responses are mapped in four ways: inline RetrofitCallback builders, builder lambdas
 * of type RetrofitCallback<T>.() -> Unit that the calling method wraps, separate callback config
 * classes, and the generic enqueue helper that the later methods share. In the handlers written
 * out here, a failure with no HTTP answer is reported as code -1, with the message
 * Utils.getErrorMessage gives for it, wherever the listener takes a code. uploadCandidatePhoto is
 * the one method that returns a Flow instead of using a listener, and saveCandidateBaseInfo is the
 * one method that writes into the injected managers.
 */
package renteto.randstad_candidates.repository.remotes

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

import renteto.randstad_candidates.interactor.ProfileEditInteractorContract
import renteto.randstad_candidates.model.PersonalInfoDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.FeedbackDto
import renteto.randstad_candidates.model.IrpfCertificateDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.MindsetBodyDto
import renteto.randstad_candidates.model.MyOffersDto
import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractorContract
import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.model.NifDto
import renteto.randstad_candidates.model.PayrollPagedDto
import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.model.notification.NotificationTypeListDto
import renteto.randstad_candidates.model.offers.OfferVisibilityDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.model.OpenReferenceCheckProcessDto
import renteto.randstad_candidates.model.CoursesAvailabilityDto
import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto
import renteto.randstad_candidates.model.referencecheck.ReferencesDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.adn.AdnTestsDto
import renteto.randstad_candidates.model.ProfessionalInfoOutputDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.model.wizards.photo.PhotoUploadDto
import renteto.randstad_candidates.repository.contract.AlertsContract
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.contract.OffersServiceContract
import renteto.randstad_candidates.repository.contract.ReferencesContract
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The service comes by constructor injection, while the managers below come by field injection and
 * so are set only after the object is built. The token and candidate id are never stored here;
 * they are read from the application class on every request, so a request sent after they change
 * uses the new values.
 */
class MyProfileRemoteImpl @Inject constructor(private val service: MyProfileService) {

  /**
   * Field-injected lateinit; reading it before injection has run throws
   * UninitializedPropertyAccessException. Among the methods here, only saveCandidateBaseInfo reads
   * these fields.
   */
  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  lateinit var menuManager: MenuManager
  @Inject
  lateinit var preferencesManager: PreferencesManager
  @Inject
  lateinit var stringManager: StringManager

  /**
   * Sends the CV body, which may be null, and returns the enqueued call so the caller can cancel
   * it. Because the callback checks isSuccessful, any 2xx counts as success, 201 and 204 included.
   */
  fun uploadCandidateCv(listener: MyProfileContract.OnUploadCandidateCvServiceListener, file: RequestBody?): Call<*> {
    val call = service.uploadCandidateCv(RandstadApplication.accessToken, RandstadApplication.candidateId, file)
    call.enqueue(uploadCandidateCvCallback(listener))

    return call
  }

  /**
   * Success needs exactly code 200 and a non-null ReferencesDto body. A 204, for example, goes to
   * the error listener with code 204 and its message.
   */
  fun getReferenceCheckDashboard(listener: ReferencesContract.OnGetReferenceCheckDashboard): Call<*> {
    val call = service.getReferenceCheckDashboard(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(getReferenceCheckDashboardCallback(listener))

    return call
  }

  /**
   * Only the token and the DTO are sent here; the candidate id is not passed to the service as its
   * own argument.
   */
  fun openReferenceCheckProcess(
    listener: ReferencesContract.OnOpenReferenceCheckProcess,
    openReferencesDto: OpenReferenceCheckProcessDto
  ): Call<Void> {

    val call = service.openReferenceCheckProcess(RandstadApplication.accessToken, openReferencesDto)
    call.enqueue(openReferenceCheckProcessCallback(listener))

    return call
  }

  /**
   * Goes to the service's getReferenceCheckUrl. As with the dashboard, success needs code 200
   * together with a body.
   */
  fun getReferrersUrl(listener: ReferencesContract.OnGetReferrersUrl): Call<ReferenceCheckExternalDto> {
    val call = service.getReferenceCheckUrl(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(getReferrersUrlCallback(listener))

    return call
  }

  /**
   * getCandidateAvailabilityCallback returns a CandidateAvailabilityCallbackConfig, which is
   * wrapped in a RetrofitCallback before the call is enqueued.
   */
  fun getCandidateAvailability(listener: MyProfileContract.OnGetCandidateAvailabilityServiceListener): Call<*> {
    val call = service.getCandidateAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getCandidateAvailabilityCallback(listener)))

    return call
  }

  /**
   * putCandidateAvailabilityCallback returns a builder lambda rather than a callback, so it is
   * wrapped in RetrofitCallback here. A null availabilityItemDto is passed on unchecked.
   */
  fun putCandidateAvailability(listener: MyProfileContract.OnSetCandidateAvailabilityServiceListener, availabilityItemDto: AvailabilityItemDto?): Call<Void> {
    val call = service.setCandidateAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId, availabilityItemDto)
    call.enqueue(RetrofitCallback(putCandidateAvailabilityCallback(listener)))

    return call
  }

  /**
   * The call is not returned, so callers cannot cancel it. Only the token is sent, with no
   * candidate id.
   */
  fun getAlertsStats(listener: AlertsContract.OnGetAlertsStatsFinishedServiceListener) {
    service.getAlertsStats(RandstadApplication.accessToken).enqueue(RetrofitCallback(getAlertsStatsCallback(listener)))
  }

  /**
   * The flow is cold: nothing is sent until it is collected. Because of flowOn, the service call
   * runs on Dispatchers.IO whatever dispatcher the collector uses.
   */
  fun uploadCandidatePhoto(photoUploadDto: PhotoUploadDto): Flow<Boolean> = flow {
    val response = service.uploadPhoto(RandstadApplication.accessToken, RandstadApplication.candidateId, photoUploadDto)
    // Only 200 counts as success. Any other code, 201 or 204 included, ends the flow with an
    // IOException that carries the message for that code, and the collector has to catch it.
    if (response.code() == HttpURLConnection.HTTP_OK) {
      emit(true)
    } else {
      throw IOException(Utils.getErrorMessage(response.code()))
    }
  }.flowOn(Dispatchers.IO)

  /**
   * The call itself is handed to DeleteCandidatePhotoCallback along with the listener, and it is
   * also returned to the caller.
   */
  fun deleteCandidatePhoto(listener: MyProfileContract.OnDeleteCandidatePhotoServiceListener): Call<Void> {
    val call = service.deletePhoto(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(deleteCandidatePhotoCallback(call, listener)))

    return call
  }

  /**
   * The call is not returned. The mapping is the lambda from getMyCoursesAvailabilityCallback,
   * wrapped here in RetrofitCallback.
   */
  fun getMyCoursesAvailability(listener: MyProfileContract.OnGetMyCoursesAvailabilityServiceListener) {
    service.getMyCoursesAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback(getMyCoursesAvailabilityCallback(listener)))
  }

  /**
   * courseId and typeId are passed to the service as given. The answer comes back as a raw
   * ResponseBody.
   */
  fun getTrainingCertificate(listener: MyProfileContract.OnGetCourseCertificateServiceListener, courseId: String, typeId: String) {
    service.getTrainingCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId, courseId, typeId)
      .enqueue(RetrofitCallback(getTrainingCertificateCallback(listener)))
  }

  /**
   * The call is passed into its own callback builder, so that handler can cancel it once the
   * response has been reported.
   */
  fun getNewsletters(listener: MyProfileContract.OnGetNewslettersServiceListener) {
    val call = service.getNewsletters(RandstadApplication.accessToken, RandstadApplication.candidateId)

    call.enqueue(RetrofitCallback(getNewslettersCallback(listener, call)))
  }

  /**
   * The service method is getCandidateJobtypesAssigned. CandidateJobTypesCallbackConfig maps the
   * response.
   */
  fun getCandidateJobTypesAssigned(listener: CandidatesContract.OnGetCandidateJobTypesAssignedListener) {
    service.getCandidateJobtypesAssigned(RandstadApplication.accessToken, RandstadApplication.candidateId)
      .enqueue(RetrofitCallback(getCandidateJobTypesAssignedCallback(listener)))
  }

  /**
   * Hands this remote to CandidateBaseCallbackConfig along with the listener, so the config holds
   * a reference to this object and its internal members such as saveCandidateBaseInfo.
   */
  fun getCandidateBase(listener: MyProfileContract.OnGetCandidateBaseServiceListener): Call<CandidateBaseDto> {
    val call = service.getCandidateBase(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getCandidateBaseCallback(listener, this)))

    return call
  }

  /**
   * Spreads one CandidateBaseDto over the stores: the whole DTO goes into preferences,
   * canSubscribe becomes the profile-completed flag, and a non-null workerStateId becomes the
   * worker flag. Every write passes true as its second argument.
   */
  internal fun saveCandidateBaseInfo(dto: CandidateBaseDto) {
    preferencesManager.savePreferenceManagerCandidateBaseStateData(dto, true)
    preferencesManager.setPreferenceManagerCandidateProfileCompleted(dto.canSubscribe, true)
    // A candidate counts as a worker when workerStateId is non-null; the value itself is never
    // looked at. For example, any state id gives true, and null gives false.
    preferencesManager.setPreferenceManagerCandidateIsWorker(dto.workerStateId != null, true)
    candidateInfoManager.setCandidateHasAdnJobType(dto.isHasAdnJobType, true)

    // The full DTO also goes to the candidate info manager, after the narrower flag above.
    candidateInfoManager.updateCandidateBaseInfoManager(dto, true)

    // The menu gets only the worker flag, derived in the same way as above; the other two
    // arguments are left null.
    menuManager.setMenuData(dto.workerStateId != null, null, null)

    // Runs after every store write above, so the reload happens with the new base data already
    // saved.
    RandstadApplication.reloadData()

  }

  /**
   * GetAdditionalInfoCallback maps the response and is wrapped in RetrofitCallback. The call is
   * returned so the caller can cancel it.
   */
  fun getAdditionalInfo(listener: MyProfileContract.OnGetAdditionalInfoServiceListener): Call<*> {
    val call = service.getAdditionalInfo(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getAdditionalInfoCallback(listener)))

    return call
  }

  /**
   * Sent through the service's updateCandidateAdditionalInfo. The call is not returned, and any
   * 2xx counts as success, with the CandidateRequestDto body never read.
   */
  fun updateCandidateProfessionalInfo(professionalInfoOutputDto: ProfessionalInfoOutputDto, listener: CandidatesContract.OnPutCandidateProfessionalInfoServiceListener) {
    val call = service.updateCandidateAdditionalInfo(RandstadApplication.accessToken, RandstadApplication.candidateId, professionalInfoOutputDto)
    call.enqueue(updateCandidateProfessionalInfoCallback(listener))
  }

  /**
   * Sent through confirmName. On any 2xx the listener gets the returned NameDto, which is null
   * when the answer had no body.
   */
  fun putCandidateName(nameDto: NameDto, listener: ProfileEditInteractorContract.OnPutCandidateNameInfoListener) {
    val call = service.confirmName(RandstadApplication.accessToken, RandstadApplication.candidateId, nameDto)
    call.enqueue(putCandidateNameCallback(listener))
  }

  /**
   * Sends only the recovery DTO, with no token and no candidate id. Any 2xx counts as success.
   */
  fun recoverEmail(emailRecoveryDto: EmailRecoveryDto, listener: MyProfileContract.OnEmailRecoveryServiceListener) {
    val call = service.forgotEmail(emailRecoveryDto)
    call.enqueue(recoverEmailCallback(listener))
  }

  /**
   * jobTypeId and adnTypeId go to the service as given, and CreateCandidateAdnJobTypeCallback maps
   * the result.
   */
  fun createCandidateAdnJobType(listener: CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener, jobTypeId: Long, adnTypeId: Int): Call<AdnJobTypeDto> {
    val call = service.createCandidateAdnJobType(RandstadApplication.accessToken, RandstadApplication.candidateId, jobTypeId, adnTypeId)
    call.enqueue(RetrofitCallback(createCandidateAdnJobTypeCallback(listener)))

    return call
  }

  /**
   * testId and testType are passed through unchanged, and GetCandidateAdnTestUrlCallback maps the
   * answer.
   */
  fun getCandidateAdnTestUrl(listener: CandidatesContract.OnGetCandidateAdnTestUrl, testId: Int, testType: Int): Call<*> {
    val call = service.getCandidateAdnTestUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, testId, testType)
    call.enqueue(RetrofitCallback(getCandidateAdnTestUrlCallback(listener)))

    return call
  }

  /**
   * The request body is built from the email held by the application class, not from a parameter.
   * The call is not returned.
   */
  fun resetPlanDAyJwt(listener: MyProfileContract.OnResetPlanDayJwtFinishedListener) {
    val call = service.resetPLanDayJwt(RandstadApplication.accessToken, EmailDto(RandstadApplication.email))
    call.enqueue(resetPlanDAyJwtCallback(listener))
  }

  /**
   * page, fromDate and toDate pass through as given. The same call is also handed to the callback
   * config.
   */
  fun getCandidateNotifications(listener: CandidatesContract.OnGetCandidateNotificationsListener, page: Int, fromDate: String, toDate: String) {
    val call = service.getNotifications(RandstadApplication.accessToken, RandstadApplication.candidateId, page, fromDate, toDate)
    call.enqueue(RetrofitCallback(getCandidateNotificationsCallback(listener, call)))
  }

  /**
   * The call is not returned. The callback is built inline by getNewsletterTokenCallback and
   * passed straight to enqueue.
   */
  fun getNewsletterToken(listener: MyProfileContract.OnGetNewsletterTokenListener) {
    val call = service.getNewsletterToken(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(getNewsletterTokenCallback(listener))
  }

  /**
   * The call is passed into its own builder lambda so that the handler can cancel it after
   * reporting.
   */
  fun getDocumentsSigned(listener: MyProfileContract.OnGetDocumentsSignedServiceListener) {
    val call = service.getDocumentsSigned(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getDocumentsSignedCallback(listener, call)))
  }

  /**
   * The call goes to CertificateSolCallbackConfig together with the listener.
   */
  fun getCertificateSOL(listener: MyProfileContract.OnGetCertificateSOLServiceListener) {
    val call = service.getCertificateSOL(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getCertificateSOLCallback(listener, call)))
  }

  /**
   * CandidateCheckInCallbackConfig maps the answer, and the call is not returned.
   */
  fun getCandidateCheckInAvailability(listener: CandidatesContract.OnGetCandidateCheckInAvailability) {
    service.getCandidateCheckInAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(
      RetrofitCallback(getCandidateCheckInAvailabilityCallback(listener))
    )
  }

  /**
   * The check-in list, create and update requests share a shape: token and candidate id, a lambda
   * builder wrapped in RetrofitCallback, and nothing returned.
   */
  fun getCheckInList(listener: MyProfileContract.OnGetProfileCheckInList) {
    service.getCheckInList(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(
      RetrofitCallback(getCheckInListCallback(listener))
    )
  }

  /**
   * The same CheckInDetailDto type is sent here for a new check-in and in putCheckIn for an
   * update; only the service method differs.
   */
  fun postCheckIn(listener: MyProfileContract.OnPostProfileCheckIn, checkInDetailDto: CheckInDetailDto) {
    service.createCheckIn(RandstadApplication.accessToken, RandstadApplication.candidateId, checkInDetailDto).enqueue(
      RetrofitCallback(postCheckInCallback(listener))
    )
  }

  fun putCheckIn(listener: MyProfileContract.OnPutProfileCheckIn, checkInDetailDto: CheckInDetailDto) {
    service.updateCheckIn(RandstadApplication.accessToken, RandstadApplication.candidateId, checkInDetailDto).enqueue(
      RetrofitCallback(putCheckInCallback(listener))
    )
  }

  /**
   * Builds the callback directly with RetrofitCallback's builder, unlike the lambda-returning
   * helpers further down, which the calling method wraps itself.
   */
  private fun uploadCandidateCvCallback(listener: MyProfileContract.OnUploadCandidateCvServiceListener) = RetrofitCallback<Void> {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onUploadCandidateCvServiceSuccess()
      else listener.onUploadCandidateCvServiceError(Utils.getErrorMessage(response.code()), response.code())
      // cancel runs only after the outcome has been reported, so it cannot keep the listener from
      // being told.
      call.cancel()
    }
    // onFailure means no HTTP answer arrived. It is reported as code -1 with the message for -1.
    onFailure { _, _ -> listener.onUploadCandidateCvServiceError(Utils.getErrorMessage(-1), -1) }
  }

  private fun getReferenceCheckDashboardCallback(listener: ReferencesContract.OnGetReferenceCheckDashboard) = RetrofitCallback<ReferencesDto> {
    onResponse { call, response ->
      val body = response.body()
      // A 200 with an empty body is treated as an error and reported with code 200. Any other
      // code, 201 included, is reported with that code.
      if (response.code() == 200 && body != null) listener.onGetReferenceCheckDashboardServiceSuccess(body)
      else listener.onGetReferenceCheckDashboardServiceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onGetReferenceCheckDashboardServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Any 2xx counts as success, and the Void body is never read.
   */
  private fun openReferenceCheckProcessCallback(listener: ReferencesContract.OnOpenReferenceCheckProcess) = RetrofitCallback<Void> {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onOpenReferenceCheckProcessServiceSuccess()
      else listener.onOpenReferenceCheckProcessServiceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onOpenReferenceCheckProcessServiceError(Utils.getErrorMessage(-1), -1) }
  }

  private fun getReferrersUrlCallback(listener: ReferencesContract.OnGetReferrersUrl) = RetrofitCallback<ReferenceCheckExternalDto> {
    onResponse { call, response ->
      val body = response.body()
      // As with the dashboard, a 200 without a body is reported as an error carrying 200.
      if (response.code() == 200 && body != null) listener.onGetReferrersUrlServiceSuccess(body)
      else listener.onGetReferrersUrlServiceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onGetReferrersUrlServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Returns the config object itself; getCandidateAvailability wraps it in RetrofitCallback.
   */
  private fun getCandidateAvailabilityCallback(listener: MyProfileContract.OnGetCandidateAvailabilityServiceListener) =
    CandidateAvailabilityCallbackConfig(listener)

  /**
   * The return type is a builder lambda on RetrofitCallback<Void>. It has no effect until
   * putCandidateAvailability passes it to RetrofitCallback.
   */
  private fun putCandidateAvailabilityCallback(listener: MyProfileContract.OnSetCandidateAvailabilityServiceListener): RetrofitCallback<Void>.() -> Unit = {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onSetCandidateAvailabilityServiceSuccess()
      else listener.onSetCandidateAvailabilityServiceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onSetCandidateAvailabilityServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Returns a GetAlertsStatsCallback, which getAlertsStats wraps in RetrofitCallback.
   */
  private fun getAlertsStatsCallback(listener: AlertsContract.OnGetAlertsStatsFinishedServiceListener) = GetAlertsStatsCallback(listener)

  /**
   * Forwards both the call and the listener to DeleteCandidatePhotoCallback.
   */
  private fun deleteCandidatePhotoCallback(call: Call<*>, listener: MyProfileContract.OnDeleteCandidatePhotoServiceListener) =
    DeleteCandidatePhotoCallback(call, listener)

  /**
   * The code check alone decides success here, so a 200 with no body still reaches
   * onGetMyCoursesAvailabilitySuccess, with null.
   */
  private fun getMyCoursesAvailabilityCallback(listener: MyProfileContract.OnGetMyCoursesAvailabilityServiceListener): RetrofitCallback<CoursesAvailabilityDto>.() -> Unit = {
    onResponse { call, response ->
      if (response.code() == 200) listener.onGetMyCoursesAvailabilitySuccess(response.body())
      else listener.onGetMyCoursesAvailabilityError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onGetMyCoursesAvailabilityError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * The ResponseBody is handed over unread. As OkHttp requires for any ResponseBody, reading and
   * closing it is left to the listener.
   */
  private fun getTrainingCertificateCallback(listener: MyProfileContract.OnGetCourseCertificateServiceListener): RetrofitCallback<ResponseBody>.() -> Unit = {
    onResponse { call, response ->
      val body = response.body()
      if (response.code() == 200 && body != null) listener.onGetTrainingCertificateSuccess(body)
      else listener.onGetTrainingCertificateError(Utils.getErrorMessage(response.code()), response.code())
    }
    onFailure { _, _ -> listener.onGetTrainingCertificateError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Cancels requestCall, the call captured at enqueue time, since the response handler ignores its
   * own call argument.
   */
  private fun getNewslettersCallback(listener: MyProfileContract.OnGetNewslettersServiceListener, requestCall: Call<*>): RetrofitCallback<NewslettersDto>.() -> Unit = {
    onResponse { _, response ->
      if (response.code() == 200) listener.onGetNewsletterServiceSuccess(response.body())
      else listener.onGetNewsletterServiceError(Utils.getErrorMessage(response.code()), response.code())
      requestCall.cancel()
    }
    onFailure { _, _ -> listener.onGetNewsletterServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Returns a CandidateJobTypesCallbackConfig for the wrapping caller.
   */
  private fun getCandidateJobTypesAssignedCallback(listener: CandidatesContract.OnGetCandidateJobTypesAssignedListener) =
    CandidateJobTypesCallbackConfig(listener)

  /**
   * remote is the instance that getCandidateBase passes in, which is this same object.
   */
  private fun getCandidateBaseCallback(listener: MyProfileContract.OnGetCandidateBaseServiceListener, remote: MyProfileRemoteImpl) =
    CandidateBaseCallbackConfig(listener, remote)

  /**
   * Returns a GetAdditionalInfoCallback for getAdditionalInfo to wrap.
   */
  private fun getAdditionalInfoCallback(listener: MyProfileContract.OnGetAdditionalInfoServiceListener) = GetAdditionalInfoCallback(listener)

  /**
   * Typed for CandidateRequestDto, but the body is never read; any 2xx triggers the success
   * callback with no arguments.
   */
  private fun updateCandidateProfessionalInfoCallback(listener: CandidatesContract.OnPutCandidateProfessionalInfoServiceListener) = RetrofitCallback<CandidateRequestDto> {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onPutCandidateProfessionalInfoServiceSuccess()
      else listener.onPutCandidateProfessionalInfoServiceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onPutCandidateProfessionalInfoServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Any 2xx passes response.body() on, so a 2xx without a body gives the listener null.
   */
  private fun putCandidateNameCallback(listener: ProfileEditInteractorContract.OnPutCandidateNameInfoListener) = RetrofitCallback<NameDto> {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onPutCandidateNameInfoSucess(response.body())
      else listener.onPutCandidateNameInfoError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onPutCandidateNameInfoError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Any 2xx counts as success. The error path passes both the code and its message.
   */
  private fun recoverEmailCallback(listener: MyProfileContract.OnEmailRecoveryServiceListener) = RetrofitCallback<Void> {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onEmailRecoveryServiceSuccess()
      else listener.onEmailRecoveryServiceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onEmailRecoveryServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Returns a CreateCandidateAdnJobTypeCallback for createCandidateAdnJobType to wrap.
   */
  private fun createCandidateAdnJobTypeCallback(listener: CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener) =
    CreateCandidateAdnJobTypeCallback(listener)

  /**
   * Returns a GetCandidateAdnTestUrlCallback for getCandidateAdnTestUrl to wrap.
   */
  private fun getCandidateAdnTestUrlCallback(listener: CandidatesContract.OnGetCandidateAdnTestUrl) = GetCandidateAdnTestUrlCallback(listener)

  /**
   * Success needs exactly code 200. The String body is passed on unchecked, and it may be null.
   */
  private fun resetPlanDAyJwtCallback(listener: MyProfileContract.OnResetPlanDayJwtFinishedListener) = RetrofitCallback<String> {
    onResponse { call, response ->
      if (response.code() == 200) listener.onPlanDayJwtResetSuccess(response.body())
      else listener.onPlanDayJwtResetError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onPlanDayJwtResetError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Passes the enqueued call to CandidateNotificationsCallbackConfig along with the listener.
   */
  private fun getCandidateNotificationsCallback(listener: CandidatesContract.OnGetCandidateNotificationsListener, requestCall: Call<*>) =
    CandidateNotificationsCallbackConfig(listener, requestCall)

  /**
   * Success needs exactly code 200; the NewsletterTokenDto is passed on unchecked and may be null.
   */
  private fun getNewsletterTokenCallback(listener: MyProfileContract.OnGetNewsletterTokenListener) = RetrofitCallback<NewsletterTokenDto> {
    onResponse { call, response ->
      if (response.code() == 200) listener.onGetNewsletterTokenSuccess(response.body())
      else listener.onGetNewsletterTokenError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    onFailure { _, _ -> listener.onGetNewsletterTokenError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Unlike getNewslettersCallback, success here also needs a non-null body, so a 200 without one
   * is reported as an error with code 200.
   */
  private fun getDocumentsSignedCallback(listener: MyProfileContract.OnGetDocumentsSignedServiceListener, requestCall: Call<*>): RetrofitCallback<DocumentsSignedDto>.() -> Unit = {
    onResponse { _, response ->
      val documentsSigned = response.body()
      if (response.code() == 200 && documentsSigned != null) listener.onGetDocumentsSignedServiceSuccess(documentsSigned)
      else listener.onGetDocumentsSignedServiceError(Utils.getErrorMessage(response.code()), response.code())
      requestCall.cancel()
    }
    onFailure { _, _ -> listener.onGetDocumentsSignedServiceError(Utils.getErrorMessage(-1), -1) }
  }

  /**
   * Returns a CertificateSolCallbackConfig holding the listener and the call.
   */
  private fun getCertificateSOLCallback(listener: MyProfileContract.OnGetCertificateSOLServiceListener, requestCall: Call<*>) =
    CertificateSolCallbackConfig(listener, requestCall)

  /**
   * Returns a CandidateCheckInCallbackConfig for getCandidateCheckInAvailability to wrap.
   */
  private fun getCandidateCheckInAvailabilityCallback(listener: CandidatesContract.OnGetCandidateCheckInAvailability) =
    CandidateCheckInCallbackConfig(listener)

  /**
   * An HTTP error, a 200 with no list, and a failure with no answer all call the same
   * argument-less error method, so the listener cannot tell them apart.
   */
  private fun getCheckInListCallback(listener: MyProfileContract.OnGetProfileCheckInList): RetrofitCallback<ArrayList<CheckInDetailDto>>.() -> Unit = {
    onResponse { call, response ->
      val body = response.body()
      if (response.code() == 200 && body != null) listener.onGetProfileCheckInListSuccess(body) else listener.onGetProfileCheckInListError()
      call.cancel()
    }
    onFailure { _, _ -> listener.onGetProfileCheckInListError() }
  }

  /**
   * Any 2xx counts as success. The check-in listeners receive no code or message on error.
   */
  private fun postCheckInCallback(listener: MyProfileContract.OnPostProfileCheckIn): RetrofitCallback<Void>.() -> Unit = {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onPostProfileCheckInSuccess() else listener.onPostProfileCheckInError()
      call.cancel()
    }
    onFailure { _, _ -> listener.onPostProfileCheckInError() }
  }

  /**
   * Mapped in the same way as postCheckInCallback, but reporting to the update listener.
   */
  private fun putCheckInCallback(listener: MyProfileContract.OnPutProfileCheckIn): RetrofitCallback<Void>.() -> Unit = {
    onResponse { call, response ->
      if (response.isSuccessful) listener.onPutProfileCheckInSuccess() else listener.onPutProfileCheckInError()
      call.cancel()
    }
    onFailure { _, _ -> listener.onPutProfileCheckInError() }
  }

  /**
   * Enqueues the call: a 2xx answer goes to onSuccess with its body (null when it has none), any
   * other answer to onError with the message for its code, and a failure with no answer to onError
   * with -1.
   */
  private fun <T> enqueue(call: Call<T>, onSuccess: (T?) -> Unit, onError: (String, Int) -> Unit): Call<T> {
    // Registers one callback built from the two lambdas. The call is returned unchanged, so
    // callers can keep it and cancel it.
    call.enqueue(RetrofitCallback<T> {
      // response.body() is passed on as is, so a 204 reaches onSuccess with null. Each caller
      // below decides what null means.
      onResponse { _, response ->
        if (response.isSuccessful) onSuccess(response.body()) else onError(Utils.getErrorMessage(response.code()), response.code())
      }
      // A call cancelled by its owner also ends in onFailure. The isCanceled check keeps that case
      // silent, so only a failure of an uncancelled call reaches onError with -1.
      onFailure { requestCall, _ -> if (!requestCall.isCanceled) onError(Utils.getErrorMessage(-1), -1) }
    })
    // Returning the call lets a screen cancel the request, and after that no callback fires
    // through onFailure.
    return call
  }

  /**
   * The error lambda drops the message; the listener gets only the code. Success may pass null.
   */
  fun getCandidateCvList(listener: MyProfileContract.OnGetCandidateCvListServiceListener): Call<CandidateCvListDto> =
    enqueue(service.getCandidateCvList(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onGetCandidateCvListSuccess(it) }, { _, code -> listener.onGetCandidateCvListError(code) })

  /**
   * cvId names the CV to delete, and any 2xx is reported with no body.
   */
  fun deleteCandidateCv(listener: MyProfileContract.OnDeleteCandidateCvServiceListener, cvId: Int): Call<Void> =
    enqueue(service.deleteCandidateCv(RandstadApplication.accessToken, RandstadApplication.candidateId, cvId),
      { listener.onDeleteCandidateCvSuccess() }, { message, code -> listener.onDeleteCandidateCvError(message, code) })

  /**
   * The listener gets the DocDownloadDto, which is null after a 2xx without a body.
   */
  fun getCvDownloadUrl(listener: MyProfileContract.OnGetDocumentDownloadUrlServiceListener, cvId: Int): Call<DocDownloadDto> =
    enqueue(service.getCvDownloadUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, cvId),
      { listener.onGetCvDownloadUrlSuccess(it) }, { message, code -> listener.onGetCvDownloadUrlError(message, code) })

  /**
   * A 2xx without a body becomes an empty list, so the success listener never sees null.
   */
  fun getProvinces(listener: MyProfileContract.OnGetProvincesListFinishedServiceListener, countryId: Int): Call<ArrayList<ProvinceDto>> =
    enqueue(service.getProvinces(RandstadApplication.accessToken, countryId),
      { listener.onGetProvincesServiceSuccess(it ?: ArrayList()) }, { message, code -> listener.onGetProvincesServiceError(message, code) })

  /**
   * The cities of a province of Spain (country SPAIN_COUNTRY_ID).
   */
  fun getLocations(listener: MyProfileContract.OnGetLocationsListener, provinceId: Int): Call<ArrayList<LocationDto>> =
    enqueue(service.getLocations(RandstadApplication.accessToken, provinceId.toString(), SPAIN_COUNTRY_ID),
      { listener.onGetLocationsListenerSuccess(it ?: ArrayList()) }, { message, code -> listener.onGetLocationsListenerError(message, code) })

  /**
   * Only the subscriptions list is passed on, empty when the body or its list is null. Errors
   * reach a method that takes no arguments.
   */
  fun getNotificationSubscriptions(listener: CandidatesContract.OnGetCandidateNotificationSubscriptionsListener): Call<NotificationTypeListDto> =
    enqueue(service.getNotificationSubcriptions(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onGetCandidateNotificationSubscriptionsSuccess(it?.subscriptions ?: ArrayList()) }, { _, _ -> listener.onGetCandidateNotificationSubscriptionsError() })

  /**
   * On success, the list is chosen in this order: the one returned, else the one sent, else an
   * empty list. A 204 with no body therefore reports the sent subscriptions as the saved ones.
   */
  fun updateNotificationSubcriptions(listener: CandidatesContract.OnUpdateCandidateNotificationSubscriptionsListener, notificationTypeListDto: NotificationTypeListDto): Call<NotificationTypeListDto> =
    enqueue(service.updateNotificationSubcriptions(RandstadApplication.accessToken, RandstadApplication.candidateId, notificationTypeListDto),
      { listener.onUpdateCandidateNotificationSubscriptionsSuccess(it?.subscriptions ?: notificationTypeListDto.subscriptions ?: ArrayList()) },
      { message, code -> listener.onUpdateCandidateNotificationSubscriptionsError(message, code) })

  /**
   * Shows (showCandidate 1) or hides (0) one of the candidate's processes in the active process list.
   */
  fun hideMyActiveProcess(listener: MyProfileContract.OnSetActiveProcessVisibilityServiceListener, processId: Long, showCandidate: Int): Call<Void> =
    enqueue(service.setMyOfferVisibility(RandstadApplication.accessToken, OfferVisibilityDto(processId, RandstadApplication.candidateId, showCandidate == 1)),
      { listener.onSetActiveProcessVisibilityServiceSuccess() }, { message, code -> listener.onSetActiveProcessVisibilityServiceError(message, code) })

  /**
   * A page of the candidate's saved offers; the listener gets the page asked for and the number of pages.
   */
  fun getCandidateSavedOffers(listener: OffersServiceContract.OnGetCandidateSavedOfferServiceListener, page: Int): Call<MyOffersDto> =
    enqueue(service.getCandidateSavedOffers(RandstadApplication.accessToken, RandstadApplication.candidateId, page),
      { listener.onGetCandidateSavedOfferServiceListenerSuccess(it?.result ?: ArrayList(), page, it?.pagination?.totalPages ?: 0) },
      { message, code -> listener.onGetCandidateSavedOfferServiceListenerError(message, code) })

  /**
   * Sends only the email DTO, with no token and no candidate id.
   */
  fun rememberPass(emailDto: EmailDto, listener: MyProfileContract.OnRememberPassServiceListener): Call<Void> =
    enqueue(service.rememberPass(emailDto),
      { listener.onRememberPassServiceSuccess() }, { message, code -> listener.onRememberPassServiceError(message, code) })

  /**
   * Asks the service to send a verification code to the new phone; the token that comes back
   * validates the change.
   */
  fun sendPhoneCode(phone: String, listener: MyProfileContract.OnSendPhoneCodeFinishedListener): Call<PhoneTokenDto> =
    enqueue(service.updatePhoneVerificationCode(RandstadApplication.accessToken, RandstadApplication.candidateId, phone),
      { listener.onCodeSentSuccess(it) }, { message, _ -> listener.onCodeSentError(message) })

  /**
   * The request body is built by the caller and sent unchanged. Errors pass only the message.
   */
  fun updateCandidateEmail(emailRequestBody: RequestBody, listener: MyProfileContract.OnChangeEmailFinishedListener): Call<Void> =
    enqueue(service.updateCandidateEmail(RandstadApplication.accessToken, RandstadApplication.candidateId, emailRequestBody),
      { listener.onEmailChangedSuccess() }, { message, _ -> listener.onEmailChangedError(message) })

  /**
   * Same shape as updateCandidateEmail: the body comes from the caller and errors pass only the
   * message.
   */
  fun updateCandidatePhone(phoneRequestBody: RequestBody, listener: MyProfileContract.OnChangePhoneFinishedListener): Call<Void> =
    enqueue(service.updateCandidatePhone(RandstadApplication.accessToken, RandstadApplication.candidateId, phoneRequestBody),
      { listener.onPhoneChangedSuccess() }, { message, _ -> listener.onPhoneChangedError(message) })

  /**
   * nifDto is sent as given, and any 2xx counts as success.
   */
  fun uploadNifPhotos(listener: MyProfileContract.OnUploadNifPhotosServiceListener, nifDto: NifDto): Call<Void> =
    enqueue(service.uploadNifPhotos(RandstadApplication.accessToken, RandstadApplication.candidateId, nifDto),
      { listener.onUploadNifPhotosServiceSuccess() }, { message, code -> listener.onUploadNifPhotosServiceError(message, code) })

  /**
   * Sends the token but no candidate id. The password body is built by the caller.
   */
  fun changePassword(passwordBody: RequestBody, listener: MyProfileContract.OnChangePasswordFinishedListener): Call<Void> =
    enqueue(service.changePassword(RandstadApplication.accessToken, passwordBody),
      { listener.onPasswordChangedSuccess() }, { message, _ -> listener.onPasswordChangedError(message) })

  /**
   * reason may be null and is passed on as is. Errors pass only the code.
   */
  fun deleteCandidate(listener: CandidatesContract.OnDeleteCandidateServiceListener, reason: DeleteAccountReasonsDto?): Call<Void> =
    enqueue(service.deleteCandidate(RandstadApplication.accessToken, RandstadApplication.candidateId, reason),
      { listener.onDeleteCandidateServiceSuccess() }, { _, code -> listener.onDeleteCandidateServiceError(code) })

  /**
   * As in getProvinces, a 2xx with no body becomes an empty list.
   */
  fun getAccountDeletionReasons(listener: MyProfileContract.OnGetAccountDeletionReasonsServiceListener): Call<ArrayList<DeleteAccountReasonsDto>> =
    enqueue(service.getAccountDeletionReasons(RandstadApplication.accessToken),
      { listener.onGetAccountDeletionReasonsSuccess(it ?: ArrayList()) }, { message, code -> listener.onGetAccountDeletionReasonsError(message, code) })

  /**
   * Same mapping again: a missing body becomes an empty list of JobTypePredictedDto.
   */
  fun getCandidateJobTypes(listener: CandidatesContract.OnGetCandidateJobTypesServiceListener): Call<ArrayList<JobTypePredictedDto>> =
    enqueue(service.getCandidateJobTypes(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onGetCandidateJobTypesSuccess(it ?: ArrayList()) }, { message, code -> listener.onGetCandidateJobTypesError(message, code) })

  /**
   * The CandidatureValuesModelDto reaches the listener as returned, and it may be null.
   */
  fun getCandidatureValues(listener: CandidatesContract.OnGetCandidatureValues): Call<CandidatureValuesModelDto> =
    enqueue(service.getCandidatureValues(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onGetCandidatureValuesSuccess(it) }, { message, code -> listener.onGetCandidatureValuesError(message, code) })

  /**
   * A 2xx with no body is reported with -1, the same code as a network failure, so the listener
   * cannot tell the two apart.
   */
  fun getIrpfCertificate(listener: MyProfileContract.OnGetIrpfCertificateServiceListener): Call<IrpfCertificateDto> =
    enqueue(service.getIrpfCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { dto -> if (dto != null) listener.onGetIrpfCertificateServiceSuccess(dto) else listener.onGetIrpfCertificateServiceError(Utils.getErrorMessage(-1), -1) },
      { message, code -> listener.onGetIrpfCertificateServiceError(message, code) })

  /**
   * An empty 2xx and any error call the same argument-less error method. The ResponseBody is
   * handed over unread.
   */
  fun downloadIrpfCertificateFile(listener: MyProfileContract.OnDownloadCertificateFileServiceListener, certificateId: Int): Call<ResponseBody> =
    enqueue(service.downloadIrpfCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId, certificateId),
      { body -> if (body != null) listener.onDownloadCertificateFileServiceSuccess(body) else listener.onDownloadCertificateFileServiceError() },
      { _, _ -> listener.onDownloadCertificateFileServiceError() })

  /**
   * A page of payrolls between the two dates; the listener gets the page and the total count.
   */
  fun getPayroll(listener: MyProfileContract.OnGetPayrollServiceListener, page: Int, elements: Int, fromDate: String?, toDate: String?): Call<PayrollPagedDto> =
    enqueue(service.getPayroll(RandstadApplication.accessToken, RandstadApplication.candidateId, elements, page, fromDate, toDate),
      { dto -> if (dto != null) listener.onGetPayrollServiceSuccess(dto.result.toMutableList(), dto.pagination.totalCount) else listener.onGetPayrollServiceError() },
      { _, _ -> listener.onGetPayrollServiceError() })

  /**
   * payrollCode names the file. The mapping is the same as in downloadIrpfCertificateFile.
   */
  fun getPayrollFile(listener: MyProfileContract.OnGetPayrollFileServiceListener, payrollCode: String): Call<ResponseBody> =
    enqueue(service.getPayrollFile(RandstadApplication.accessToken, RandstadApplication.candidateId, payrollCode),
      { body -> if (body != null) listener.onGetPayrollFileServiceSuccess(body) else listener.onGetPayrollFileServiceError() },
      { _, _ -> listener.onGetPayrollFileServiceError() })

  /**
   * Sends the candidate's rating (feedbackValue) and comment for an Impulse feature.
   */
  fun rateFeature(listener: MyProfileContract.OnRateMagnetFeatureServiceListener, featureId: Int, feedbackValue: Int, comment: String?): Call<Void> =
    enqueue(service.rateFeature(RandstadApplication.accessToken, FeedbackDto(RandstadApplication.candidateId, featureId, feedbackValue, comment)),
      { listener.rateMagnetFeatureSuccess() }, { message, code -> listener.rateMagnetFeatureError(message, code) })

  /**
   * offerId is widened to Long, and the flag is sent as the string true or false.
   */
  fun saveFavorite(listener: CandidatesContract.OnSetOfferFavoriteListener, offerId: Int, isFavorite: Boolean): Call<Void> =
    enqueue(service.setFavoriteOffer(RandstadApplication.accessToken, RandstadApplication.candidateId, offerId.toLong(), isFavorite.toString()),
      { listener.OnSetOfferFavoriteListenerSuccess() }, { message, code -> listener.OnSetOfferFavoriteListenerError(message, code) })

  /**
   * isEnabled is passed to the service as a Boolean, unlike saveFavorite, which sends a string.
   */
  fun setBusinessIdFilterEnabled(listener: MyProfileContract.OnSetBusinessIdFilterEnabledListener, isEnabled: Boolean): Call<Void> =
    enqueue(service.setBusinessIdFilterEnabled(RandstadApplication.accessToken, RandstadApplication.candidateId, isEnabled),
      { listener.onSetBusinessIdFilterEnabledListenerSuccess() }, { message, code -> listener.onSetBusinessIdFilterEnabledListenerError(message, code) })

  /**
   * verb is "accept" or "deny".
   */
  fun updateCandidateReceiveComercialInformation(listener: MyProfileContract.OnUpdateCandidateReceiveComercialInformation, verb: String): Call<Void> =
    enqueue(service.receiveCandidateComercialInformation(RandstadApplication.accessToken, RandstadApplication.candidateId, verb),
      { listener.onUpdateCandidateReceiveComercialInfoSuccess() }, { message, code -> listener.onUpdateCandidateReceiveComercialInfoError(message, code) })

  /**
   * The error callback also receives the mobilePhone from the DTO that was sent, alongside the
   * message and the code.
   */
  fun updateCandidateWizardMin(candidateWizardDto: CandidateWizardDto, listener: CandidatesContract.OnPutCandidateWizardMinServiceListener): Call<CandidateRequestDto> =
    enqueue(service.updateCandidateWizard(RandstadApplication.accessToken, RandstadApplication.candidateId, candidateWizardDto),
      { listener.onPutCandidateWizardMinServiceSuccess(it) }, { message, code -> listener.onPutCandidateWizardMinServiceError(message, code, candidateWizardDto.mobilePhone) })

  /**
   * This request and the two after it send only the token and the candidate id, with no body.
   * Their errors pass only the message.
   */
  fun updateSignEmail(listener: CandidatesContract.OnChangeSOLEmailFinishedListener): Call<Void> =
    enqueue(service.updateCandidateSignEmail(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onSOLEmailChangedSuccess() }, { message, _ -> listener.onSOLEmailChangedError(message) })

  fun updateSignKey(listener: CandidatesContract.OnChangeSOLPasswordFinishedListener): Call<Void> =
    enqueue(service.updateCandidateSignKey(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onSOLPasswordChangedSuccess() }, { message, _ -> listener.onSOLPasswordChangedError(message) })

  fun updateSignPhone(listener: CandidatesContract.OnChangeSOLPhoneFinishedListener): Call<Void> =
    enqueue(service.updateCandidateSignPhone(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onSOLPhoneChangedSuccess() }, { message, _ -> listener.onSOLPhoneChangedError(message) })

  /**
   * Sent with no token and no candidate id. Errors pass only the code, and a missing body becomes
   * an empty list.
   */
  fun getDocumentTypes(listener: CandidatesContract.OnGetDocumentTypesServiceListener): Call<ArrayList<DocumentTypeDto>> =
    enqueue(service.getDocumentTypes(), { listener.onGetDocumentTypesServiceSuccess(it ?: ArrayList()) }, { _, code -> listener.onGetDocumentTypesServiceError(code) })

  /**
   * Holds one copy of each value for every instance of the class.
   */
  companion object {
    /**
     * The provinces and cities that the profile offers are those of Spain.
     */
    private const val SPAIN_COUNTRY_ID = 11

    // One CreateContentRequestBody, held in the companion and so shared across all instances.
    private var createContentRequestBody = CreateContentRequestBody()
  }


  /**
   * Builds its callback inline rather than through the helper. Success needs 200 and a non-null
   * MindsetBodyDto, so a 200 without a body is reported as an error with code 200.
   */
  fun getDigitalMindsetLink(listener: DigitalMindsetInteractorContract.OnDigitalMindsetLinkFinished) {
    service.getDigitalMindsetLink(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback<MindsetBodyDto> {
      onResponse { call, response ->
        val body = response.body()
        if (response.code() == 200 && body != null) listener.onDigitalMindsetLinkSuccess(body)
        else listener.onDigitalMindsetLinkError(Utils.getErrorMessage(response.code()), response.code())
        call.cancel()
      }
      onFailure { _, _ -> listener.onDigitalMindsetLinkError(Utils.getErrorMessage(-1), -1) }
    })
  }

  /**
   * link is passed to the service as given. Any 2xx counts as success, and the listener gets null
   * instead of a body.
   */
  fun getDigitalMindsetReport(listener: DigitalMindsetInteractorContract.OnDigitalMindsetReportFinished, link: String) {
    service.getDigitalMindsetReport(RandstadApplication.accessToken, RandstadApplication.candidateId, link).enqueue(RetrofitCallback<Void> {
      onResponse { call, response ->
        if (response.isSuccessful) listener.onDigitalMindsetReportSuccess(null)
        else listener.onDigitalMindsetReportError(Utils.getErrorMessage(response.code()), response.code())
        call.cancel()
      }
      onFailure { _, _ -> listener.onDigitalMindsetReportError(Utils.getErrorMessage(-1), -1) }
    })
  }

  /**
   * videoPart may be null and is sent as is. The listener gets only a code, which is -1 when no
   * HTTP answer came.
   */
  fun uploadVideo(listener: MyProfileContract.OnUploadCandidateVideoServiceListener, videoPart: MultipartBody.Part?): Call<Void> {
    val call = service.uploadVideo(RandstadApplication.accessToken, RandstadApplication.candidateId, videoPart)
    call.enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onUploadCandidateVideoServiceSuccess()
        else listener.onUploadCandidateVideoServiceError(response.code())
      }
      onFailure { _, _ -> listener.onUploadCandidateVideoServiceError(-1) }
    })
    return call
  }

  /**
   * Each listener argument is read from the body and becomes null when the body is null.
   * adnCandidateId may also be null and passes through.
   */
  fun getCandidateTest(listener: CandidatesContract.OnGetCandidateTestsServiceListener, adnCandidateId: Long?): Call<AdnTestsDto> =
    enqueue(service.getCandidateTest(RandstadApplication.accessToken, RandstadApplication.candidateId, adnCandidateId),
      { listener.onGetCandidateTestsSuccess(it?.candidateAdnTests, it?.candidateAdnId) }, { message, code -> listener.onGetCandidateTestsError(message, code) })

  /**
   * The CandidateRequestDto is passed on as returned, and it is null for a bodiless 2xx.
   */
  fun getCandidate(listener: MyProfileContract.OnGetCandidateServiceListener): Call<CandidateRequestDto> =
    enqueue(service.getCandidate(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onGetCandidateServiceSuccess(it) }, { message, code -> listener.onGetCandidateServiceError(message, code) })

  /**
   * Sends only the token; the templates do not depend on the candidate.
   */
  fun getCvBuilderTemplates(listener: MyProfileContract.OnGetCvBuilderTemplatesListener): Call<CvBuilderTemplatesDto> =
    enqueue(service.getCvBuilderTemplates(RandstadApplication.accessToken),
      { listener.onGetCvBuilderTemplatesSuccess(it) }, { message, code -> listener.onGetCvBuilderTempaltesError(message, code) })

  /**
   * templateId and cvBuilderDto go to the service together, and the preview DTO reaches the
   * listener as returned.
   */
  fun getCvBuilderPreview(listener: MyProfileContract.OnGetCvBuilderPreviewServiceListener, templateId: Long, cvBuilderDto: CvBuilderDto): Call<CvBuilderPreviewResponseDto> =
    enqueue(service.getCvBuilderPreview(RandstadApplication.accessToken, RandstadApplication.candidateId, templateId, cvBuilderDto),
      { listener.onGetCvBuilderPreviewSuccess(it) }, { message, code -> listener.onGetCvBuilderPreviewError(message, code) })

  fun postCvBuilder(listener: MyProfileContract.OnPostCvBuilderServiceListener, templateId: Long, cvBuilderDto: CvBuilderDto): Call<Void> =
    enqueue(service.postCvBuilder(RandstadApplication.accessToken, RandstadApplication.candidateId, templateId, cvBuilderDto),
      { listener.onPostCvBuilderSuccess() }, { message, code -> listener.onPostCvBuilderError(message, code) })

  /**
   * Sends only the token. The list reaches the listener as is, and it is null for a bodiless 2xx.
   */
  fun getRetributionList(listener: MyProfileContract.OnGetRetributionListServiceListener): Call<ArrayList<SalaryCalculatorRetributionElementDto>> =
    enqueue(service.getRetributionList(RandstadApplication.accessToken),
      { listener.onGetRetributionListSuccess(it) }, { message, code -> listener.onGetRetributionListError(message, code) })

  /**
   * salaryRetributionDto is sent with the candidate id, and any 2xx counts as success.
   */
  fun setRetributionList(listener: MyProfileContract.OnSetRetributionListServiceListener, salaryRetributionDto: SalaryRetributionDto): Call<Void> =
    enqueue(service.setRetributionList(RandstadApplication.accessToken, RandstadApplication.candidateId, salaryRetributionDto),
      { listener.onSetRetributionListSuccess() }, { message, code -> listener.onSetRetributionListError(message, code) })

  /**
   * The salary range for the job type, province, speciality, subspeciality and experience that
   * the alert's filters hold.
   */
  fun getRetributionResults(listener: MyProfileContract.OnGetRetributionResultsServiceListener, generatedAlertDto: GeneratedAlertDto): Call<SalaryResultDto> =
    enqueue(service.getRetributionResults(RandstadApplication.accessToken, generatedAlertDto.findJobType()?.value, generatedAlertDto.findProvince()?.value,
      generatedAlertDto.findSpecialty()?.value, generatedAlertDto.findSubSpecialty()?.value, generatedAlertDto.findExperience()?.value),
      { listener.onGetRetributionResultsSuccess(it) }, { message, code -> listener.onGetRetributionResultsError(message, code) })

  /**
   * Any 2xx passes the returned PersonalInfoDto on, and it is null if the body was empty.
   */
  fun updateCandidatePersonalInfo(personalInfoDto: PersonalInfoDto, listener: ProfileEditInteractorContract.onPutCandidatePersonalInfoListener): Call<PersonalInfoDto> =
    enqueue(service.updateCandidatePersonalInfo(RandstadApplication.accessToken, RandstadApplication.candidateId, personalInfoDto),
      { listener.onPutCandidatePersonalInfoSuccess(it) }, { message, code -> listener.onPutCandidatePersonalInfoError(message, code) })

  /**
   * The salary calculator's starting point for the candidate: an alert whose filters hold the job
   * type, province, speciality, subspeciality, experience and salary.
   */
  fun getSalaryCalculatorDetails(listener: MyProfileContract.OnGetSalaryCalculatorDetailsListener): Call<GeneratedAlertDto> =
    enqueue(service.getSalaryCalculatorDetails(RandstadApplication.accessToken, RandstadApplication.candidateId),
      { listener.onGetSalaryCalculatorDetailsSuccess(it) }, { message, code -> listener.onGetSalaryCalculatorDetailsError(message, code) })
}
