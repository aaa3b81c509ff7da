/*
 * Option block that sets launchSingleTop, so navigating to the destination already on top adds no
 * duplicate copy.
 */
package renteto.randstad_candidates.utils.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateBackFromDeepLinkOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigateOptionsBuilder: NavOptionsBuilder) {
        navigateOptionsBuilder.launchSingleTop = true
    }
}
