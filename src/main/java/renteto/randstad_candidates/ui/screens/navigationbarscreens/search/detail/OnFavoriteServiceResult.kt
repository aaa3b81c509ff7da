/*
 * Handles the outcome of a favorite service call for the main offer. SUCCESS refreshes the offer,
 * and any other state shows OfferFavoriteError and drops the pending tempOfferDto.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

internal class OnFavoriteServiceResult(
    private val viewModel: OfferDetailViewModel,
    private val vm: OfferDetailViewModel
) : (ServiceStateTypes) -> Unit {

    override fun invoke(state: ServiceStateTypes) {
        if (state == ServiceStateTypes.SUCCESS) {
            viewModel.updateOffer()
        } else {
            vm.setDialogType(DialogType.OfferFavoriteError)
            viewModel.tempOfferDto = null
        }
    }
}
