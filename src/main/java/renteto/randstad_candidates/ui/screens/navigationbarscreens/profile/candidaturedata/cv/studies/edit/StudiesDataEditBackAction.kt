/*
 * Back-press handler for the studies edit form that either asks for an exit confirmation dialog or
 * leaves the screen at once.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

class StudiesDataEditBackAction(
    private val vm: StudiesDataEditViewModel,
    private val navController: NavHostController,
    private val isButtonEnabled: MutableState<Boolean>
) : () -> Unit {
    @Suppress("ExcessiveComplexity")
    override fun invoke() {
        // The change handlers set this flag, so an edited form shows the Exit dialog instead of
        // popping back.
        if (isButtonEnabled.value) {
            vm.setDialogType(dialogType = DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}
