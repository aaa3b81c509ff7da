package renteto.randstad_candidates.ui.screens.wizards.videocapture

import androidx.navigation.NavHostController

class PopWizardCallback(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Tells the previous screen that the video wizard has finished
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "WIZARD_VIDEO_FINISH", true
        )
        // The flag is written before popping, while previousBackStackEntry still refers to the
        // calling screen.
        navController.popBackStack()
    }
}
