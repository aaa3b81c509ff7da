/*
 * Shows disability data editing as a Compose screen inside the shared new-profile navigation
 * graph. It switches to edge-to-edge drawing with light status-bar icons, builds its own
 * navigation controller, and exposes both the activity and that controller to the composables
 * below. The graph starts at the profile route, and a disability-edit route is passed in.
 */
package renteto.randstad_candidates.features.profile.disability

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
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.navigation.newProfileNavGraph

class DisabilityDataEditActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        setContent {
            // remember keeps one controller across recompositions. Because it is built directly,
            // the Compose and dialog navigators must be added by hand before NavHost can resolve
            // its destinations.
            val navController = remember {
                NavHostController(this).apply {
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
            }
            // Composables reading LocalContext receive this activity itself.
            CompositionLocalProvider(LocalContext provides this@DisabilityDataEditActivity) {
                // Nested screens can reach the controller through this local without having it
                // passed as a parameter.
                CompositionLocalProvider(localNavController provides navController) {
                    NavHost(navController = navController, startDestination = Screens.ProfileRoute.route) {
                        // The graph receives the controller, the start route, a disability-edit
                        // route built with true, and the activity.
                        newProfileNavGraph(
                            navController,
                            Screens.ProfileRoute.route,
                            Screens.DisabilityEdit.createRoute(true),
                            this@DisabilityDataEditActivity
                        )
                    }
                }
            }
        }
    }
}
