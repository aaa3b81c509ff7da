/*
 * Registers a nested notifications graph under the Notifications route, opening on the main
 * notification screen with the list screen as a second destination.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

fun NavGraphBuilder.notificationsNavGraph() {
  navigation(
    startDestination = Screens.NotificationMain.route,
    route = Screens.Notifications.route
  ) {
    composable(Screens.NotificationMain.route) {
    }
    composable(Screens.NotificationList.route) {
    }
  }

}
