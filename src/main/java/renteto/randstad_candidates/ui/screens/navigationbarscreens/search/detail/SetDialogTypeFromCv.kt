/*
 * Forwards each DialogType unchanged to vm.setDialogType; OnCvLoaded passes it to
 * subscribeToOffer.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.DialogType

internal class SetDialogTypeFromCv(
    private val vm: OfferDetailViewModel
) : (DialogType) -> Unit {

    override fun invoke(it: DialogType) = vm.setDialogType(it)
}
