/*
 * Wraps a DialogType callback in a private function class that forwards each selected type
 * unchanged to the wrapped lambda.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.model.DialogType

private class AlertButtonDialogTypeSelector(private val onDialogTypeSelected: (DialogType) -> Unit) :
    (DialogType) -> Unit {
    override fun invoke(it: DialogType) = onDialogTypeSelected(it)
}
