package renteto.randstad_candidates.utils.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun collectNavigationResult(selectedItem: State<Any?>, defaultValue: Any?, savedStateHandle: SavedStateHandle, key: String) {
    // Resets the key only when the received value differs from defaultValue, compared with equals.
    if (selectedItem.value != defaultValue) {
        savedStateHandle[key] = defaultValue
    }
}

/**
 * The value another screen left under key in the current entry's saved state (see
 * setNavigationResult), or initialValue. Once a value arrives it is read for one frame and the key
 * is set back to initialValue, so it is not handed over again.
 */
@Composable
fun <T> NavHostController.collectNavigationResult(key: String, initialValue: T): State<T> {
    val savedStateHandle = currentBackStackEntry?.savedStateHandle
    val result = remember(savedStateHandle, key) {
        savedStateHandle?.getStateFlow(key, initialValue) ?: MutableStateFlow(initialValue)
    }.collectAsState()
    LaunchedEffect(result.value) {
        withFrameNanos { }
        savedStateHandle?.let { collectNavigationResult(result, initialValue, it, key) }
    }
    return result
}

@Composable
fun <T> NavHostController.collectNavigationResult(key: String): State<T?> = collectNavigationResult<T?>(key, null)

@Composable
@JvmName("collectNavigationResultOf")
fun <T> collectNavigationResult(navController: NavHostController, key: String, initialValue: T): State<T> =
    navController.collectNavigationResult(key, initialValue)
