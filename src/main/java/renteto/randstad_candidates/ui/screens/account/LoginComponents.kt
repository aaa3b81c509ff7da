/*
 * Runs the screens and steps that follow a login. LoginNavigation receives state flags from its
 * caller and shows the GDPR dialog, then the privacy dialog, one at a time. Once neither dialog is
 * pending, it calls finishLoginNavigation and may push the WMin wizard. finishLoginNavigation
 * checks which of the splash, login-picker and register-picker routes are on the back stack and
 * either opens MainScreen or pops back. LoginFlags.offerDetailLoginFlow is shared state that this
 * file reads and resets. SocialLoginButton and LoginDivider are stateless pieces for the login
 * screen.
 */
package renteto.randstad_candidates.ui.screens.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue30
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Holds no state of its own. Every decision comes from the flags passed in, so the caller must
 * clear showGDPRDialog and showPrivacyDialog in onGDPRAccepted and onPrivacyAccepted, or the flow
 * stays blocked.
 */
@Composable
fun LoginNavigation(
    navController: NavHostController,
    showWizardMin: Boolean,
    showMissingInfo: Boolean,
    showGDPRDialog: Boolean,
    onGDPRAccepted: () -> Unit,
    showPrivacyDialog: Boolean,
    onPrivacyAccepted: () -> Unit,
    loginCompleted: Boolean = false
) {

    // Si loginCompleted está activo, disparar la navegación final
    LaunchedEffect(loginCompleted) {
        // Keyed on loginCompleted, so it runs again only when the value changes. With the default
        // false it does nothing, and a recomposition that keeps true does not navigate twice.
        if (loginCompleted) {
            finishLoginNavigation(navController)
        }
    }

    // WMIN: si no hay diálogos pendientes, navegar
    LaunchedEffect(showWizardMin, showGDPRDialog, showPrivacyDialog) {
        // All three flags are keys, so accepting a dialog restarts this check. For example, with
        // showWizardMin true and GDPR pending, nothing happens. After acceptance GDPR turns false
        // and the effect reruns, but it still waits while privacy is true.
        if (showWizardMin && !showGDPRDialog && !showPrivacyDialog) {
            // 1) Navegación final al main / type picker
            finishLoginNavigation(navController)

            // 2) Si NO venimos del detalle de oferta, vamos al WMIN
            if (!LoginFlags.offerDetailLoginFlow) {
                // Pushed after finishLoginNavigation has navigated, so the wizard lands on top of
                // that destination.
                navController.navigate(Screens.WMinWelcome.route)
            } else {
                // se consume el flag
                LoginFlags.offerDetailLoginFlow = false
            }
        }
    }

    // Diálogos (GDPR primero)
    if (showGDPRDialog) {
        // Acceptance-only dialog, so onGDPRAccepted is the only way to dismiss it.
        RDialog(
            title = stringResource(R.string.termsDialogTitle),
            body = stringResource(R.string.termsDialogBody),
            onConfirmation = onGDPRAccepted,
            type = RStateTypes.INFO,
            confirmationButtonText = stringResource(R.string.terms_and_condition_alert_accept_button),
            confirmationButtonType = RButtonStates.FILLED,
            isOnlyAcceptance = true
        )
    }

    // Hidden while GDPR is showing, which keeps the two dialogs from stacking: privacy appears
    // only after GDPR is cleared.
    if (showPrivacyDialog && !showGDPRDialog) {
        RDialog(
            title = stringResource(R.string.privacyDialogTitle),
            body = stringResource(R.string.privacyDialogBody),
            onConfirmation = onPrivacyAccepted,
            type = RStateTypes.INFO,
            confirmationButtonText = stringResource(R.string.privacyAcceptBtn),
            confirmationButtonType = RButtonStates.FILLED,
            isOnlyAcceptance = true
        )
    }

    // Missing info → wizard supletorio
    LaunchedEffect(showMissingInfo, showGDPRDialog, showPrivacyDialog) {
        // Same gating as the WMIN effect. Whichever effect first sees offerDetailLoginFlow set
        // resets it, so the offer-detail skip applies once.
        if (showMissingInfo && !showGDPRDialog && !showPrivacyDialog) {
            finishLoginNavigation(navController)

            if (!LoginFlags.offerDetailLoginFlow) {
                // Always true here, marking the wizard as opened for an incomplete profile.
                val criterio = true // porque MissingInfo => este flujo pidió datos
                Screens.WMinWelcome.navigateWithData(navController, isUncompleted = criterio)
            } else {
                // se consume el flag
                LoginFlags.offerDetailLoginFlow = false
            }
        }
    }
}

