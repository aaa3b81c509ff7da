/*
 * Receives the bottom sheet's values as they are emitted and resets the shared selected filter
 * type to null when Hidden arrives; any other value leaves the selection as it is.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import renteto.randstad_candidates.ui.components.model.FilterTypes

class HiddenSheetCollector(private val selectedFilterType: MutableState<FilterTypes?>): FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Clear the selection once the sheet has been closed
        if (value == ModalBottomSheetValue.Hidden) {
            // The write goes through the shared MutableState, so any composable that reads it sees
            // no filter selected.
            selectedFilterType.value = null
        }
    }
}
