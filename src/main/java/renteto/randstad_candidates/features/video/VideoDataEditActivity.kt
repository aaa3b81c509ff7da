/*
 * Hosts a Compose navigation graph in an activity drawn edge to edge. A NavHostController with
 * Compose and dialog navigators is built once and provided through LocalNavController, with this
 * activity as LocalContext. This lets screens in newProfileNavGraph navigate and reach the
 * activity.
 */
package renteto.randstad_candidates.features.video

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.navigation.newProfileNavGraph

class VideoDataEditActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Passing false asks for light status-bar icons, suited to dark content drawn behind the
        // bar.
        insetsController.setAppearanceLightStatusBars(false)

        setContent {
            // remember keeps one controller across recompositions, so the back stack is not
            // replaced by a fresh controller each time.
            val navController = remember {
                NavHostController(this).apply {
                    // Registers navigators for both screen and dialog destinations, since NavHost
                    // can only show destinations whose navigator is registered.
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
            }

            // Provides the activity itself as LocalContext, so screens that read it get an
            // activity context.
            CompositionLocalProvider(LocalContext provides this) {
                CompositionLocalProvider(LocalNavController provides navController) {
                    NavHost(
                        navController = navController,
                        startDestination = Screens.ProfileRoute.route
                    ) {
                        // The profile route is passed both as the graph's start destination and to
                        // newProfileNavGraph, along with this activity.
                        newProfileNavGraph(
                            navController,
                            Screens.ProfileRoute.route,
                            Screens.PresentationVideoRecommendations.route,
                            this@VideoDataEditActivity
                        )
                    }
                }
            }
        }
    }
}
