/*
 * Hosts the CV section's Compose navigation. It draws edge to edge with status bar icons styled
 * for a dark background. It then gives one remembered NavController both to LocalNavController and
 * to CvMainNavGraph.
 */
package renteto.randstad_candidates.features.profile.cv.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.navigation.CvMainNavGraph

class CvMainComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This runs after enableEdgeToEdge, which sets the status bar appearance itself, so this
        // value is the one that stays.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        setContent {
            // rememberNavController keeps the same controller across recompositions, so the local
            // and the graph always share one navigation state.
            val navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController) {
                CvMainNavGraph(navController = navController, activity = this@CvMainComposeActivity)
            }
        }
    }
}
