/*
 * Handles back navigation on the communications settings screen: when the shared button flag is
 * true it asks the view model for the exit dialog, otherwise it pops the back stack.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

class CommunicationsBackClick(
    private val vm: CommunicationsManagementViewModel,
    private val navController: NavHostController,
    private val isButtonEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (isButtonEnabled.value) {
            vm.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}
