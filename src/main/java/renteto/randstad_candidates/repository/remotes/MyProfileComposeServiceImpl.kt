/*
 * Wraps a remote service interface with the candidate profile calls: CV templates and CV files,
 * presentation video, certificate, accreditations and documents, base profile, legal acceptance,
 * account settings, devices, notification subscriptions and candidature values. Most methods take
 * a token and candidate id that default to application-wide values, forward them to the matching
 * service method, and turn any exception into null or a synthetic 500 response. The
 * account-setting methods instead return a Result that carries an ApiException or a
 * PhoneAlreadyExistsException. A few calls also write shared state: the base profile goes into the
 * preferences, candidate-info and menu managers, the certificate is cached in
 * SOLCertificateManager, and a privacy policy acceptance stores its date.
 */
package renteto.randstad_candidates.repository.remotes

import java.util.Date

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ApiError
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.notification.NotificationTypeListDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.customexceptions.ApiException
import renteto.randstad_candidates.utils.customexceptions.PhoneAlreadyExistsException
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager

/**
 * Kotlin evaluates default arguments on each call, so every default token or candidate id is
 * whatever the application holds at that moment, not at construction.
 */
class MyProfileComposeServiceImpl(
    private val myProfileComposeService: MyProfileComposeService,
    private var candidateInfoManager: CandidateInfoManager,
) {

    /**
     * Both managers are built once per instance from the application-wide context, so that context
     * must be set before this class is created.
     */
    private var menuManager = MenuManager(RandstadApplication.context)
    private var preferencesManager = PreferencesManager(RandstadApplication.context)

    // ──────────────────────── CV Builder ────────────────────────

    suspend fun getCvBuilderTemplates(token: String = RandstadApplication.accessToken): CvBuilderTemplatesDto? =
        try {
            // Any exception, whether from the network or from parsing, becomes null, so callers
            // learn only that the call failed, not why.
            myProfileComposeService.getCvBuilderTemplates(token)
        } catch (e: Exception) {
            null
        }

    // ──────────────────────── CV List ────────────────────────

    suspend fun getCandidateCvList(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
    ): CandidateCvListDto? =
        try {
            // Null here means the call threw; an empty or unsuccessful server answer is whatever
            // the service method returns.
            myProfileComposeService.getCandidateCvList(token, idWorker)
        } catch (e: Exception) {
            null
        }

    suspend fun deleteCandidateCv(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
        serviceKey: Int,
    ): Response<Void>? =
        try {
            // A non-null Response can still carry an HTTP error status, so callers must check
            // isSuccessful as well as null.
            myProfileComposeService.deleteCandidateCv(token, idWorker, serviceKey)
        } catch (e: Exception) {
            null
        }

    suspend fun getCvDownloadUrl(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
        serviceKey: Int,
    ): DocDownloadDto? =
        try {
            // serviceKey picks which of the candidate's CVs to fetch a download link for, matching
            // the key used by deleteCandidateCv.
            myProfileComposeService.getCvDownloadUrl(token, idWorker, serviceKey)
        } catch (e: Exception) {
            null
        }

    // ──────────────────────── Video ────────────────────────

    suspend fun uploadVideo(
        token: String,
        idWorker: Long,
        videoPart: MultipartBody.Part,
    ): Response<Void> =
        myProfileComposeService.uploadVideo(
            authorization = token,
            candidateId = idWorker,
            video = videoPart,
        )

    /**
     * Unlike uploadVideo, which lets exceptions reach the caller, this method always returns a
     * Response.
     */
    suspend fun deletePresentationVideo(
        accessToken: String = RandstadApplication.accessToken,
        id: Long = RandstadApplication.candidateId,
    ): Response<Void> =
        try {
            myProfileComposeService.deletePresentationVideo(accessToken, id)
        } catch (e: Exception) {
            // An exception becomes a made-up 500 response with an empty body and no media type, so
            // callers can test isSuccessful and code() the same way as for a real server error.
            Response.error(500, "".toResponseBody(null))
        }

    suspend fun downloadVideo(
        accessToken: String = RandstadApplication.accessToken,
        id: Long = RandstadApplication.candidateId,
    ): ResponseBody? =
        try {
            // The raw body is returned unread, so the caller consumes and closes the stream; null
            // means the request threw.
            myProfileComposeService.downloadVideo(accessToken, id)
        } catch (e: Exception) {
            null
        }

    // ──────────────────────── Certificate SOL ────────────────────────

    suspend fun getCertificateSOL(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
    ): CertificateSOLDto? =
        try {
            // The result is cached in SOLCertificateManager before being returned, so other
            // screens can read it without another request.
            val dto = myProfileComposeService.getCertificateSOL(token, idWorker)
            SOLCertificateManager.certificateSOLDto = dto
            dto
        } catch (e: Exception) {
            // On failure the cached certificate is left as it was, not cleared.
            null
        }

    // ──────────────────────── Accreditations ────────────────────────

    suspend fun getCandidateJobTypes(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
    ) = try {
        // The return type is inferred from the service method, made nullable by the catch branch.
        myProfileComposeService.getCandidateJobTypes(token, idWorker)
    } catch (e: Exception) {
        null
    }

    suspend fun uploadDocument(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
        body: RequestBody,
    ) =
        try {
            // Failures come back as the same synthetic 500 response used by
            // deletePresentationVideo, never as null.
            myProfileComposeService.uploadDocument(token, idWorker, body)
        } catch (e: Exception) {
            Response.error(500, "".toResponseBody(null))
        }

    suspend fun deleteAccreditations(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
        qualificationsIds: List<*>,
    ): Response<Void>? =
        try {
            // Each id is sent as its toString, so a mixed list such as [12, 15L] goes out as
            // ["12", "15"].
            myProfileComposeService.deleteAccreditations(token, idWorker, qualificationsIds.map { it.toString() })
        } catch (e: Exception) {
            null
        }

    suspend fun getDocumentTypes() =
        try {
            // Unlike the other calls, this one takes no token or candidate id.
            myProfileComposeService.getDocumentTypes()
        } catch (e: Exception) {
            null
        }

    // ──────────────────────── Candidate Base ────────────────────────

    suspend fun getCandidateBase(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
    ): CandidateBaseDto? {
        // There is no try here, so a failed request throws to the caller and saveCandidateBaseInfo
        // runs only after a profile has arrived.
        val candidateBaseDto =
            myProfileComposeService.getCandidateBase(
                authorization = token,
                candidateId = idWorker,
            )

        saveCandidateBaseInfo(candidateBaseDto)

        return candidateBaseDto
    }

    /**
     * Pushes one fresh profile into every local store, passing true as the second argument to each
     * manager setter, and calls reloadData only after all the stores are written.
     */
    private fun saveCandidateBaseInfo(candidateBaseDto: CandidateBaseDto) {
        preferencesManager.savePreferenceManagerCandidateBaseStateData(candidateBaseDto, true)
        // canSubscribe is what gets stored as the profile-completed flag.
        preferencesManager.setPreferenceManagerCandidateProfileCompleted(candidateBaseDto.canSubscribe, true)
        preferencesManager.setPreferenceManagerCandidateIsWorker(candidateBaseDto.workerStateId != null, true)
        candidateInfoManager.setCandidateHasAdnJobType(candidateBaseDto.isHasAdnJobType, true)
        candidateInfoManager.updateCandidateBaseInfoManager(candidateBaseDto, true)
        menuManager.setMenuData(candidateBaseDto.workerStateId != null, null, null)
        RandstadApplication.reloadData()
    }

    // ──────────────────────── Legal Documents ────────────────────────

    suspend fun actualizeLegalTerms(
        token: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        legalTermsDto: LegalTermsDto,
    ) = myProfileComposeService.actualizeLegalTerms(token, candidateId, legalTermsDto)

    /**
     * No catch, so a transport failure throws and the date-saving block never runs.
     */
    suspend fun actualizePrivacyPolicy(
        token: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        privacyPolicyDto: PrivacyPolicyDto,
    ) = myProfileComposeService.actualizePrivacyPolicy(token, candidateId, privacyPolicyDto).also {
        // The acceptance date is kept, as SessionPresenterImpl keeps it, so the next start does not ask again.
        if (it.isSuccessful) KUtilsDate.convertDateToStringWithFormat(Date(), "yyyy-MM-dd'T'HH:mm:ss")?.let { date -> preferencesManager.savePrivacyPolicyDateString(date) }
    }

    // ──────────────────────── ADN Job Type ────────────────────────

    suspend fun createCandidateAdnJobType(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
        workerId: Long,
        workerStateId: Int = 2
    ): AdnJobTypeDto? =
        try {
            val response = myProfileComposeService.createCandidateAdnJobType(
                authorization = token,
                candidateId = idWorker,
                jobTypeId = workerId,
                source = workerStateId
            )
            // A response code of 99 yields no result
            if (response?.responseCode != 99L) {
                response
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

    // ──────────────────────── Account Settings ────────────────────────

    suspend fun updateCandidateEmail(
        token: String = RandstadApplication.accessToken,
        idWorker: Long = RandstadApplication.candidateId,
        updateEmailBody: RequestBody,
    ): Result<Unit> {
        // Despite its name this holds the whole response, successful or not, or null when the call
        // threw.
        val errorResponse = try {
            myProfileComposeService.updateCandidateEmail(token, idWorker, updateEmailBody)
        } catch (e: Exception) {
            null
        }

        // Success needs both a response and a 2xx status; a thrown call falls into the failure
        // branch.
        return if (errorResponse?.isSuccessful == true) {
            Result.success(Unit)
        } else {
            // The message is the first new-email validation error parsed from the response, or
            // empty when nothing parses or the call threw.
            val errorMessage = errorResponse?.let { ErrorUtils.parseError(it)?.modelState?.newEmailError?.first() } ?: ""
            Result.failure(
                ApiException(
                    message = errorMessage,
                ),
            )
        }
    }

    suspend fun changePassword(
        token: String = RandstadApplication.accessToken,
        changePasswordBody: RequestBody,
    ): Result<Unit> {
        // Unlike the other account calls, this one sends no candidate id.
        val errorResponse = try {
            myProfileComposeService.changePassword(token, changePasswordBody)
        } catch (e: Exception) {
            null
        }

        return if (errorResponse?.isSuccessful == true) {
            Result.success(Unit)
        } else {
            // The message is looked up only from the HTTP status code; the response body is not
            // read.
            val errorMessage = errorResponse?.let { Utils.getErrorMessage(errorCode = it.code()) }
            Result.failure(
                ApiException(
                    message = errorMessage ?: "",
                ),
            )
        }
    }

    suspend fun updateCandidatePhone(
        token: String = RandstadApplication.accessToken, idWorker: Long = RandstadApplication.candidateId,
        changePhoneBody: RequestBody,
    ): Result<Unit> {

        // Holds the whole response, or null when the call threw, which then takes the non-400
        // branch with an empty message.
        val errorResponse = try {
            myProfileComposeService.updateCandidatePhone(token, idWorker, changePhoneBody)
        } catch (e: Exception) {
            null
        }

        return if (errorResponse?.isSuccessful == true) {
            Result.success(Unit)
        } else {
            // A 400 is treated as the phone already being in use, and the server's first
            // model-state error is passed on as the new operation token.
            if (errorResponse?.code() == 400) {
                // parseError runs only in this branch and in the one below, never on a successful
                // response.
                val errorApi: ApiError? = ErrorUtils.parseError(errorResponse)
                val phoneError = errorApi?.modelState?.workerValidationOperationToken?.get(0)

                // Extraigo el nuevo idOperation
                val newIdOperation = errorApi?.modelState?.error?.get(0)

                return Result.failure(
                    PhoneAlreadyExistsException(
                        token = newIdOperation ?: "",
                        errorMessage = phoneError ?: ""
                    )
                )
            } else {
                // Any other status is reported with the parsed top-level message.
                val errorApi = errorResponse?.let { ErrorUtils.parseError(it) }
                return Result.failure(
                    ApiException(
                        message = errorApi?.message ?: "",
                    ),
                )
            }
        }
    }

    suspend fun updatePhoneVerificationCode(
        token: String = RandstadApplication.accessToken, idWorker: Long = RandstadApplication.candidateId,

        newPhoneTokenBody: String,
    ): PhoneTokenDto? = try {
        // The verification code is sent as a plain string rather than a RequestBody.
        myProfileComposeService.updatePhoneVerificationCode(token, idWorker, newPhoneTokenBody)
    } catch (e: Exception) {
        null
    }

    // ──────────────────────── Social Register ────────────────────────

    suspend fun registerMinCandidateSocial(socialRegisterDto: SocialRegisterDto) =
        myProfileComposeService.registerMinCandidateSocial(socialRegisterDto)

    // ──────────────────────── Devices ────────────────────────

    suspend fun deleteCandidateDevice(
        token: String = RandstadApplication.accessToken, idWorker: Long = RandstadApplication.candidateId,
        deviceId: Long,
    ): Result<Unit> {
        val response = try {
            // Only the success flag matters here; the body is ignored.
            myProfileComposeService.deleteCandidateDevice(token, idWorker, deviceId)
        } catch (e: Exception) {
            null
        }

        return if (response?.isSuccessful == true) {
            Result.success(Unit)
        } else {
            // The failure carries no message, whatever the status or exception was.
            Result.failure(ApiException(""))
        }
    }

    // ──────────────────────── Notifications ────────────────────────

    suspend fun updateNotificationSubscriptions(
        token: String = RandstadApplication.accessToken, idWorker: Long = RandstadApplication.candidateId,
        candidateSubscriptionDto: NotificationTypeListDto,
    ): NotificationTypeListDto? = try {
        // Returns the subscriptions as the server answers them, or null when the call throws.
        myProfileComposeService.updateNotificationSubscriptions(token, idWorker, candidateSubscriptionDto)
    } catch (e: Exception) {
        null
    }

    // ──────────────────────── Candidature Values ────────────────────────

    suspend fun getCandidatureValues(
        token: String = RandstadApplication.accessToken, idWorker: Long = RandstadApplication.candidateId,
    ): CandidatureValuesModelDto? = try {
        // Returns null when the call throws.
        myProfileComposeService.getCandidatureValues(token, idWorker)
    } catch (e: Exception) {
        null
    }
}
