/*
 * Builds a click handler that hands the current profile settings, view model and navigation
 * controller to onEmailEditClick.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

@Suppress("FunctionName")
internal fun EmailEditAction(
    vm: SettingsHomeViewModel,
    navController: NavHostController,
    settingsDtoState: State<ProfileSettingsDto>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // The state value is read on each click, so a fresh settings snapshot is passed.
            onEmailEditClick(settingsDtoState.value, vm, navController)
        }
    }
}