/**
 * Social login button
 */
@Composable
fun SocialLoginButton(
    iconResId: Int,
    stringResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition. It is used only to pass indication =
    // null, which removes the press ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val myIcon = painterResource(iconResId)

    // Background, border and the 60dp height come before the padding, so they cover the whole box.
    // Clickable comes after the padding, so it applies to the inner area.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(color = white, shape = RoundedCornerShape(5.dp))
            .border(
                width = 1.dp,
                color = randstadGrey70,
                shape = RoundedCornerShape(5.dp)
            )
            .height(60.dp)
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    ) {
        // The icon has no content description, so the text label carries the meaning for
        // accessibility.
        Image(
            painter = myIcon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart)
        )
        // Centered across the full inner width, not in the space left after the icon.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(stringResId),
            color = randstadDarkBlue100,
            style = body16S
        )
    }
}

/**
 * Divider with an "o" between two lines
 */
@Composable
fun LoginDivider() {
    // Both lines use weight(1f), so they split the width left after the 104dp middle box (24dp
    // plus 40dp padding each side). On a 360dp row each line is 128dp.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TabRowDefaults.Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = randstadDarkBlue30
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "o",
                color = randstadDarkBlue30,
                style = body16S
            )
        }
        TabRowDefaults.Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = randstadDarkBlue30
        )
    }
}

/* ---------------------- Helper de navegación ---------------------- */

fun finishLoginNavigation(navController: NavHostController) {
    // Uses the application-wide context, so it needs no composable scope and can be called from
    // LaunchedEffect.
    val ctx = RandstadApplication.context
    val prefs = PreferencesManager(ctx)

    // getBackStackEntry throws IllegalArgumentException when the route is absent, so each try
    // block serves as a presence test.
    val splashRemains = try {
        navController.getBackStackEntry(Screens.SplashScreen.route)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    val fromLoginTypePicker = try {
        navController.getBackStackEntry(Screens.LoginTypePicker.route)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    val fromRegisterTypePicker = try {
        navController.getBackStackEntry(Screens.RegisterTypePicker.route)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    when {
        // Checked in this order: login picker, then register picker, then splash. If none is on
        // the stack, no navigation happens.
        fromLoginTypePicker -> {
            if (prefs.isFirstLoginNavigation) {
                // Cleared before navigating, so later logins from the picker take the popBackStack
                // branch instead.
                prefs.setFirstLoginNavigation(false, true)

                // navegar
                val prefs2 = PreferencesManager(ctx)
                // Workers start on the PROFILE tab and everyone else on SEARCH.
                val startTab = if (prefs2.preferenceManagerCandidateIsWorker)
                    NavBarTabTypes.PROFILE.id
                else
                    NavBarTabTypes.SEARCH.id

                Screens.MainScreen.navigateWithData(navController, startTab) {
                    // Removes entries up to and including the splash route, so Back does not
                    // return to the login screens.
                    popUpTo(Screens.SplashScreen.route) { inclusive = true }
                }
            } else {
                // Inclusive pop removes the picker itself and returns to the screen beneath it.
                navController.popBackStack(Screens.LoginTypePicker.route, true)
            }
        }
        fromRegisterTypePicker -> {
            // Returns to whatever was below the register picker without opening MainScreen.
            navController.popBackStack(Screens.RegisterTypePicker.route, true)
        }
        splashRemains -> {
            // Opens MainScreen without a start tab.
            Screens.MainScreen.navigate(navController) {
                popUpTo(Screens.SplashScreen.route) { inclusive = true }
            }
        }
    }
}
