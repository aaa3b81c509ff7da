/*
 * Maps a navigation back-stack entry to the skills display screen; the entry goes unused since the
 * screen takes no arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.SkillsDataDisplay

object SkillsDataDisplayDestination {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        SkillsDataDisplay()
    }
}
