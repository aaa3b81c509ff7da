/*
 * A no-argument callback bound to one dialog state; each call hands that state and
 * DialogType.PermissionDenied to setDialogType.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.model.DialogType

private class PermissionDeniedAction(private val dialogTypeState: MutableState<DialogType>) : () -> Unit {
    override fun invoke() = setDialogType(dialogTypeState, DialogType.PermissionDenied)
}
