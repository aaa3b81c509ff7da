/*
 * Declares the offer endpoints for filter lists, searches, detail, visit counting, applying,
 * candidature visibility and related offers. Most methods are suspend functions.
 * alertSearchOffersFiltered returns a Call, and it takes province and city as Int where the other
 * searches take String. getAvailableFilterLists and searchOffersFiltered send the same filter
 * query names, so the filter lists can match the search they accompany. Callers reuse the
 * companion's instance built from ApiClient.client.
 */
package renteto.randstad_candidates.repository.services.compose

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.model.offers.OfferSubscriptionDto
import renteto.randstad_candidates.model.offers.OfferVisibilityDto
import renteto.randstad_candidates.repository.ApiClient

/**
 * Three methods hit the same talent/offers path and differ only in their query parameters. Callers
 * of searchOffersFiltered that omit numberOfElements send elements=10, so page 2 covers results 11
 * to 20 if pages count from 1.
 */
interface OffersComposeService {

    @GET("/talent/offers/filters")
    suspend fun getAvailableFilterLists(
        @Header("Authorization") accessToken: String?,
        @Query("term") term: String?,
        @Query("provinceId") locationId: String?,
        @Query("cityId") cityId: String?,
        @Query("sectorId") sectorId: Int?,
        @Query("functionalAreaId") functionalAreaId: Int?,
        @Query("contractTypeId") jobContractTypeId: Int?,
        @Query("experienceFilter") experience: Int?,
        @Query("salaryTypeId") salaryTypeId: Int?,
        @Query("salary") salary: Int?,
        @Query("jobTypeId") jobTypeId: Int?,
        @Query("workModalityId") workingModality: Int?,
        @Query("bussinessId") businessAreas: Int?,
        @Query("bussinessId") bussinessAreaId: Int?,
    ): AvailableFilterListsDto?

    @GET("/talent/offers/{offerId}/detail")
    suspend fun getOfferDetail(@Header("Authorization") accessToken: String?, @Path("offerId") offerId: Long): Response<OfferDetailDto>?

    @PUT("/talent/offers/{offerId}/visits")
    suspend fun incrementOfferVisits(@Path("offerId") offerId: Long): Response<Void>?

    @POST("/talent/offers/{offerId}/apply")
    suspend fun subscribeOffer(
        @Header("Authorization") authToken: String?,
        @Path("offerId") offerId: Long,
        @Body body: OfferSubscriptionDto
    ): Response<Void>?

    @PUT("talent/offers/candidatures/visibility")
    suspend fun setMyOfferVisibility(
        @Header("Authorization") authToken: String,
        @Body offerVisibilityDto: OfferVisibilityDto
    ): Response<Void>?

    @GET("/talent/offers")
    suspend fun searchOffersFiltered(
        @Header("Authorization") authToken: String?,
        @Query("term") offerWord: String?,
        @Query("provinceId") provinceId: String?,
        @Query("cityId") cityId: String?,
        @Query("sectorId") sectorId: Int?,
        @Query("functionalAreaId") functionalAreaId: Int?,
        @Query("contractTypeId") contractTypeId: Int?,
        @Query("experienceFilter") experienceFilter: Int?,
        @Query("salaryTypeId") salaryTypeId: Int?,
        @Query("salary") salary: Int?,
        @Query("jobTypeId") jobTypeId: Int?,
        @Query("workModalityId") workingModality: Int?,
        @Query("bussinessId") businessAreas: Int?,
        @Query("bussinessId") bussinessAreaId: Int?,
        @Query("page") pageNumber: Int,
        @Query("elements") numberOfElements: Int = 10
    ): OfferSearchDto?

    @GET("/talent/offers")
    suspend fun searchRecommendedOffers(
        @Header("Authorization") authToken: String, @Query("page") pageNumber: Int,
        @Query("onlyRecommended") onlyRecommended: Boolean,
        @Query("recommendedDistance") recommendedDistance: Int
    ): OfferSearchDto?

    @GET("/talent/offers")
    fun alertSearchOffersFiltered(
        @Header("Authorization") authToken: String?,
        @Query("term") offerWord: String?,
        @Query("provinceId") provinceId: Int?,
        @Query("cityId") cityId: Int?,
        @Query("sectorId") sectorId: Int?,
        @Query("functionalAreaId") functionalAreaId: Int?,
        @Query("contractTypeId") contractTypeId: Int?,
        @Query("experienceFilter") experienceFilter: Int?,
        @Query("salaryTypeId") salaryTypeId: Int?,
        @Query("salary") salary: Int?,
        @Query("jobTypeId") jobTypeId: Int?,
        @Query("publicationDate") publicationDate: String?,
        @Query("page") pageNumber: Int
    ): Call<OfferSearchDto>?

    @GET("/talent/offers/{offerId}/related")
    suspend fun getRelatedOffers(@Header("Authorization") accessToken: String?, @Path("offerId") offerId: Long): List<OfferDto>?

    companion object {
        // A single proxy is built from ApiClient.client when the companion is first touched, and
        // every caller shares it.
        val instance: OffersComposeService = ApiClient.client.create(OffersComposeService::class.java)
    }
}
