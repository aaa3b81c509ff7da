/*
 * Hosts a Compose navigation graph for an access check. onCreate reads the target screen name and
 * an update-dialog flag from the launching intent, publishes the name through the companion's
 * read-only property, and passes both, with the activity itself, to SplashCheckNavGraph; onDestroy
 * sets the property back to null.
 */
package renteto.randstad_candidates.features.splash.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import renteto.randstad_candidates.ui.navigation.SplashCheckNavGraph

class AccessCheckComposeActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra becomes an empty string, so the published value is non-null after onCreate.
    val splashValidationCheckScreen = intent.getStringExtra("SPLASH_VALIDATION_CHECK_SCREEN") ?: ""
    val showUpdateAppDialog = intent.getBooleanExtra("UPDATE_APP_NECESSARY", false)
    currentAppCheckScreen = splashValidationCheckScreen
    enableEdgeToEdge()

    WindowInsetsControllerCompat(window, window.decorView).run {
      isAppearanceLightStatusBars = false
    }

    setContent {
      SplashCheckNavGraph(
          navHostController = rememberNavController(),
          splashValidationCheckScreen = splashValidationCheckScreen,
          showUpdateAppDialog = showUpdateAppDialog,
          appCheckActivity = this@AccessCheckComposeActivity
      )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    currentAppCheckScreen = null
  }

  companion object {
    var currentAppCheckScreen: String? = null
      private set

  }
}
