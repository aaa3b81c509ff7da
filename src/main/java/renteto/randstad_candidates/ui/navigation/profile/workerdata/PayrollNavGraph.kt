/*
 * Builds the payroll section as a nested navigation graph with a display screen and a filter
 * screen, both given the same NavHostController. Whenever the display destination is composed, it
 * looks up NotificationPayrollDto data under the NavArgs key and passes the result to
 * PayrollDisplay as dto. Notification details therefore reach that screen through the key, not
 * through the route.
 */
package renteto.randstad_candidates.ui.navigation.profile.workerdata

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls.PayrollDisplay
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls.PayrollFilter
import renteto.randstad_candidates.utils.navigation.getNavigationData

fun NavGraphBuilder.payrollNavGraph(navController: NavHostController) {
  // Navigating to PayrollRoute opens PayrollDisplay first, because it is the start destination.
  navigation(route = Screens.PayrollRoute.route, startDestination = Screens.PayrollDisplay.route) {
    composable(
      route = Screens.PayrollDisplay.route,
    ) {
      val key = NavArgs.NotificationPayrollDto.key
      // Notification data handed over by the previous back stack entry, if any
      val notificationData = getNavigationData<NotificationPayrollDto>(navController, key)
      PayrollDisplay(
        navController = navController,
        dto = notificationData,
      )
    }

    // The filter screen does no lookup and receives only the controller.
    composable(
      route = Screens.PayrollFilter.route,
    ) {
      PayrollFilter(navController = navController)
    }
  }
}
