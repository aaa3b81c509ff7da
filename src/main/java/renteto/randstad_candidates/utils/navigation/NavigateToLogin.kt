/*
 * Option block that pops the back stack down to the main screen route, keeping that entry since
 * inclusive is false, and sets launchSingleTop so no duplicate is pushed.
 */
package renteto.randstad_candidates.utils.navigation

import androidx.navigation.NavOptionsBuilder

import renteto.randstad_candidates.ui.navigation.Screens

internal object NavigateToLogin : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigateOptionsBuilder: NavOptionsBuilder) {
        navigateOptionsBuilder.popUpTo(Screens.MainScreen.route) { inclusive = false }
        navigateOptionsBuilder.launchSingleTop = true
    }
}
