/*
 * Opens the change-mail screen with the address passed in the back-stack entry's arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changemail.ChangeMail

object ChangeMailDestination {
    @Composable
    operator fun invoke(
        backstackEntry: NavBackStackEntry
    ) {
        // An absent arguments bundle or key gives an empty string.
        val mail = backstackEntry.arguments?.getString(NavArgs.ChangeMail.key) ?: ""
        ChangeMail(
            mail
        )
    }
}
