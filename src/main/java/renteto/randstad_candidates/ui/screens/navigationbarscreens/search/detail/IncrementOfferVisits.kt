/*
 * Asks offerComposeService to count one more visit for the stored offerId, passing no token.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

internal class IncrementOfferVisits(private val viewModel: OfferDetailViewModel, private val offerId: Long) {
    /**
     * No try here, so any exception propagates to the caller.
     */
    suspend fun call() { viewModel.offerComposeService.incrementOfferVisits(offerId) }
}
