package renteto.randstad_candidates.repository.remotes

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.RequestBody

import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.OpenReferenceCheckProcessDto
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
import renteto.randstad_candidates.repository.contract.ReferencesContract
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Remote calls for the candidate profile. Most methods enqueue a Retrofit call, so the listener
 * runs asynchronously, and return the Call so the caller can cancel it. Methods returning Unit
 * give no handle to cancel.
 */
class MyProfileRemoteImpl @Inject constructor(private val service: MyProfileService) {

  /**
   * These are injected as fields, not through the constructor, so they stay uninitialised until
   * members are injected. Reading one earlier throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  lateinit var menuManager: MenuManager
  @Inject
  lateinit var preferencesManager: PreferencesManager
  @Inject
  lateinit var stringManager: StringManager

  fun uploadCandidateCv(listener: MyProfileContract.OnUploadCandidateCvServiceListener, file: RequestBody?): Call<*> {
    // Token and candidate id are read from RandstadApplication when the call is built. Each
    // request carries the values current at that moment, not those from when this object was made.
    val call = service.uploadCandidateCv(RandstadApplication.accessToken, RandstadApplication.candidateId, file)
    call.enqueue(uploadCandidateCvCallback(listener))

    return call
  }

  fun getReferenceCheckDashboard(listener: ReferencesContract.OnGetReferenceCheckDashboard): Call<*> {
    val call = service.getReferenceCheckDashboard(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(getReferenceCheckDashboardCallback(listener))

    return call
  }

  fun openReferenceCheckProcess(
    listener: ReferencesContract.OnOpenReferenceCheckProcess,
    openReferencesDto: OpenReferenceCheckProcessDto
  ): Call<Boolean> {

    // No candidate id is sent here; the request carries only the token and openReferencesDto.
    val call = service.openReferenceCheckProcess(RandstadApplication.accessToken, openReferencesDto)
    call.enqueue(openReferenceCheckProcessCallback(listener))

    return call
  }

  fun getReferrersUrl(listener: ReferencesContract.OnGetReferrersUrl): Call<String> {
    val call = service.getReferenceCheckUrl(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(getReferrersUrlCallback(listener))

    return call
  }

  fun getCandidateAvailability(listener: MyProfileContract.OnGetCandidateAvailabilityServiceListener): Call<*> {
    val call = service.getCandidateAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getCandidateAvailabilityCallback(listener)))

    return call
  }

  fun putCandidateAvailability(listener: MyProfileContract.OnSetCandidateAvailabilityServiceListener, availabilityItemDto: AvailabilityItemDto?): Call<AvailabilityItemDto> {
    val call = service.setCandidateAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId, availabilityItemDto)
    call.enqueue(RetrofitCallback(putCandidateAvailabilityCallback(listener)))

    return call
  }

  fun getAlertsStats(listener: AlertsContract.OnGetAlertsStatsFinishedServiceListener) {
    service.getAlertsStats(RandstadApplication.accessToken).enqueue(RetrofitCallback(getAlertsStatsCallback(listener)))
  }

  /**
   * This is a cold flow: nothing is sent until it is collected, and each collection uploads again.
   * Only HTTP 200 emits true. Any other code, including other 2xx codes, fails the flow with an
   * IOException carrying the message from Utils.getErrorMessage, so false is never emitted.
   */
  fun uploadCandidatePhoto(photoUploadDto: PhotoUploadDto): Flow<Boolean> = flow {
    // Because of flowOn, the request runs on Dispatchers.IO whatever thread collects the flow.
    val response = service.uploadPhoto(RandstadApplication.accessToken, RandstadApplication.candidateId, photoUploadDto)
    if (response.code() == HttpURLConnection.HTTP_OK) {
      emit(true)
    } else {
      throw IOException(Utils.getErrorMessage(response.code()))
    }
  }.flowOn(Dispatchers.IO)

  fun deleteCandidatePhoto(listener: MyProfileContract.OnDeleteCandidatePhotoServiceListener): Call<Boolean> {
    val call = service.deletePhoto(RandstadApplication.accessToken, RandstadApplication.candidateId)
    // The callback receives the call itself as well as the listener, as do the newsletter,
    // notification, signed-document and SOL certificate requests.
    call.enqueue(RetrofitCallback(deleteCandidatePhotoCallback(call, listener)))

    return call
  }

