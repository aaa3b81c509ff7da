/*
 * Navigation option block that only turns on launchSingleTop, so a destination already at the top
 * is reused.
 */
package renteto.randstad_candidates.utils.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateToMainOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigateOptionsBuilder: NavOptionsBuilder) {
        navigateOptionsBuilder.launchSingleTop = true
    }
}
