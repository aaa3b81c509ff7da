package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.model.DialogType

/**
 * Stores the dialog to show in the search screen's dialog state.
 */
internal fun setDialogType(dialogTypeState: MutableState<DialogType>, dialogType: DialogType) {
    dialogTypeState.value = dialogType
}
