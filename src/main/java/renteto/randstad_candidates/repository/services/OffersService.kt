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

/**
 * These methods are not suspend functions. Nothing is sent until the returned Call is executed or
 * enqueued, and each Call runs only once.
 */
interface OffersService {

    @GET("/talent/offers/{offerId}/detail")
    fun getOfferDetail(@Header("Authorization") accessToken: String,
                       @Path("offerId") offerId: Long): Call<OfferDetailDto>

    @POST("/talent/offers/{offerId}/apply")
    fun subscribeOffer(@Header("Authorization") accessToken: String,
                          @Path("offerId") offerId: Long,
                          @Body body: OfferSubscriptionDto): Call<Void>

    /**
     * This is the only call here without an Authorization header.
     */
    @PUT("/talent/offers/{offerId}/visits")
    fun incrementOfferVisits(@Path("offerId") offerId: Long): Call<Void>

}
