/*
 * Loads the candidate's base data through myProfileComposeServiceImpl, authenticated with the
 * application's access token and candidate id.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication

internal class GetCandidateCall(private val viewModel: OfferDetailViewModel) {
    suspend fun call() = try {
        viewModel.myProfileComposeServiceImpl.getCandidateBase(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId
        )
    } catch (e: Exception) {
        // Exceptions are swallowed, so the caller sees only null and cannot tell which error
        // occurred.
        null
    }
}
