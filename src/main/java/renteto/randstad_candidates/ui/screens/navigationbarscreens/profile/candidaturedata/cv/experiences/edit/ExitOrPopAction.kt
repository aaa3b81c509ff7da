/*
 * Back action for the experience edit screen: it asks for an exit dialog when edits exist,
 * otherwise leaves the screen directly.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

internal class ExitOrPopAction(private val vm: ExperiencesDataEditViewModel, private val navController: NavHostController, private val isButtonEnabled: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        // isButtonEnabled is set true by every change listener here, so it doubles as an
        // unsaved-changes flag.
        if(isButtonEnabled.value)
            vm.setDialogType(DialogType.Exit)
        else
            navController.popBackStack()
    }
}
