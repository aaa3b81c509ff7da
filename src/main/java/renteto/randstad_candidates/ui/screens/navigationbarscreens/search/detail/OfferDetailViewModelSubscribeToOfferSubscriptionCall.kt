/*
 * Subscribes the candidate to the shown offer without screening answers, posting a
 * default-constructed OfferSubscriptionDto with the offers token.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.offers.OfferSubscriptionDto
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

suspend fun OfferDetailViewModel.subscribeToOfferSubscriptionCall(): ServiceStateTypes =
    try {
        val response = offerComposeService.subscribeOffer(
            RandstadApplication.jwtOffersToken,
            _offerDetail.value.offerId.toLong(),
            OfferSubscriptionDto()
        )
        // The response may be null here, and a null response counts as ERROR, just like a non-2xx
        // status.
        if (response?.isSuccessful == true) {
            ServiceStateTypes.SUCCESS
        } else {
            ServiceStateTypes.ERROR
        }
    } catch (e: Exception) {
        // Any exception thrown by the request also yields ERROR.
        ServiceStateTypes.ERROR
    }
