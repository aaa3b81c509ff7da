/*
 * Back handler for the edit screen. When isButtonEnabled shows there are edits, it asks the view
 * model for the exit dialog. Otherwise it pops the navigation back stack directly.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.DialogType

internal class PersonalDataEditBackAction(
    private val vm: PersonalDataEditViewModel,
    private val navController: NavHostController,
    private val isButtonEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isButtonEnabled.value) {
            vm.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}
