/*
 * Sets the saved-state value under key to null when selectedItem is non-null; a null handle makes
 * it a no-op.
 */
package renteto.randstad_candidates.utils.navigation

import androidx.lifecycle.SavedStateHandle

internal suspend fun clearNavigationData(selectedItem: Any?, savedStateHandle: SavedStateHandle?, key: String) {
    if (selectedItem != null) {
        savedStateHandle?.set(key, null)
    }
}
