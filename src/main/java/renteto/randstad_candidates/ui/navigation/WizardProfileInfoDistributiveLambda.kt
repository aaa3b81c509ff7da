/*
 * Provides the destination content for the profile info step of the CV wizard, rendering
 * WizardProfileInfoDistributive with a WizardCvViewModel scoped to the hosting activity rather
 * than to the back stack entry.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardProfileInfoDistributive

val wizardProfileInfoDistributiveLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {


            val wizardCvDistributiveViewModel = koinViewModel<WizardCvViewModel>(
                viewModelStoreOwner = (LocalContext.current as ComponentActivity)
            )

    WizardProfileInfoDistributive(vm = wizardCvDistributiveViewModel)
        }
