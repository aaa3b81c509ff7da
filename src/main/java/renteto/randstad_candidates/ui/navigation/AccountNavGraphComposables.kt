/*
 * Holds the destination content lambdas for the email login and email recovery screens; each
 * ignores its back stack entry and renders its screen with no arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.account.login.email.EmailLogin
import renteto.randstad_candidates.ui.screens.account.recovery.email.RecoverEmail

val emailLoginLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    EmailLogin()
}

val recoverEmailLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    RecoverEmail()
}
