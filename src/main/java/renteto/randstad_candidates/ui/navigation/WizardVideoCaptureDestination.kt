/*
 * Hosts the video capture wizard, handing it an activity-scoped view model from Koin. It also
 * instantiates the presentation video view model under the same activity owner, the reverse of the
 * download progress destination.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCapture
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel

internal object WizardVideoCaptureDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // Creates the activity-scoped presentation video view model before the capture screen
    koinViewModel<PresentationVideoViewModel>(
      viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    WizardVideoCapture(
      koinViewModel<WizardVideoCaptureViewModel>(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
      )
    )
  }
}
