/*
 * Builds a handler that pops the navigation back stack once per call, discarding the Boolean that
 * popBackStack returns.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import androidx.navigation.NavHostController

@Suppress("FunctionName")
internal fun PopBackStackAction(navController: NavHostController): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            navController.popBackStack()
        }
    }
}
