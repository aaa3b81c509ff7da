/*
 * Declares candidate endpoints for the paged list of applied offers, screening questions, applying
 * with screening answers, job types and raw file download. All callers share the companion's
 * instance from ApiClient.client. subscribeOfferWithScreening posts to the same apply path as
 * OffersComposeService.subscribeOffer and differs only in the body it sends.
 */
package renteto.randstad_candidates.repository.services.compose

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import renteto.randstad_candidates.model.JobTypePagedDto
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.model.offers.OffersDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto
import renteto.randstad_candidates.repository.ApiClient

interface TalentComposeService {
    /**
     * page selects the page of results; visible and showAll are sent as plain true/false query
     * values.
     */
    @GET("/talent/offers/candidates/{candidateId}/applied")
    suspend fun getOffers(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Query("page") pageNumber: Int,
        @Query("visible") visible: Boolean,
        @Query("showAll") showAll: Boolean
    ): OffersDto?

    @GET("/talent/offers/{offerId}/screeningquestions")
    suspend fun getScreeningQuestions(@Header("Authorization") accessToken: String?, @Path("offerId") offerId: Long): ScreeningQuestionsListDto?

    @POST("/talent/offers/{offerId}/apply")
    suspend fun subscribeOfferWithScreening(
        @Header("Authorization") authToken: String,
        @Path("offerId") offerId: Long,
        @Body body: ScreeningQuestionsAnswersDto
    ): Response<Void>?

    @GET("/talent/commons/jobtypes?businessArea=STAF&businessArea=PROF&businessArea=TECH")
    suspend fun getJobTypes(@Header("Authorization") accessToken: String): JobTypePagedDto?

    @GET()
    fun downloadFile(@Url url: String): Call<ResponseBody>

    companion object {
        // The proxy is created on first access of the companion and reused afterwards.
        val instance: TalentComposeService = ApiClient.client.create(TalentComposeService::class.java)
    }
}
