/*
 * Fetches recommended offers from OffersComposeService with defaults of offset 0, limit 50 and
 * recommended true, returning null instead of propagating any thrown Exception. The token defaults
 * to RandstadApplication.jwtOffersToken.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.services.compose.OffersComposeService

class OffersComposeServiceImpl(private val offersComposeService: OffersComposeService) {

  suspend fun searchRecommendedOffers(
    token: String = RandstadApplication.jwtOffersToken,
    offset: Int = 0,
    recommended: Boolean = true,
    limit: Int = 50
  ) = try {
      offersComposeService.searchRecommendedOffers(
        token,
        offset,
        recommended,
        limit
      )
    } catch (exception: Exception) {
      null
    }
}
