/*
 * Requests offers related to the stored offerId from offerComposeService, authorised by the JWT
 * offers token.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication

internal class GetRelatedOffersCall(private val viewModel: OfferDetailViewModel, private val offerId: Long) {
    suspend fun call() = try {
        viewModel.offerComposeService.getRelatedOffers(
            RandstadApplication.jwtOffersToken,
            offerId
        )
    } catch (e: Exception) {
        // Errors are hidden as null.
        null
    }
}
