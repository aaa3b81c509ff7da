/*
 * Handles a favorite service result for a related offer. SUCCESS calls updateRelatedOffer, and any
 * other state shows OfferFavoriteError and clears tempRelatedOfferDto so the pending change is
 * dropped.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

internal class OnRelatedFavoriteServiceResult(
    private val viewModel: OfferDetailViewModel,
    private val vm: OfferDetailViewModel
) : (ServiceStateTypes) -> Unit {

    override fun invoke(state: ServiceStateTypes) {
        if (state == ServiceStateTypes.SUCCESS) {
            viewModel.updateRelatedOffer()
        } else {
            vm.setDialogType(DialogType.OfferFavoriteError)
            viewModel.tempRelatedOfferDto = null
        }
    }
}
