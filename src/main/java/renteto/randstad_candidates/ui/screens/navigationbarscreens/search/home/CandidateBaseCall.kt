/*
 * Loads the candidate's base profile with the access token and candidate ID stored on the
 * application object; any exception becomes a null result for the caller to handle.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

internal suspend fun SearchOfferListViewModel.candidateBaseCall(): CandidateBaseDto? {
    try {
        return myProfileComposeServiceImpl.getCandidateBase(
            token = RandstadApplication.accessToken,
            idWorker = RandstadApplication.candidateId
        )
    }
    catch (e: Exception){
        return null
    }
}
