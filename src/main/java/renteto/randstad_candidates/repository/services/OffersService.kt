/*
 * Retrofit interface for job offers: reading an offer's detail, applying to it, counting a visit,
 * searching with filters and fetching the filter lists that match a search. Each method returns a
 * Call that the caller must execute or enqueue. The caller passes in the Authorization header
 * value, so token handling stays outside this interface.
 */
package renteto.randstad_candidates.repository.services

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.offers.OfferSubscriptionDto
import retrofit2.http.Query
import renteto.randstad_candidates.model.OfferSearchDto
import renteto.randstad_candidates.model.AvailableFilterListsDto

interface OffersService {

    @GET("/talent/offers/{offerId}/detail")
    fun getOfferDetail(@Header("Authorization") accessToken: String,
                       @Path("offerId") offerId: Long): Call<OfferDetailDto>

    /**
     * Succeeds with an empty Void body, so callers can only judge the outcome from the response
     * status.
     */
    @POST("/talent/offers/{offerId}/apply")
    fun subscribeOffer(@Header("Authorization") accessToken: String,
                          @Path("offerId") offerId: Long,
                          @Body body: OfferSubscriptionDto): Call<Void>

    /**
     * Sends no Authorization header, so a visit can be counted without a token.
     */
    @PUT("/talent/offers/{offerId}/visits")
    fun incrementOfferVisits(@Path("offerId") offerId: Long): Call<Void>

    /**
     * A filter passed as null is left out of the query.
     */
    @GET("/talent/offers")
    fun searchOffersFiltered(
        @Header("Authorization") accessToken: String?,
        @Query("term") term: String?,
        @Query("provinceId") provinceId: Int?,
        @Query("cityId") cityId: Int?,
        @Query("sectorId") sectorId: Int?,
        @Query("functionalAreaId") functionalAreaId: Int?,
        @Query("contractTypeId") contractTypeId: Int?,
        @Query("experienceFilter") experienceFilter: Int?,
        @Query("salaryTypeId") salaryTypeId: Int?,
        @Query("salary") salary: Int?,
        @Query("jobTypeId") jobTypeId: Int?,
        @Query("workModalityId") workModalityId: Int?,
        @Query("page") page: Int
    ): Call<OfferSearchDto>

    /**
     * Takes the same filters as the search except the page, and a null access token leaves the
     * header out, since Retrofit skips null header values. Both business ids map to the
     * bussinessId query name, so when both are non-null the parameter appears twice, for example
     * bussinessId=3&bussinessId=7.
     */
    @GET("/talent/offers/filters")
    fun getAvailableFilterLists(
        @Header("Authorization") accessToken: String?,
        @Query("term") term: String?,
        @Query("provinceId") provinceId: Int?,
        @Query("cityId") cityId: Int?,
        @Query("sectorId") sectorId: Int?,
        @Query("functionalAreaId") functionalAreaId: Int?,
        @Query("contractTypeId") contractTypeId: Int?,
        @Query("experienceFilter") experienceFilter: Int?,
        @Query("salaryTypeId") salaryTypeId: Int?,
        @Query("salary") salary: Int?,
        @Query("jobTypeId") jobTypeId: Int?,
        @Query("workModalityId") workModalityId: Int?,
        @Query("bussinessId") digitalBusinessId: Int?,
        @Query("bussinessId") professionalsBusinessId: Int?
    ): Call<AvailableFilterListsDto>

    /**
     * The same detail read into the View screens' model.
     */
    @GET("/talent/offers/{offerId}/detail")
    fun getOfferDetailForView(@Header("Authorization") accessToken: String,
                              @Path("offerId") offerId: Long): Call<renteto.randstad_candidates.model.OfferDetailDto>
}
