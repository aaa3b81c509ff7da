/*
 * Shows the payroll screen as a Compose activity drawn edge to edge behind the system bars, with
 * light status bar icons, and gives PayrollDisplay its own navigation controller.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayrollComposeActivity : Hilt_PayrollComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false);
        enableEdgeToEdge()
        // False asks for light icons to suit a dark bar area; it runs after enableEdgeToEdge,
        // which sets its own bar appearance, so this value wins.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        setContent {
            PayrollDisplay(rememberNavController())
        }
    }

}
