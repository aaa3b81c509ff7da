/*
 * Fetches the candidate's profile image as a raw response body, passing the stored access token
 * and candidate ID; exceptions yield null, so callers must handle a missing image.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import okhttp3.ResponseBody
import renteto.randstad_candidates.RandstadApplication

internal suspend fun SearchOfferListViewModel.imageCall(): ResponseBody? {
    try {
        return myProfileService.getProfileImage(
            authorization = RandstadApplication.accessToken,
            candidateId = RandstadApplication.candidateId
        )
    }
    catch (e: Exception){
        return null
    }
}
