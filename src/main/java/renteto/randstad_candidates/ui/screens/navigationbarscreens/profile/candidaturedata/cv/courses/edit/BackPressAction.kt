package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

/**
 * Custom action for handling back press actions.
 * This class is responsible for handling back navigation within the app.
 * If the button is enabled, it sets the dialog type to Exit,
 * otherwise, it navigates back to the previous screen.
 */
private class BackPressAction(
    private val vm: CoursesDataEditViewModel,
    private val navController: NavHostController,
    private val isButtonEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Every field change handler sets this true, so once anything is edited, back opens the
        // Exit dialog instead of leaving at once.
        if (isButtonEnabled.value) {
            vm.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}
