/*
 * Relays every DialogType it receives, without change, to the view model's setDialogType method.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.DialogType

internal class SetDialogTypeFromShare(
    private val vm: OfferDetailViewModel
) : (DialogType) -> Unit {

    override fun invoke(it: DialogType) = vm.setDialogType(it)
}
