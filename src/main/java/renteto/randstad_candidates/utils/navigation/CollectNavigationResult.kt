package renteto.randstad_candidates.utils.navigation

import androidx.compose.runtime.State
import androidx.lifecycle.SavedStateHandle

internal suspend fun collectNavigationResult(selectedItem: State<Any?>, defaultValue: Any?, savedStateHandle: SavedStateHandle, key: String) {
    // Resets the key only when the received value differs from defaultValue, compared with equals.
    if (selectedItem.value != defaultValue) {
        savedStateHandle[key] = defaultValue
    }
}
