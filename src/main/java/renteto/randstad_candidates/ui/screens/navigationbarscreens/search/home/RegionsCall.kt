/*
 * Requests the province list for one fixed country ID from the commons service, yielding null if
 * the call throws.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

internal suspend fun SearchOfferListViewModel.regionsCall() =
    try {
        commonsService.getProvinces(countryId = "11".toInt())
    }
    catch (e: Exception){
        null
    }
