/*
 * Wraps the profile service so callers get nullable DTOs, Response objects or Result values rather
 * than raw calls. Most reads run the service call inside runCatching and turn any thrown error
 * into null. Default access token and candidate id are read from RandstadApplication on every
 * call, since Kotlin evaluates default arguments at each invocation. Job-call reads map raw
 * entries to JobCallDetailDto, and hasJobCalls also stores two values in candidateInfoManager.
 * Writes vary: some wrap failures in Result, some return the Response, and registerCandidate,
 * postAnswerCalling and jobCallResignation let exceptions reach the caller.
 */
package renteto.randstad_candidates.repository.remotes

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.JobCallDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.profile.ProfileWorkSituationRequestDto
import renteto.randstad_candidates.model.profile.jobcalls.HasJobCallsDto
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsAnswerDTO
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsSuccessDataDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.model.settings.SettingsNieDto
import renteto.randstad_candidates.model.settings.SettingsNifDto
import renteto.randstad_candidates.model.wizards.cvbuilder.CvBuilderRequestDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.candidateInfoManager
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.customexceptions.ApiException

/**
 * Holds only the injected service and keeps no state of its own, so concurrent calls share nothing
 * here.
 */
class MyProfileV2ComposeServiceImpl(private val myProfileV2ComposeService: MyProfileV2ComposeService) {

    /**
     * Not wrapped in runCatching, so network or parsing exceptions propagate to the caller.
     */
    suspend fun registerCandidate(dto: AccountRegisterDto): Any? =
        myProfileV2ComposeService.registerCandidate(dto)

    /**
     * Returns null whenever the service call throws, so a null result gives callers no reason for
     * the failure.
     */
    suspend fun getPersonalData(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): ProfilePersonalDataDto? =
        runCatching { myProfileV2ComposeService.getPersonalData(accessToken, candidateId) }.getOrNull()

    suspend fun getProfessionalData(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): ProfileProfessionalDataResponseDto? =
        runCatching { myProfileV2ComposeService.getProfessionalData(accessToken, candidateId) }.getOrNull()

    /**
     * On an exception this substitutes a 500 error Response with an empty body and no media type,
     * so callers always get a Response to check with isSuccessful.
     */
    suspend fun updateWorkSituation(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        dto: ProfileWorkSituationRequestDto,
    ) = runCatching { myProfileV2ComposeService.updateWorkSituation(accessToken, candidateId, dto) }
        .getOrElse { Response.error<Unit>(500, "".toResponseBody(null)) }

    suspend fun getCvResumeInfo(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): ProfileCvModelResponseDto? =
        runCatching { myProfileV2ComposeService.getCvResumeInfo(accessToken, candidateId) }.getOrNull()

    suspend fun getCvExperiences(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): CvExperienceResponseDto? =
        runCatching { myProfileV2ComposeService.getCvExperiences(accessToken, candidateId) }.getOrNull()

    suspend fun getCvStudies(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): CvStudiesResponseDto? =
        runCatching { myProfileV2ComposeService.getCvStudies(accessToken, candidateId) }.getOrNull()

    /**
     * The return type is inferred from the service; null means the call threw. getCvSkills,
     * getLanguages, getAccreditations and getRejectionReasons follow the same pattern.
     */
    suspend fun getCourses(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ) =
        runCatching { myProfileV2ComposeService.getCourses(accessToken, candidateId) }.getOrNull()

    suspend fun getCvSkills(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ) =
        runCatching { myProfileV2ComposeService.getCvSkills(accessToken, candidateId) }.getOrNull()

    /**
     * Fetches the candidate's calls and keeps the first entry whose fdWorkerId equals workerId.
     * For example, with entries for worker ids 5 and 7 and workerId 7, the second is mapped. Null
     * results from a thrown call, a null list or no match.
     */
    suspend fun getWorkerCallDetail(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        workerId: Long,
    ): JobCallDetailDto? =
        runCatching { myProfileV2ComposeService.getWorkerCallDetail(accessToken, candidateId, workerId) }
            .getOrNull()
            ?.find { it.fdWorkerId == workerId }
            ?.mapToJobCallsDetail()

    suspend fun getLanguages(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ) =
        runCatching { myProfileV2ComposeService.getLanguages(accessToken, candidateId) }.getOrNull()

    suspend fun getVehicleInfo(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): VehicleResponseDto? =
        runCatching { myProfileV2ComposeService.getVehicleInfo(accessToken, candidateId) }.getOrNull()

    suspend fun getAccreditations(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ) =
        runCatching { myProfileV2ComposeService.getAccreditations(accessToken, candidateId) }.getOrNull()

    suspend fun getSettingsInfo(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): ProfileSettingsDto? =
        runCatching { myProfileV2ComposeService.getSettingsInfo(accessToken, candidateId) }.getOrNull()

