/*
 * Back-navigation handler for any place that expects a no-argument callback. It pops the top
 * back-stack entry.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.navigation.NavHostController

internal class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
