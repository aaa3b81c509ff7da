/*
 * Builds a click handler that calls onKeySignEditClick with the view model and the settings
 * snapshot current at click time.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import androidx.compose.runtime.State

@Suppress("FunctionName")
internal fun KeySignEditAction(
    vm: SettingsHomeViewModel,
    settingsDtoState: State<ProfileSettingsDto>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            onKeySignEditClick(settingsDtoState.value, vm)
        }
    }
}
