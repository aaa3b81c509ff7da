/*
 * Forwards each DialogType unchanged to vm.setDialogType; SubscribeWithDisability passes it to
 * subscribeToOffer.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.DialogType

internal class SetDialogTypeFromDisability(
    private val vm: OfferDetailViewModel
) : (DialogType) -> Unit {

    override fun invoke(type: DialogType) = vm.setDialogType(type)
}
