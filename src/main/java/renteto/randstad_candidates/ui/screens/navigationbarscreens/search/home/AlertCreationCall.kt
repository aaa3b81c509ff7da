/*
 * Builds an alert from the filters currently held in the routing flow and sends it for creation,
 * yielding the created alert or null on any exception.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.utils.KAlertsUtils

internal suspend fun SearchOfferListViewModel.alertCreationCall(): MyAlertDto? {
    try {
        // The snapshot is copied into a mutable list before the helper reads it.
        val filters = filterRouting.filtersFlow.value.toMutableList()
        // If these filters yield no alert, the function returns null without sending any request.
        val alert = KAlertsUtils.getAlertFromFiltersV2(filters) ?: return null
        return myProfileV2Service.createAlert(accessToken = RandstadApplication.accessToken, payload = alert)
    }catch (e: Exception) {
        return null
    }
}
