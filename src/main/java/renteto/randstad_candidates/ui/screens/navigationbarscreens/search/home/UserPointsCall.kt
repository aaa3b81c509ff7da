/*
 * Retrieves the candidate's points profile from the second profile service using the stored access
 * token and candidate ID, returning null instead of propagating any exception thrown by the call.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto

internal suspend fun SearchOfferListViewModel.userPointsCall(): ImpulsaProfileDto? {
    try {
        return myProfileV2Service.getUserPoints(
            accessToken = RandstadApplication.accessToken,
            candidateId = RandstadApplication.candidateId
        )
    }
    catch (e: Exception){
        return null
    }
}
