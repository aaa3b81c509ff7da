/*
 * Handles the exit request of the accreditation edit screen: with pending edits it asks the view
 * model for an exit dialog, otherwise it leaves by popping the back stack.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

internal class AccreditationsDataEditExitAction(
    private val vm: AccreditationsDataEditViewModel,
    private val navController: NavHostController,
    private var isButtonEnabled: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (isButtonEnabledOf(isButtonEnabled)) {
            vm.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}