    /**
     * Unlike the other reads, this has no defaults, so the caller must pass the token and
     * candidate id. The fetched dto is returned unchanged after its values are stored.
     */
    suspend fun hasJobCalls(
        accessToken: String,
        candidateId: Long,
    ): HasJobCallsDto? =
        runCatching { myProfileV2ComposeService.hasJobCalls(accessToken, candidateId) }.getOrNull()
            ?.also { dto ->
                runCatching {
                    // The storage steps run in their own runCatching, so a failure here never
                    // discards the dto. If this first setter throws, the second is skipped.
                    candidateInfoManager.setCandidateShowJobCallRejectionBottomSheet(dto.showResignationMenu, true)
                    candidateInfoManager.setCandidateJobCallCurrentContractDate(dto.currentContractDate, true)
                }
            }

    suspend fun getJobCalls(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): ArrayList<JobCallDetailDto> {
        // Always returned, even when the fetch fails, so callers get an empty list rather than
        // null.
        val jobCallDetails = arrayListOf<JobCallDetailDto>()
        // Uses the worker-calls endpoint; any exception yields null and therefore an empty result.
        val jobCalls = runCatching { myProfileV2ComposeService.getWorkerCalls(accessToken, candidateId) }.getOrNull()

        // Runs only on a non-null list. removeIf changes the fetched collection in place before
        // mapping.
        jobCalls?.run {
            // Job calls with status id 0 are left out
            removeIf { it.workerCallStatusId.toInt() == 0 }
            // Remaining calls are mapped in their original order. For example, status ids 0, 2 and
            // 3 give two details.
            forEach { jobCall -> jobCallDetails.add(jobCall.mapToJobCallsDetail()) }
        }
        return jobCallDetails
    }

    suspend fun getRejectionReasons(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ) =
        runCatching { myProfileV2ComposeService.getRejectionReasons(accessToken, candidateId) }.getOrNull()

    /**
     * The service call is outside runCatching, so thrown exceptions propagate. Only HTTP-level
     * outcomes become a Result.
     */
    suspend fun postAnswerCalling(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        dto: JobCallsAnswerDTO,
    ): Result<JobCallsSuccessDataDto> {
        val response = myProfileV2ComposeService.postAnswerCalling(accessToken, candidateId, dto)
        return if (response.isSuccessful)
            // A successful response with no body still counts as a failure.
            response.body()?.let { Result.success(it) }
                ?: Result.failure(Exception("Respuesta vacía"))
        else
            Result.failure(Exception(ErrorUtils.parseErrorBody(response)?.name))
    }

    /**
     * Returns the raw Response and propagates exceptions, so the caller checks the status itself.
     */
    suspend fun jobCallResignation(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
    ): Response<Void> =
        myProfileV2ComposeService.jobCallResignation(accessToken, candidateId)

    /**
     * Both a thrown call and a non-successful response become a failed Result with an
     * ApiException.
     */
    suspend fun setCandidateSettingsNie(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        dto: SettingsNieDto,
    ): Result<Unit> {
        // A null response means the call threw.
        val response = runCatching { myProfileV2ComposeService.setCandidateSettingsNie(accessToken, candidateId, dto) }.getOrNull()
        // Comparing with true treats a null response as failure.
        return if (response?.isSuccessful == true)
            Result.success(Unit)
        else
            Result.failure(ApiException(response?.let { ErrorUtils.parseErrorBody(it)?.name }.orEmpty()))
    }

    /**
     * Mirrors setCandidateSettingsNie for the NIF endpoint, with the same null and error handling.
     */
    suspend fun setCandidateSettingsNif(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        dto: SettingsNifDto,
    ): Result<Unit> {
        val response = runCatching { myProfileV2ComposeService.setCandidateSettingsNif(accessToken, candidateId, dto) }.getOrNull()
        return if (response?.isSuccessful == true)
            Result.success(Unit)
        else
            Result.failure(ApiException(response?.let { ErrorUtils.parseErrorBody(it)?.name }.orEmpty()))
    }

    /**
     * Returns null when the preview call throws.
     */
    suspend fun getCvBuilderPreview(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        dto: CvBuilderRequestDto,
    ): CvBuilderPreviewResponseDto? =
        runCatching { myProfileV2ComposeService.getCvBuilderPreview(accessToken, candidateId, dto) }.getOrNull()

    /**
     * Null means no response was obtained at all. A non-null Response may still be an error, so
     * callers must check isSuccessful.
     */
    suspend fun generateCV(
        accessToken: String = RandstadApplication.accessToken,
        candidateId: Long = RandstadApplication.candidateId,
        dto: CvBuilderRequestDto,
    ): Response<Void>? =
        runCatching { myProfileV2ComposeService.generateCV(accessToken, candidateId, dto) }.getOrNull()
}
