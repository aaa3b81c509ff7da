/*
 * Builds a no-argument click handler that navigates the given controller to the change-password
 * screen's route each time it is invoked.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import androidx.navigation.NavHostController

import renteto.randstad_candidates.ui.navigation.Screens

@Suppress("FunctionName")
internal fun ChangePasswordAction(navController: NavHostController): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            navController.navigate(Screens.ChangePassword.route)
        }
    }
}
