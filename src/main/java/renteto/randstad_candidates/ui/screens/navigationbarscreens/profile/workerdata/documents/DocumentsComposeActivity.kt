/*
 * Activity that hosts the documents screen. It lets content draw edge to edge behind the system
 * bars and asks for light status bar icons. It then sets DocumentsDisplay as its Compose content,
 * using a nav controller remembered for that composition.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentsComposeActivity : Hilt_DocumentsComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        // Setting this to false asks for light status bar icons, which are meant to be read
        // against a dark background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false


        setContent {
            val navHostController = rememberNavController()
            DocumentsDisplay(navController = navHostController)
        }
    }

}