  fun getMyCoursesAvailability(listener: MyProfileContract.OnGetMyCoursesAvailabilityServiceListener) {
    service.getMyCoursesAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback(getMyCoursesAvailabilityCallback(listener)))
  }

  fun getTrainingCertificate(listener: MyProfileContract.OnGetCourseCertificateServiceListener, courseId: String, typeId: String) {
    service.getTrainingCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId, courseId, typeId)
      .enqueue(RetrofitCallback(getTrainingCertificateCallback(listener)))
  }

  fun getNewsletters(listener: MyProfileContract.OnGetNewslettersServiceListener) {
    val call = service.getNewsletters(RandstadApplication.accessToken, RandstadApplication.candidateId)

    call.enqueue(RetrofitCallback(getNewslettersCallback(listener, call)))
  }

  fun getCandidateJobTypesAssigned(listener: CandidatesContract.OnGetCandidateJobTypesAssignedListener) {
    service.getCandidateJobtypesAssigned(RandstadApplication.accessToken, RandstadApplication.candidateId)
      .enqueue(RetrofitCallback(getCandidateJobTypesAssignedCallback(listener)))
  }

  fun getCandidateBase(listener: MyProfileContract.OnGetCandidateBaseServiceListener): Call<CandidateBaseDto> {
    val call = service.getCandidateBase(RandstadApplication.accessToken, RandstadApplication.candidateId)
    // Passing this gives the callback a reference to this instance.
    call.enqueue(RetrofitCallback(getCandidateBaseCallback(listener, this)))

    return call
  }

  /**
   * Every write uses commit = true, so each value is stored synchronously before the next step
   * runs.
   */
  private fun saveCandidateBaseInfo(dto: CandidateBaseDto) {
    preferencesManager.savePreferenceManagerCandidateBaseStateData(dto, commit = true)
    preferencesManager.setPreferenceManagerCandidateProfileCompleted(dto.canSubscribe, commit = true)
    // A non-null workerStateId marks the candidate as a worker, and the same test drives the menu
    // data below.
    preferencesManager.setPreferenceManagerCandidateIsWorker(dto.workerStateId != null, commit = true)
    candidateInfoManager.setCandidateHasAdnJobType(dto.isHasAdnJobType, commit = true)

    candidateInfoManager.updateCandidateBaseInfoManager(dto, commit = true)

    menuManager.setMenuData(dto.workerStateId != null, null, null)

    // This runs last so the reload sees the values stored above.
    RandstadApplication.reloadData()

  }

  fun getAdditionalInfo(listener: MyProfileContract.OnGetAdditionalInfoServiceListener): Call<*> {
    val call = service.getAdditionalInfo(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getAdditionalInfoCallback(listener)))

    return call
  }

  fun updateCandidateProfessionalInfo(professionalInfoOutputDto: ProfessionalInfoOutputDto, listener: CandidatesContract.OnPutCandidateProfessionalInfoServiceListener) {
    val call = service.updateCandidateAdditionalInfo(RandstadApplication.accessToken, RandstadApplication.candidateId, professionalInfoOutputDto)
    call.enqueue(updateCandidateProfessionalInfoCallback(listener))
  }

  fun recoverEmail(emailRecoveryDto: EmailRecoveryDto, listener: MyProfileContract.OnEmailRecoveryServiceListener) {
    // This is the only request here sent without the access token or candidate id.
    val call = service.forgotEmail(emailRecoveryDto)
    call.enqueue(recoverEmailCallback(listener))
  }

  fun createCandidateAdnJobType(listener: CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener, jobTypeId: Long, adnTypeId: Int): Call<Boolean> {
    val call = service.createCandidateAdnJobType(RandstadApplication.accessToken, RandstadApplication.candidateId, jobTypeId, adnTypeId)
    call.enqueue(RetrofitCallback(createCandidateAdnJobTypeCallback(listener)))

    return call
  }

  fun getCandidateAdnTestUrl(listener: CandidatesContract.OnGetCandidateAdnTestUrl, testId: Int, testType: Int): Call<*> {
    val call = service.getCandidateAdnTestUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, testId, testType)
    call.enqueue(RetrofitCallback(getCandidateAdnTestUrlCallback(listener)))

    return call
  }

  fun resetPlanDAyJwt(listener: MyProfileContract.OnResetPlanDayJwtFinishedListener) {
    // The candidate is identified by RandstadApplication.email wrapped in an EmailDto, not by
    // candidate id.
    val call = service.resetPLanDayJwt(RandstadApplication.accessToken, EmailDto(RandstadApplication.email))
    call.enqueue(resetPlanDAyJwtCallback(listener))
  }

  fun getCandidateNotifications(listener: CandidatesContract.OnGetCandidateNotificationsListener, page: Int, fromDate: String, toDate: String) {
    // The page, fromDate and toDate values are passed to the service unchanged, with no checks
    // here.
    val call = service.getNotifications(RandstadApplication.accessToken, RandstadApplication.candidateId, page, fromDate, toDate)
    call.enqueue(RetrofitCallback(getCandidateNotificationsCallback(listener, call)))
  }

  fun getNewsletterToken(listener: MyProfileContract.OnGetNewsletterTokenListener) {
    val call = service.getNewsletterToken(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(getNewsletterTokenCallback(listener))
  }

  fun getDocumentsSigned(listener: MyProfileContract.OnGetDocumentsSignedServiceListener) {
    val call = service.getDocumentsSigned(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getDocumentsSignedCallback(listener, call)))
  }

  fun getCertificateSOL(listener: MyProfileContract.OnGetCertificateSOLServiceListener) {
    val call = service.getCertificateSOL(RandstadApplication.accessToken, RandstadApplication.candidateId)
    call.enqueue(RetrofitCallback(getCertificateSOLCallback(listener, call)))
  }

  fun getCandidateCheckInAvailability(listener: CandidatesContract.OnGetCandidateCheckInAvailability) {
    service.getCandidateCheckInAvailability(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(
      RetrofitCallback(getCandidateCheckInAvailabilityCallback(listener))
    )
  }

  fun getCheckInList(listener: MyProfileContract.OnGetProfileCheckInList) {
    service.getCheckInList(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(
      RetrofitCallback(getCheckInListCallback(listener))
    )
  }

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

  companion object {
    /**
     * A single instance is shared by every MyProfileRemoteImpl.
     */
    private var createContentRequestBody = CreateContentRequestBody()
  }

}
