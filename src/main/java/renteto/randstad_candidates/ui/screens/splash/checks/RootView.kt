/*
 * Shows the root-check content inside the wizard holder and turns the system back action into
 * closing the hosting activity.
 */
package renteto.randstad_candidates.ui.screens.splash.checks

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder

@Composable
fun RootView() {
    // The safe cast gives null when the context is not an Activity, and back presses then do
    // nothing.
    val context = LocalContext.current as? Activity
    RWizardHolder(content = { RootViewContent() })
    BackHandler {
        context?.finish()
    }
}
