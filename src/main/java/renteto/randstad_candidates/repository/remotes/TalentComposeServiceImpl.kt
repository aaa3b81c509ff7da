package renteto.randstad_candidates.repository.remotes

import retrofit2.Call

import renteto.randstad_candidates.model.JobTypePagedDto
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.repository.services.compose.TalentComposeService

class TalentComposeServiceImpl : TalentComposeService {

    /**
     * Delegates real network work to the shared TalentComposeService instance.
     */
    private val talentComposeService = TalentComposeService.getInstance()

    override suspend fun getScreeningQuestions(token: String?, offerId: Long): Any {
        TODO("Not yet implemented")
    }

    override suspend fun subscribeOfferWithScreening(token: String?, offerId: Long, screenings: ScreeningQuestionsAnswersDto?): Any {
        TODO("Not yet implemented")
    }

    override suspend fun getOffers(token: String?, candidateId: Long, page: Int, searchAll: Boolean, searchAppliedOffers: Boolean): Any {
        TODO("Not yet implemented")
    }

    override fun downloadFile(fileUrl: String): Call<*> {
        TODO("Not yet implemented")
    }

    /**
     * Any exception, network or parsing, collapses to null, so callers can't tell a failure from
     * an empty result.
     */
    override suspend fun getJobTypes(token: String?): JobTypePagedDto? {
        return try {
            talentComposeService.getJobTypes(token)
        } catch (ex: Exception) {
            null
        }
    }

}
