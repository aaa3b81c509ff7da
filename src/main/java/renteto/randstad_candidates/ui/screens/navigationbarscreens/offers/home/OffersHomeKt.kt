/*
 * Renders the offers home tab. Logged-out users see a not-logged placeholder. Logged-in users see
 * a scrolling list of counter cards built from the view model's candidature values, plus a
 * certificate card when there are active processes. Data comes from the view model's flows,
 * collected as Compose state. User actions either navigate through the NavHostController or set a
 * local dialogType, which OfferHomeDialog turns into a dialog. On every resume, analytics are sent
 * and the offers data is refetched, unless that resume was caused by the permission request.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.home

import androidx.compose.foundation.ScrollState
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.components.composables.custom.RImageCounterCard
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableGenericHolder
import renteto.randstad_candidates.ui.components.enums.RandstadOffersElements
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notlogged.NotLoggedContent
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToSettings
import es.randstad.empleo.R

@Composable
fun OffersHome(navController: NavHostController, vm: OffersHomeViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Only the LOADING state is read from this, to decide whether the holder shows its progress
    // dialog.
    val serviceState: ServiceState by
        vm.serviceState.collectAsState()
    // Drives both the counter values on each card and whether the certificate info card appears.
    val candidatureValues: CandidatureValuesModelDto by
        vm.candidatureValuesDto.collectAsState()
    // Set to true only by the certificate button. The next resume clears it.
    var shouldRequestPermissions by remember { mutableStateOf(false) }

    // Single source for which dialog is on screen. Assigning a new value replaces any dialog
    // already shown, and None renders nothing.
    var dialogType: DialogType by remember { mutableStateOf(DialogType.None) }

    // If any requested permission comes back denied, the denied dialog is shown. Otherwise the
    // view model downloads the certificate and hands back an intent, which is started with this
    // screen's context. An empty result map also reaches the download branch, because any on an
    // empty collection is false.
    val multiplePermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.entries.any { !it.value }) {
                dialogType = DialogType.PermissionDenied
            } else {
                vm.downloadCertificate { intent ->
                    context.startActivity(intent)
                }
            }
        }

    // Runs on every ON_RESUME, including the first one after the screen appears and each return
    // from another screen or app.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/mis-candidaturas"))
        vm.sendAnalytics(ScreenViewEvent("/area-privada/candidatos/cuenta/mis-candidaturas"))
        // The permission request pauses and resumes the screen, so the first resume after the
        // certificate button sets this flag skips the refetch and clears the flag. Analytics are
        // still sent on every resume.
        if (shouldRequestPermissions.not() && RandstadApplication.logged) {
            // Refetching needs both the flag cleared and a logged-in user. For example, logged in
            // with the flag false refetches. Logged out with the flag false only rewrites the flag
            // to false.
            vm.getOffersData()
        } else {
            shouldRequestPermissions = false
        }
    }

    // The logged value is read directly from the application object rather than from observed
    // state, so a login change shows up only when this composable recomposes.
    if (RandstadApplication.logged.not()) {
        NotLoggedContent(
            navController = navController,
            iconResId = R.drawable.ic_offers_not_logged,
            titleResId = R.string.offers_not_logged_title,
            subtitleResId = R.string.offers_not_logged_subtitle
        )
    } else {
        // The holder's content lambda parameter is cast to ScrollState for the vertical scroll. A
        // value of any other type would throw ClassCastException at composition.
        RCollapsableGenericHolder(
            text = R.string.filter_bar_collapsed_offers_text,
            showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
            content = {
            Column(
                Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(it as ScrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.offers_subtitle),
                    Modifier.padding(top = 30.dp).padding(bottom = 20.dp),
                    color = randstadGreyWarm,
                    style = body16S,
                    fontSize = 23.sp
                )
                // Builds one card per enum entry, in declaration order. Each count comes from
                // getCount, and each click goes through onCardClick, which may set dialogType
                // instead of navigating.
                RandstadOffersElements.entries.forEach { randstadOffersElements ->
                    RImageCounterCard(
                        modifier = Modifier.padding(bottom = 20.dp),
                        item = randstadOffersElements,
                        count = getCount(randstadOffersElements, candidatureValues),
                        onCardClick = {
                            onCardClick(navController, randstadOffersElements) { type ->
                                dialogType = type
                            }
                        }
                    )
                }
                // The card is hidden when activeProcess is 0 and shown when it is 1 or more. Its
                // button sets the flag before launching the request, so the resume that follows
                // the system permission dialog skips the refetch.
                if (candidatureValues.activeProcess > 0) {
                    RInfoCard(
                        title = stringResource(R.string.offers_job_search_card_title),
                        body = stringResource(R.string.offers_job_search_card_subtitle),
                        image = R.drawable.ic_document_checkmark,
                        buttonText = stringResource(R.string.offers_job_search_card_button_text),
                        onButtonClicked = {
                            shouldRequestPermissions = true
                            multiplePermissionLauncher.launch(Permissions.basicPermissions())
                        }
                    )
                }
                Spacer(Modifier.height(180.dp))
            }
            OfferHomeDialog(dialogType, navController) { type -> dialogType = type }
        }
        )
    }
}

/**
 * Each handled dialog type shows one RDialog whose buttons all reset the type to None, which
 * closes the dialog on the next recomposition. Any other type falls to the else branch and renders
 * nothing.
 */
