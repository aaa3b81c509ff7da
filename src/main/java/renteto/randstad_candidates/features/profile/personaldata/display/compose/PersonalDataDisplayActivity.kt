/*
 * Hosts the personal data profile screens in Compose by creating a navigation controller and
 * passing it to ProfilePersonalDataNavGraph together with this activity. The same controller is
 * also provided through the local navigation composition local, so composables deeper in the graph
 * can read it without having it passed down.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.compose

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
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.ProfilePersonalDataNavGraph

class PersonalDataDisplayActivity: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Setting this to false makes the status bar icons light-colored while the content draws
        // edge to edge.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        setContent {

            // remember keeps one controller across recompositions. Registering the Compose and
            // dialog navigators lets the graph hold both composable and dialog destinations.
            val navController = remember {
                NavHostController(applicationContext).apply {
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
            }

            CompositionLocalProvider(localNavController provides navController) {
                ProfilePersonalDataNavGraph(
                    navController = navController,
                    activity = this@PersonalDataDisplayActivity,
                )
            }
        }
    }
}
