/*
 * Implements TalentComposeService by forwarding every call to the shared
 * TalentComposeService.instance, so callers can depend on an instance of this class instead of the
 * singleton. Only getJobTypes adds behaviour, turning failures into null; the other suspend
 * methods let exceptions from the underlying service reach the caller.
 */
package renteto.randstad_candidates.repository.remotes

import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

import renteto.randstad_candidates.model.JobTypePagedDto
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.model.offers.OffersDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto
import renteto.randstad_candidates.repository.services.compose.TalentComposeService

class TalentComposeServiceImpl : TalentComposeService {

    private val talentComposeService = TalentComposeService.instance

    override suspend fun getScreeningQuestions(token: String?, offerId: Long): ScreeningQuestionsListDto? {
        return talentComposeService.getScreeningQuestions(token, offerId)
    }

    /**
     * The response status isn't inspected here, so the caller must handle a null result or a
     * non-2xx response.
     */
    override suspend fun subscribeOfferWithScreening(token: String, offerId: Long, screenings: ScreeningQuestionsAnswersDto): Response<Void>? {
        return talentComposeService.subscribeOfferWithScreening(token, offerId, screenings)
    }

    override suspend fun getOffers(token: String?, candidateId: Long, page: Int, searchAll: Boolean, searchAppliedOffers: Boolean): OffersDto? {
        return talentComposeService.getOffers(token, candidateId, page, searchAll, searchAppliedOffers)
    }

    /**
     * This method doesn't suspend: the returned Call does nothing until the caller executes or
     * enqueues it.
     */
    override fun downloadFile(fileUrl: String): Call<ResponseBody> {
        return talentComposeService.downloadFile(fileUrl)
    }

    /**
     * Cancellation is rethrown; any other exception, network or parsing, collapses to null, so callers can't tell a failure from
     * an empty result.
     */
    override suspend fun getJobTypes(token: String): JobTypePagedDto? {
        return try {
            talentComposeService.getJobTypes(token)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            null
        }
    }

}
