/*
 * Shows the minimal wizard as a Compose screen by reading two boolean flags from the launching
 * intent, drawing edge to edge with light-status-bar appearance turned off, and building one
 * navigation controller that is both provided through LocalNavController and passed with the flags
 * to WizardMinNavGraph.
 */
package renteto.randstad_candidates.features.wizards.min.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.navigation.WizardMinNavGraph

class WizardMinComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags fall back to false when the extra is missing, so a plain launch counts as
        // neither uncompleted nor coming from the offers login.
        val isUncompleted = intent.getBooleanExtra("WIZARD_MIN_IS_UNCOMPLETED", false)
        val isFromOffers = intent.getBooleanExtra("WIZARD_MIN_FROM_OFFER_LOGIN", false)
        // Enable edge-to-edge feature for this activity
        enableEdgeToEdge()
        val windowController = WindowInsetsControllerCompat(window, window.decorView)
        windowController.isAppearanceLightStatusBars = false
        setContent {
            // remember keeps one controller across recompositions, and both navigators are
            // registered before the graph uses it, since Navigation Compose needs ComposeNavigator
            // for composable destinations and DialogNavigator for dialog destinations.
            val navController = remember {
                NavHostController(applicationContext).apply {
                    this.navigatorProvider.addNavigator(
                        ComposeNavigator()
                    )
                    this.navigatorProvider.addNavigator(
                        DialogNavigator()
                    )
                }
            }
            CompositionLocalProvider(LocalNavController provides navController) {
                WizardMinNavGraph(navController, this, isUncompleted, isFromOffers)
            }
        }
    }
}
