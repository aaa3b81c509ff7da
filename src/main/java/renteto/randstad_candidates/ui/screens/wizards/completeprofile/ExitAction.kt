/*
 * Closes the CV wizard once leaving is confirmed, trying exit routes in a fixed order where the
 * first match wins through an early return. The routes are: a non-empty deep link value, a
 * WizardMinComposeActivity context, a non-null activity, a view model origin of "cvWizardMin", and
 * finally popping the back stack.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.navigation.navigateBackFromDeepLink
import renteto.randstad_candidates.utils.navigation.navigateToMain

internal class ExitAction(
  private val deepLinkValue: String?,
  private val navController: NavHostController,
  private val context: Context,
  private val activity: Activity?,
  private val vm: WizardCvViewModel,
  private val showDialog: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    // Cleared before any branch runs, so every exit route leaves the dialog flag false.
    showDialog.value = false
    val regEdit = Screens.ManageCvData.route
    val userCv = Screens.CvDataMain.route
    // A null deep link value and an empty one both fall through to the local exit checks.
    if (!deepLinkValue.isNullOrEmpty()) {
      navigateBackFromDeepLink(navController, deepLinkValue)
    } else {
      // Checked before the activity parameter, so this context is finished even when an activity
      // is also passed.
      if (context is WizardMinComposeActivity) {
        context.finish()
        return
      }
      if (activity != null) {
        activity.finish()
        return
      }
      if (vm.origin == "cvWizardMin") {
        navigateToMain(navController)
        return
      }
      // Fall back to the CV main screen when the manage screen isn't on the back stack
      if (!navController.popBackStack(regEdit, false)) {
        // If neither route is on the back stack, popBackStack returns false and nothing is popped.
        navController.popBackStack(userCv, false)
      }
    }
  }
}
