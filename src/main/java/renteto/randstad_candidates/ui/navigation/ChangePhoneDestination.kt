/*
 * Builds the change-phone screen from two route arguments: a phone number string and an origin
 * name converted to a ChangeUserInfoOrigin value.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangePhone
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin

internal object ChangePhoneDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // A missing phone number becomes an empty string below, so it never blocks the screen.
        val phoneNumber = backStackEntry.arguments?.getString(NavArgs.ChangePhone.key)
        val origin = backStackEntry.arguments?.getString(NavArgs.ChangeUserInfoOrigin.key)
            .let { runCatching { ChangeUserInfoOrigin.valueOf(it.orEmpty()) }.getOrNull() }
        // Only the origin decides whether anything is composed. An unparsable origin leaves this
        // destination blank.
        origin?.let { ChangePhone(phoneNumber.orEmpty(), it) }
    }
}
