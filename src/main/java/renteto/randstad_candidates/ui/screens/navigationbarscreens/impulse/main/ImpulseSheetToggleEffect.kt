/*
 * Syncs a modal bottom sheet with the feature selection: a non-null selected feature opens the
 * sheet, and null closes it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures

internal class ImpulseSheetToggleEffect(
    private val sheetState: ModalBottomSheetState,
    private val selectedFeature: State<ImpulseFeatures?>
) {
    /**
     * Suspends while the sheet animates, so it must be invoked from a coroutine.
     */
    suspend operator fun invoke() {
        if (selectedFeature.value != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
