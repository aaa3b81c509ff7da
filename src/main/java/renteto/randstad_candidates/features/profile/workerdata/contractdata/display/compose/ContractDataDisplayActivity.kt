/*
 * Shows the contract data screens with Jetpack Compose. It turns on edge-to-edge drawing and sets
 * the status bar icons to the light style used over dark content. It then builds one navigation
 * controller, provides it through LocalNavController, and passes it with this activity to
 * ProfileContractDataNavGraph.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.compose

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
import renteto.randstad_candidates.ui.navigation.ProfileContractDataNavGraph

class ContractDataDisplayActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }

        setContent {
            // remember keeps one controller across recompositions. The Compose and dialog
            // navigators are added before the graph uses the controller, so its composable and
            // dialog destinations have a navigator to run them.
            val navController = remember {
                NavHostController(applicationContext).apply {
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
            }

            CompositionLocalProvider(value = LocalNavController provides navController) {
                ProfileContractDataNavGraph(navController = navController, activity = this)
            }
        }
    }

}
