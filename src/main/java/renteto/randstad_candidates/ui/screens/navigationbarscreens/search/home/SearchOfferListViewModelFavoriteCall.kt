/*
 * Sends one offer's favourite flag using the access token and candidate id held on
 * RandstadApplication, and turns the outcome into a service state.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

internal suspend fun SearchOfferListViewModel.favoriteCall(
    offerId: Long,
    favoriteString: String
): ServiceStateTypes =
    try {
        if (myProfileService.setFavoriteOffer(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId,
                offerId,
                favoriteString
            ).isSuccessful
        ) ServiceStateTypes.SUCCESS
        else ServiceStateTypes.ERROR
    } catch (e: Exception) {
        // A non-successful response and a thrown exception both give ERROR, so callers never
        // receive the exception.
        ServiceStateTypes.ERROR
    }
