/*
 * Requests the signed-in candidate's availability from the view model's myProfileService, using
 * the application-wide access token and candidate id.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication

internal class GetAvailabilityCall(private val viewModel: OfferDetailViewModel) {
    suspend fun call() = try {
        viewModel.myProfileService.getCandidateAvailability(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId
        )
    } catch (e: Exception) {
        // Any Exception ends up here, so a null result is the only sign of failure the caller
        // sees.
        null
    }
}
