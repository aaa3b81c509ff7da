package renteto.randstad_candidates.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCompleteProfile
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvViewModel

/**
 * Asks the activity store for the same WizardCvViewModel type as wizardProfileInfoDistributiveLambda with no key,
 * so both wizard screens share one instance.
 */
val wizardCompleteProfileLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {

            val wizardCvStartingViewModel = koinViewModel<WizardCvViewModel>(
                viewModelStoreOwner = (LocalContext.current as ComponentActivity)
            )

            WizardCompleteProfile(vm = wizardCvStartingViewModel)
        }
