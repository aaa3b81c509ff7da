/*
 * Fetches the candidate's alerts with the application-wide access token, turning any thrown
 * exception into a null result.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.RandstadApplication

internal suspend fun SearchOfferListViewModel.alertCall() =
    try {
        myProfileV2Service.getCandidateAlerts(accessToken = RandstadApplication.accessToken)
    }
    catch (e: Exception){
        null
    }
