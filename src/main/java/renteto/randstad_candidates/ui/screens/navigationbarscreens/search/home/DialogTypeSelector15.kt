/*
 * Turns a MutableState<DialogType> into a (DialogType) -> Unit callback; each call passes that
 * state and the chosen type to setDialogType.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.model.DialogType

private class DialogTypeSelector15(private val dialogTypeState: MutableState<DialogType>) : (DialogType) -> Unit {
    override fun invoke(it: DialogType) = setDialogType(dialogTypeState, it)
}
