/*
 * Maps a navigation back-stack entry to the accreditations display screen, ignoring the entry
 * since the screen takes no arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.AccreditationsDataDisplay

object AccreditationsDataDisplayDestination {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        AccreditationsDataDisplay()
    }
}
