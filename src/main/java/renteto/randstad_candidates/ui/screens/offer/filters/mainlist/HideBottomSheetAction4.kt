/*
 * Packages a coroutine scope and sheet state into a no-argument callback that passes them to the
 * shared hideBottomSheet function.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideBottomSheetAction4(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        hideBottomSheet(coroutineScope, sheetState)
    }
}
