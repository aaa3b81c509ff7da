/*
 * Holds the two notification screens as reusable destination-content lambdas, one for the main
 * view and one for the list, each created once when the object is first accessed.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.list.NotificationsList
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.NotificationsMain

internal object ComposableSingletonsNotificationsNavGraph {
  internal val notificationsMainLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      NotificationsMain()
      
  }

  /**
   * Neither lambda reads its NavBackStackEntry, so route arguments never reach NotificationsList.
   */
  internal val notificationsListLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
      NotificationsList()
      
  }
}
