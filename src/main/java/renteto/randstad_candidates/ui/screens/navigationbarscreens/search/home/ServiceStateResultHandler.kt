/*
 * Maps the outcome of a service call onto the search screen: SUCCESS makes the view model update
 * the offer, and any other state reports an error.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

private class ServiceStateResultHandler(
    private val vm: SearchOfferListViewModel,
    private val dialogTypeState: MutableState<DialogType>
) : (ServiceStateTypes) -> Unit {
    override fun invoke(state: ServiceStateTypes) {
        if (state == ServiceStateTypes.SUCCESS) vm.updateOffer()
        else {
            setDialogType(dialogTypeState, DialogType.OfferFavoriteError)
            // After any non-SUCCESS state, tempOfferDto is cleared once the error dialog type has
            // been set, so the view model no longer holds that offer.
            vm.tempOfferDto = null
        }
    }
}
