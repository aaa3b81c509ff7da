/*
 * Hides the given ModalBottomSheetState when profileImpulseSectionsPoints is null and shows it for
 * any other value. It suspends until that sheet call returns.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

suspend fun handleProfileHomeSheetEffect(
    profileImpulseSectionsPoints: Any?,
    sheetState: ModalBottomSheetState
) {
    if (profileImpulseSectionsPoints == null) {
        sheetState.hide()
    } else {
        sheetState.show()
    }
}
