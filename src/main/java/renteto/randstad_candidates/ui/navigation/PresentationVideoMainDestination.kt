/*
 * Builds the presentation video main screen with view models scoped to the hosting activity rather
 * than to the back-stack entry. Both view models are resolved through Koin against the activity's
 * ViewModelStore, so they outlive this destination and are shared with any screen that asks the
 * activity for the same types.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoMain
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel

object PresentationVideoMainDestination {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // The cast assumes the composition's context is a ComponentActivity; any other context
        // throws a ClassCastException.
        val presentationVideoViewModel = koinViewModel<PresentationVideoViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
        // Resolved in the activity's store; the instance itself is not used here.
        val wizardVideoCaptureViewModel = koinViewModel<WizardVideoCaptureViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)

        PresentationVideoMain(
            presentationVideoViewModel
        )
    }
}
