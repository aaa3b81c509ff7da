/*
 * Fetches the candidate's CV resume info from myProfileV2Service using the shared access token and
 * candidate id.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication

internal class GetCvInfoCall(private val viewModel: OfferDetailViewModel) {
    suspend fun call() = try {
        viewModel.myProfileV2Service.getCvResumeInfo(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId
        )
    } catch (e: Exception) {
        // Every Exception collapses to null, so callers must treat null as failure.
        null
    }
}
