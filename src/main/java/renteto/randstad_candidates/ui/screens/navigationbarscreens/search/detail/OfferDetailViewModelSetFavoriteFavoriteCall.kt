/*
 * Sends a favourite flag for one offer to the profile service and reduces the outcome to SUCCESS
 * or ERROR.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The flag travels as text; setUserFavoriteOffer passes "true" or "false" here.
 */
suspend fun OfferDetailViewModel.setFavoriteFavoriteCall(offerId: Long, favorite: String): ServiceStateTypes =
    try {
        val response =
            myProfileService.setFavoriteOffer(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId,
                offerId,
                favorite
            )
        // A response outside the 2xx range counts as ERROR, and the body is not read.
        if (response.isSuccessful) {
            ServiceStateTypes.SUCCESS
        } else {
            ServiceStateTypes.ERROR
        }
    } catch (e: Exception) {
        // Network and parsing exceptions also end as ERROR instead of reaching the caller.
        ServiceStateTypes.ERROR
    }
