/*
 * Builds a click handler for editing the identification document, delegating to
 * onIdentificationDocumentEditClick with the current settings, view model, navigation controller
 * and preferences manager.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import renteto.randstad_candidates.utils.managers.PreferencesManager

@Suppress("FunctionName")
internal fun IdentificationDocumentEditAction(
    vm: SettingsHomeViewModel,
    navController: NavHostController,
    preferencesManager: PreferencesManager,
    settingsDtoState: State<ProfileSettingsDto>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // The settings are read from the state at click time, so edits made since the handler
            // was built are included.
            onIdentificationDocumentEditClick(
                settingsDtoState.value,
                vm,
                navController,
                preferencesManager
            )
        }
    }
}
