/*
 * Shows the disability data display screen for a back-stack entry, which is ignored since the
 * screen needs no arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.DisabilityDataDisplay

object DisabilityDataDisplayDestination {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        DisabilityDataDisplay()
    }
}
