/*
 * Shows the presentation video download progress screen, resolving its view model through Koin
 * with the hosting activity as store owner. The instance therefore outlives this navigation entry
 * and is shared with any destination using the same owner.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.progress.PresentationVideoDownloaderProgress
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel

internal object PresentationVideoDownloaderProgressDestination {

  /**
   * Both lookups cast the composition's context to ComponentActivity, so this content must run
   * directly in an activity context; the second lookup's result is discarded, so only its creation
   * matters.
   */
  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val presentationVideoViewModel = koinViewModel<PresentationVideoViewModel>(
      viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    // Creates the activity-scoped video capture view model alongside the progress screen
    koinViewModel<WizardVideoCaptureViewModel>(
      viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    PresentationVideoDownloaderProgress(presentationVideoViewModel)
  }
}
