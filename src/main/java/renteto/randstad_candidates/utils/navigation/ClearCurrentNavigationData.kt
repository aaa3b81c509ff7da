/*
 * Sets the saved-state entry under navigationResult to null, but only when selectedItem is
 * non-null and a handle exists.
 */
package renteto.randstad_candidates.utils.navigation

import androidx.lifecycle.SavedStateHandle

internal suspend fun clearCurrentNavigationData(selectedItem: Any?, savedStateHandle: SavedStateHandle?, navigationResult: String) {
    if (selectedItem != null) savedStateHandle?.set(navigationResult, null)
}
