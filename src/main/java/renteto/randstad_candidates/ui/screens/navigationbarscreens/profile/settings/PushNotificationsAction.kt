/*
 * Builds a click handler that checks whether the app may post notifications, shows an enablement
 * dialog if not, and otherwise opens communications management with the current communications
 * settings.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import androidx.compose.runtime.State
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.SettingsDialogType
import renteto.randstad_candidates.ui.navigation.Screens

@Suppress("FunctionName")
internal fun PushNotificationsAction(
    notificationManagerCompat: NotificationManagerCompat,
    vm: SettingsHomeViewModel,
    navController: NavHostController,
    settingsDtoState: State<ProfileSettingsDto>
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // Notifications must be enabled before the communications settings can be opened
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                // The dialog type is set instead of navigating, so the user stays on the settings
                // screen until notifications are enabled.
                vm.setDialogType(SettingsDialogType.PushNotificationEnablementDialog)
            } else {
                // This path navigates the same way as CommunicationsAction and reads the settings
                // only at click time.
                Screens.CommunicationsManagement.navigateWithData(
                    navController,
                    settingsDtoState.value.communications
                )
            }
        }
    }
}
