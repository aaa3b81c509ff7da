/*
 * Shows a blue splash screen with two stacked Lottie animations while the SplashViewModel flows
 * drive the LoginNavigation dialogs. A keyed effect waits until the view model's startApp flag is
 * set and consent is settled, either through the app-wide consent flow or a stored banner flag. It
 * then pauses three seconds and replaces the splash with the welcome carousel on first launch, or
 * with the main screen otherwise. The GDPR and privacy acceptance callbacks go back into the view
 * model.
 */
package renteto.randstad_candidates.ui.screens.splash.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import es.randstad.empleo.R
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.account.LoginNavigation
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

@Composable
fun SplashScreen(navController: NavHostController, vm: SplashViewModel = koinViewModel()) {
    val context = LocalContext.current
    // A new PreferencesManager is built on every recomposition, and the effect reads its values
    // only when it runs.
    val preferenceManager = PreferencesManager(context)
    val showWizardMin by vm.showWizardMin.collectAsState()
    val showMissingInfo by vm.showMissingInfo.collectAsState()
    val showPrivacyDialog by vm.showPrivacyDialog.collectAsState()
    val showGDPRDialog by vm.showGDPRDialog.collectAsState()
    val loginLogo by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo))
    val loadingLogo by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
    // The flow lives on RandstadApplication rather than the view model, so consent given anywhere
    // in the app can unblock this screen.
    val consentChanged by RandstadApplication.consentChanged.collectAsState()
    val startApp by vm.startApp.collectAsState()
    val loginAnimationState = animateLottieCompositionAsState(
        composition = loginLogo,
        iterations = 1
    )
    // Looping forever keeps the loader moving until navigation removes the splash, while the logo
    // above plays a single time.
    val loadingAnimationState = animateLottieCompositionAsState(
        composition = loadingLogo,
        iterations = LottieConstants.IterateForever,
        isPlaying = true
    )

    // LoginNavigation gets the current flags on each recomposition, and accepting a dialog calls
    // back into the view model.
    LoginNavigation(
        navController = navController,
        showWizardMin = showWizardMin,
        showMissingInfo = showMissingInfo,
        showGDPRDialog = showGDPRDialog,
        onGDPRAccepted = { vm.updateGDPRTerms() },
        showPrivacyDialog = showPrivacyDialog,
        onPrivacyAccepted = { vm.updatePrivacyPolicyTerms() }
    )

    // Leave the splash only once consent is settled and the app is ready to start
    LaunchedEffect(key1 = consentChanged, key2 = startApp) {
        // The stored banner flag is not an effect key, so it is checked only when consentChanged
        // or startApp changes. For example, startApp turning true while the banner was already
        // shown proceeds even with consentChanged still false.
        if ((consentChanged && startApp) || (preferenceManager.preferenceManagerDidomiBannerAppear && startApp)) {
            // If either key changes during this wait, the effect is cancelled and restarted, so
            // the three seconds begin again.
            delay(3000)
            if (preferenceManager.isFirstLaunch) {
                // The first-launch flag is cleared before navigating, so the next start goes to
                // the main screen instead of the carousel.
                preferenceManager.setFirstLaunch(false, true)
                Screens.WelcomeCarousel.navigate(navController) {
                    // An inclusive pop removes the splash from the back stack, so pressing back
                    // cannot return to it.
                    popUpTo(Screens.SplashScreen.route) {
                        inclusive = true
                    }
                }
            } else {
                // The start tab depends on the stored worker flag: PROFILE for workers and SEARCH
                // for everyone else.
                Screens.MainScreen.navigateWithData(navController, if (preferenceManager.preferenceManagerCandidateIsWorker) NavBarTabTypes.PROFILE.id else NavBarTabTypes.SEARCH.id) {
                    popUpTo(Screens.SplashScreen.route) {
                        inclusive = true
                    }
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(randstadBlue),
        contentAlignment = Alignment.Center
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                composition = loginLogo,
                progress = { loginAnimationState.value },
                modifier = Modifier.size(360.dp)
            )
            // Both animations share one centred Box, so the 240 dp loader is drawn on top of the
            // 360 dp logo.
            LottieAnimation(
                composition = loadingLogo,
                progress = { loadingAnimationState.value },
                modifier = Modifier.size(240.dp)
            )
        }
    }
}
