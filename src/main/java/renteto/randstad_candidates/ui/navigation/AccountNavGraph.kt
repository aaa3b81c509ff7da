/*
 * Registers every login and sign-up destination as one nested graph under AccountRoute. Each
 * composable route draws one screen and turns its callbacks into calls on the shared
 * NavHostController. Back buttons pop the back stack, while other buttons and links move forward
 * through Screens.navigate. Some screens take the navController themselves and navigate on their
 * own.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import renteto.randstad_candidates.ui.screens.account.gdpr.GdprTermsScreen
import renteto.randstad_candidates.ui.screens.account.login.LoginTypePicker
import renteto.randstad_candidates.ui.screens.account.login.google.GoogleLoginScreen
import renteto.randstad_candidates.ui.screens.account.login.linkedin.LinkedInLoginScreen
import renteto.randstad_candidates.ui.screens.account.recovery.password.RecoverPassword
import renteto.randstad_candidates.ui.screens.account.register.RegisterTypePicker
import renteto.randstad_candidates.ui.screens.account.register.email.EmailRegister

/**
 * Login and sign-up screens. Navigating to AccountRoute opens the login picker; the pickers and the
 * login screens are also reached by their own routes.
 */
fun NavGraphBuilder.accountNavGraph(navController: NavHostController) {
    // The start destination has to be one of the routes registered inside this block, since
    // Navigation rejects a graph whose start is not among its destinations.
    navigation(startDestination = Screens.LoginTypePicker.route, route = Screens.AccountRoute.route) {
        composable(Screens.LoginTypePicker.route) {
            LoginTypePicker(
                onEmailLoginButtonClick = { Screens.EmailLogin.navigate(navController) },
                onRegisterLinkClick = { Screens.RegisterTypePicker.navigate(navController) },
                onBackButtonClick = { navController.popBackStack() },
                onGoogleLoginCLick = { Screens.GoogleLogin.navigate(navController) },
                onLinkedInLoginCLick = { Screens.LinkedInLogin.navigate(navController) }
            )
        }
        composable(Screens.RegisterTypePicker.route) {
            // The login link goes forward to LoginTypePicker instead of popping back to it.
            RegisterTypePicker(
                onEmailRegisterButtonClick = { Screens.AccountEmailRegister.navigate(navController) },
                onLoginLinkClick = { Screens.LoginTypePicker.navigate(navController) },
                onBackButtonClick = { navController.popBackStack() },
                onGoogleRegisterClick = { Screens.AccountGoogleRegister.navigate(navController) },
                onLinkedInRegisterClick = { Screens.LinkedInRegister.navigate(navController) }
            )
        }
        // These two routes take ready-made content lambdas of the same shape as the destination
        // contents in this package, instead of inline blocks.
        composable(Screens.EmailLogin.route, content = emailLoginLambda)
        composable(Screens.RecoverEmail.route, content = recoverEmailLambda)
        composable(Screens.RecoverPassword.route) {
            // The screen gets the controller itself, so its navigation happens inside the screen,
            // not through callbacks here.
            RecoverPassword(navController = navController)
        }
        composable(Screens.AccountEmailRegister.route) {
            // The login link here goes straight to EmailLogin and skips the login picker.
            EmailRegister(
                onBackButtonClick = { navController.popBackStack() },
                onNavigateToLoginClick = { Screens.EmailLogin.navigate(navController) }
            )
        }
        composable(Screens.GoogleLogin.route) {
            GoogleLoginScreen(navController = navController)
        }
        composable(Screens.AccountGoogleRegister.route) {
            // The same composable as the GoogleLogin route, so only the isRegisterFlow flag set
            // here separates registering from logging in.
            GoogleLoginScreen(navController = navController, isRegisterFlow = true)
        }
        composable(Screens.LinkedInLogin.route) {
            LinkedInLoginScreen(navController = navController)
        }
        composable(Screens.LinkedInRegister.route) {
            // As with Google, the register route reuses the login screen and only sets
            // isRegisterFlow to true.
            LinkedInLoginScreen(navController = navController, isRegisterFlow = true)
        }
        composable(Screens.GdprTermsScreen.route) {
            // Gets neither callbacks nor the controller.
            GdprTermsScreen()
        }
    }
}
