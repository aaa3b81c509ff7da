/*
 * Decides what leaving the physical address screen does, depending on whether the form has been
 * edited.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

internal class PhysicalAddressExitAction(
    private val viewModel: PhysicalAddressEditViewModel,
    private val activity: Activity?,
    private val isButtonEnabled: MutableState<Boolean>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Order matters: an enabled save button means there are unsaved edits, so the exit dialog
        // is shown instead of leaving. Otherwise the activity is finished if one was given, else
        // the back stack is popped.
        when {
            isButtonEnabled.value -> viewModel.setDialogType(DialogType.Exit)
            activity != null -> activity.finish()
            else -> navController.popBackStack()
        }
    }
}
