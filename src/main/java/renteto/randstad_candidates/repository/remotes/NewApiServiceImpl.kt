/*
 * Submits offer applications through NewApiService and maps each outcome to a kotlin Result:
 * success for a successful HTTP response, CandidateAlreadyApplied for status 409, and a generic
 * failure otherwise. Token and candidate id default to values held on RandstadApplication. The
 * screening variant packs answers, vehicle and licence data, and availability into the same
 * ApplyOfferRequest and sends it through the same service call. LinkedIn registration is passed
 * straight through.
 */
package renteto.randstad_candidates.repository.remotes

import kotlin.Result
import kotlin.coroutines.cancellation.CancellationException

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.model.offers.ApplyOfferRequest
import renteto.randstad_candidates.model.userregister.LinkedInRegisterDto
import renteto.randstad_candidates.repository.services.compose.NewApiService
import renteto.randstad_candidates.utils.customexceptions.CandidateAlreadyApplied

class NewApiServiceImpl(private val newApiService: NewApiService) {
  suspend fun subscribeToNewOfferApply(
    offerId: Long,
    applyType: Int,
    message: String,
    token: String = RandstadApplication.jwtOffersToken,
    candidateId: Long = RandstadApplication.candidateId,
  ): Result<Unit> {
    // Only apply type and message are set here; the screening variant fills the remaining request
    // fields.
    val request = ApplyOfferRequest(applyType, message)

    // A thrown exception ends in a failure carrying that exception; cancellation is rethrown.
    val response = try {
      newApiService.subscribeToNewOfferApply(
        token,
        candidateId,
        offerId,
        request
      )
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      return Result.failure(exception)
    }

    // A null response falls through to the last branch, which gives an Exception whose message is
    // null.
    return when {
      response != null && response.isSuccessful -> Result.success(Unit)
      // A 409 status becomes a CandidateAlreadyApplied failure, distinct from the generic
      // Exception in the last branch.
      response != null && response.code() == 409 -> Result.failure(CandidateAlreadyApplied(response.message()))
      else -> Result.failure(Exception(response?.message()))
    }
  }

  suspend fun subscribeToNewOfferWithScreening(
    offerId: Long,
    applyType: Int,
    message: String,
    token: String = RandstadApplication.jwtOffersToken,
    candidateId: Long = RandstadApplication.candidateId,
    dto: ScreeningQuestionsAnswersDto
  ): Result<Unit> {
    val screeningQuestions = dto.answers
    val checkCarnet = dto.hasVehicle
    val typeCarnet = dto.driverLicenseTypeId
    val availability = dto.availability
    val request = ApplyOfferRequest(
      applyType,
      message,
      availability,
      screeningQuestions,
      checkCarnet,
      typeCarnet
    )

    val response = try {
      newApiService.subscribeToNewOfferApply(
        token,
        candidateId,
        offerId,
        request
      )
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      return Result.failure(exception)
    }

    return when {
      response != null && response.isSuccessful -> Result.success(Unit)
      response != null && response.code() == 409 -> Result.failure(CandidateAlreadyApplied(response.message()))
      else -> Result.failure(Exception(response?.message()))
    }
  }

  /**
   * Returns whatever the service returns; exceptions are not caught here, unlike in the two apply
   * methods.
   */
  suspend fun registerLinkedInAccount(dto: LinkedInRegisterDto) = newApiService.registerLinkedInAccount(dto)
}
