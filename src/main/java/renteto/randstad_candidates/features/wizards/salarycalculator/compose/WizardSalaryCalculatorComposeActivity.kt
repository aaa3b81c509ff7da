/*
 * Hosts the salary-calculator wizard as a Compose screen: it draws edge to edge with light
 * status-bar icons, builds one navigation controller and passes it, with the activity, to
 * WizardSalaryNavGraph.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.compose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import renteto.randstad_candidates.ui.navigation.WizardSalaryNavGraph

class WizardSalaryCalculatorComposeActivity : Hilt_WizardSalaryCalculatorComposeActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

    setContent {
      // remember keeps this controller across recompositions; both navigators must be registered
      // so the graph can open composable and dialog destinations.
      val controller = remember {
        NavHostController(applicationContext).apply {
          navigatorProvider.addNavigator(ComposeNavigator())
          navigatorProvider.addNavigator(DialogNavigator())
        }
      }

      // Composables inside the graph that read LocalContext get the application context, not this
      // activity.
      CompositionLocalProvider(LocalContext provides applicationContext) {
        WizardSalaryNavGraph(controller, this)
      }
    }
  }
}