@Composable
fun OfferHomeDialog(
    dialogType: DialogType,
    navController: NavHostController,
    setDialogType: (DialogType) -> Unit
) {
    val context = LocalContext.current
    when (dialogType) {
        // The type is cleared before navigating, so the login dialog is not shown again when this
        // screen is recomposed on return.
        DialogType.Login -> {
            RDialog(
                title = stringResource(R.string.detail_alert_login_title),
                body = stringResource(R.string.offers_navigate_to_login_alert),
                onConfirmation = {
                    setDialogType(DialogType.None)
                    navController.navigate(Screens.LoginTypePicker.route)
                },
                onDismissRequest = { setDialogType(DialogType.None) },
                type = RStateTypes.WARNING,
                isOnlyAcceptance = false,
                confirmationButtonText = stringResource(R.string.detail_alert_login_accept),
                dismissButtonText = stringResource(R.string.detail_alert_not_now)
            )
        }

        // This dialog has only an accept button and no dismiss handler, so the confirmation is the
        // only path back to None.
        DialogType.ErrorOffers -> {
            RDialog(
                title = stringResource(R.string.main_home_error_dialog_title),
                onConfirmation = { setDialogType(DialogType.None) },
                confirmationButtonText = stringResource(R.string.acceptBtn),
                type = RStateTypes.ERROR,
                isOnlyAcceptance = true
            )
        }
        // Confirmation clears the dialog and opens the system settings, where denied permissions
        // can be granted by hand.
        DialogType.PermissionDenied -> {
            RDialog(
                title = stringResource(R.string.permissions_title),
                body = stringResource(R.string.permissions_body),
                onConfirmation = {
                    setDialogType(DialogType.None)
                    navigateToSettings(context)
                },
                onDismissRequest = { setDialogType(DialogType.None) },
                type = RStateTypes.WARNING,
                isOnlyAcceptance = false,
                confirmationButtonText = stringResource(R.string.permissions_go_to_settings_button),
                dismissButtonText = stringResource(R.string.permissions_not_now_button)
            )
        }
        else -> Unit
    }
}

/**
 * The when is exhaustive over the enum with no else branch. A new RandstadOffersElements entry
 * will not compile here until it is given a count.
 */
private fun getCount(
    randstadOffersElements: RandstadOffersElements,
    candidatureValues: CandidatureValuesModelDto
): Int =
    when (randstadOffersElements) {
        RandstadOffersElements.ACTIVE_PROCESS -> candidatureValues.activeProcess

        RandstadOffersElements.FAVOURITE_OFFERS -> candidatureValues.favoriteOffers

        RandstadOffersElements.CREATED_ALERTS -> candidatureValues.alerts
    }

/**
 * A logged-out user who taps any card gets the Login dialog instead of a navigation. A logged-in
 * user is sent to the route that matches the card.
 */
fun onCardClick(
    navController: NavHostController,
    randstadOffersElements: RandstadOffersElements,
    setDialogType: (DialogType) -> Unit
) = when {
    RandstadApplication.logged.not() -> {
        setDialogType(DialogType.Login)
    }

    else -> {
        // Also exhaustive over the enum, so each new card type needs its own route added here
        // before the code compiles.
        when (randstadOffersElements) {
            RandstadOffersElements.ACTIVE_PROCESS -> {
                navController.navigate(Screens.ActiveProcess.route)
            }

            RandstadOffersElements.FAVOURITE_OFFERS -> {
                navController.navigate(Screens.FavoriteOffers.route)
            }

            RandstadOffersElements.CREATED_ALERTS -> {
                navController.navigate(Screens.CreatedAlerts.route)
            }
        }
    }
}
