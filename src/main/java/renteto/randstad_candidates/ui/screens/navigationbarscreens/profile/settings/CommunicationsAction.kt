/*
 * Builds a click handler that opens the communications-management screen and passes it the
 * communications part of the profile settings.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import renteto.randstad_candidates.ui.navigation.Screens

@Suppress("FunctionName")
internal fun CommunicationsAction(
    navController: NavHostController,
    settingsDtoState: State<ProfileSettingsDto>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // The state is read inside invoke, not when the handler is built, so the latest
            // communications settings are sent even if the state changed afterwards.
            Screens.CommunicationsManagement.navigateWithData(
                navController,
                settingsDtoState.value.communications
            )
        }
    }
}
