/*
 * Handles back presses on the social media edit screen. It uses the button-enabled flag as its
 * marker for unsaved changes; every URL change handler sets that flag to true.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

// Asks for confirmation when there are unsaved changes, otherwise leaves the screen.
internal class SocialMediaEditBackClick(private val vm: SocialMediaEditViewModel, private val activity: Activity?, private val isButtonEnabled: MutableState<Boolean>, private val navController: NavHostController) :
  () -> Unit {
  override operator fun invoke() {
    if (readButtonEnabled(isButtonEnabled)) {
      vm.setDialogType(DialogType.Exit)
    } else {
      // If an activity is present, finish() returns Unit, so the elvis branch does not run and
      // only the activity finishes. The nav controller pops the back stack only when the activity
      // is null.
      activity?.finish() ?: navController.popBackStack()
    }
  }
}
