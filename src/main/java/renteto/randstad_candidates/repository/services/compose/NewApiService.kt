/*
 * Declares two endpoints under the api-users and api-candidates prefixes: registering a user from
 * LinkedIn data and applying a candidate to an offer. Both wrap the result in Response, so an HTTP
 * error comes back as a value with a status code and is not thrown.
 */
package renteto.randstad_candidates.repository.services.compose

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import renteto.randstad_candidates.model.offers.ApplyOfferRequest
import renteto.randstad_candidates.model.userregister.LinkedInRegisterDto
import renteto.randstad_candidates.model.userregister.NewApiRegistrationDataDto

interface NewApiService {
    /**
     * The caller must check isSuccessful; on failure the body is null and the details are in
     * errorBody.
     */
    @POST("/api-users/users")
    suspend fun registerLinkedInAccount(@Body body: LinkedInRegisterDto): Response<NewApiRegistrationDataDto>?

    @POST("/api-candidates/candidates/{candidateId}/apply-offer/{offerId}")
    suspend fun subscribeToNewOfferApply(
        @Header("Authorization") accessToken: String?,
        @Path("candidateId") candidateId: Long,
        @Path("offerId") offerId: Long,
        @Body applyData: ApplyOfferRequest
    ): Response<Void>?
}
