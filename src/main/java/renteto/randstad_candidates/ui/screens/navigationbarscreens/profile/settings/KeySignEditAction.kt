package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import androidx.compose.runtime.State

@Suppress("FunctionName")
internal fun KeySignEditAction(
    vm: SettingsHomeViewModel,
    settingsDtoState: State<SettingsHomeDTO>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // Reads the DTO at tap time; this action needs no navigation controller.
            onKeySignEditClick(settingsDtoState.value, vm)
        }
    }
}
