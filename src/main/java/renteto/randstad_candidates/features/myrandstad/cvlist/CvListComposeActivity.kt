/*
 * Hosts a Compose navigation graph in a ComponentActivity. It creates one NavController, exposes
 * it through a composition local and also passes it, with the activity, to the graph.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController

import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.navigation.CvListNavGraph

/**
 * Activity-host de Compose para CvList.
 *
 * Provee [LocalNavController] y renderiza [CvListNavGraph].
 */
class CvListComposeActivity : ComponentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called before setContent so the Compose content is laid out behind the system bars.
    enableEdgeToEdge()
    // Iconos de la barra de estado en claro.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    setContent {
      // rememberNavController keeps the same controller across recompositions, so the composition
      // local and the explicit graph argument are one object.
      val controller = rememberNavController()
      CompositionLocalProvider(LocalNavController provides controller) {
        CvListNavGraph(
          navController = controller,
          activity = this
        )
      }
    }
  }
}
