/*
 * Builds a click handler that delegates phone editing to onPhoneEditClick with the view model and
 * navigation controller.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

@Suppress("FunctionName")
internal fun PhoneEditAction(
    vm: SettingsHomeViewModel,
    navController: NavHostController,
    settingsDtoState: State<ProfileSettingsDto>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // The state is read when invoked, so the newest settings reach onPhoneEditClick.
            onPhoneEditClick(settingsDtoState.value, vm, navController)
        }
    }
}
