/*
 * Shows the presentation video document screen for its route. It resolves
 * PresentationVideoViewModel through Koin and passes it in directly, so the screen works on the
 * instance this destination resolves.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.doc.PresentationVideoDoc

object PresentationVideoDocDestination {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // Same activity store as in PresentationVideoMainDestination, so PresentationVideoDoc works
        // on the PresentationVideoMain instance; the cast throws outside a ComponentActivity.
        val presentationVideoViewModel = koinViewModel<PresentationVideoViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
        // The view model is its only argument, and nothing is read from the back stack entry's
        // arguments.
        PresentationVideoDoc(
            presentationVideoViewModel
        )
    }
}
