package renteto.randstad_candidates.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController

/**
 * Reading this outside a provider throws, so a missing NavController fails loudly at first use.
 */
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    compositionLocalOf {
        throw IllegalStateException("No NavController found!")
    }
