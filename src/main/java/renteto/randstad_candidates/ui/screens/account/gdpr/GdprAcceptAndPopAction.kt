/*
 * Invocable action that stores true under the IsGDPRAccepted navigation-result key, then pops the
 * back stack from the same controller.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.navigation.setNavigationResult

private class GdprAcceptAndPopAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.setNavigationResult(
            key = NavArgs.IsGDPRAccepted.key,
            value = true
        ).popBackStack()
    }
}
