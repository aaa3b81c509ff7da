/*
 * Opens the disability edit screen, telling it from the navigation arguments whether it runs in
 * the offers subscription flow.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.edit.DisabilityDataEdit

object DisabilityDataEditDestination {
    @Composable
    operator fun invoke(
        backstackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle or key gives false.
        DisabilityDataEdit(isOffersSubscriptionFlow = backstackEntry.arguments?.getBoolean(NavArgs.OffersSubscriptionFlow.key) ?: false)
    }
}
