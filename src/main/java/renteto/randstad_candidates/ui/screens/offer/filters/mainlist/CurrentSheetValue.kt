/*
 * Exposes a modal bottom sheet's current value as a function, so each call reads the sheet's state
 * at that moment.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class CurrentSheetValue(private val sheetState: ModalBottomSheetState): () -> ModalBottomSheetValue {
    override fun invoke(): ModalBottomSheetValue {
        return sheetState.currentValue
    }
}
