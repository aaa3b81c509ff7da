/*
 * Fetches one offer's detail for the stored offerId from offerComposeService, authorised by the
 * JWT offers token rather than the candidate access token.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication

internal class GetOfferDetailCall(private val viewModel: OfferDetailViewModel, private val offerId: Long) {
    suspend fun call() = try {
        viewModel.offerComposeService.getOfferDetail(
            RandstadApplication.jwtOffersToken,
            offerId
        )
    } catch (e: Exception) {
        // Any Exception becomes null here.
        null
    }
}
