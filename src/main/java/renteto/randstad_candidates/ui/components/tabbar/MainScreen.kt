/*
 * Builds the main tabbed screen: a scaffold whose rounded bottom bar holds the tab row and whose
 * body shows the screen for the selected tab index. MainScreen keeps the selected tab, a pending
 * web link, a dialog type, two bottom-sheet values and a from-web-link flag as Compose state.
 * These change through three inputs: events from SharedEventManager, the application-wide
 * deep-link flow, and callbacks passed down to ContentScreen. The same selectedIndexState and
 * fromWebLinkState objects are handed to the tab row, and a local broadcast receiver refreshes the
 * new-notifications flag that keys that row.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavHostController
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4BaseAnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main.Impulse
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.NotificationsMain
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.home.OffersHome
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHome
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home.SearchOfferList
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.events.SharedEvent
import renteto.randstad_candidates.utils.events.SharedEventManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuNotificationManager
import renteto.randstad_candidates.utils.navigation.navigateToWizardCv
import renteto.randstad_candidates.utils.navigation.rememberImportCVLauncher

/**
 * Maps a tab id to the page path reported with analytics; an id that matches none of the five
 * NavBarTabTypes gives an empty string.
 */
private fun getScreenName(index: Int): String = when (index) {
    NavBarTabTypes.SEARCH.id -> "/candidatos/listado-ofertas"
    NavBarTabTypes.OFFERS.id -> "/area-privada/candidatos/cuenta/mis-candidaturas"
    NavBarTabTypes.IMPULSE.id -> "/area-privada/candidatos/perfil/impulsa/home"
    NavBarTabTypes.NOTIFICATIONS.id -> "/area-privada/candidatos/notificaciones"
    NavBarTabTypes.PROFILE.id -> "/area-privada/candidatos/perfil"
    else -> ""
}

/**
 * Builds a "select_content" event whose page name is the path of the given tab and whose
 * parameters pair "menu" with label; for example, index NavBarTabTypes.PROFILE.id gives the page
 * "/area-privada/candidatos/perfil".
 */
internal fun createGA4SelectContentEvent(label: String, index: Int): GA4BaseAnalyticsEvent =
    GA4AnalyticsEvent(
        eventType = "select_content",
        pageName = getScreenName(index),
        parameters = GA4Parameters("menu", label)
    )

/**
 * ContentScreen provides its isFromWebLink value here for the tab screens it shows; readers with
 * no provider above them get false.
 */
val LocalFromWebLink: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * screenIndex seeds the selected tab only on first composition, because rememberSaveable ignores
 * later values. webLinkValue reaches webLink through the effect below, and only when it is
 * non-empty.
 */
@Composable
fun MainScreen(navController: NavHostController, screenIndex: Int = 0, webLinkValue: String? = null) {
    val menuContext = LocalContext.current
    // These objects are created again on every recomposition; hasNewNotifications keeps only the
    // flag value read on the first one.
    val manager = MenuNotificationManager(menuContext)
    val analytics = Analytics(menuContext, CandidateInfoManager(menuContext))
    val menuItems = MenuItem.menuItems

    // Each new value restarts the deep-link effect below; a null value does nothing there.
    val deepLinkValue by RandstadApplication.deepLinkValue.collectAsState()
    // Kept as a state object rather than only a delegate so the same object can go to the tab row,
    // which can then change the tab. rememberSaveable keeps the index across configuration
    // changes.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(screenIndex) }
    var selectedIndex by selectedIndexState
    var webLink by rememberSaveable { mutableStateOf(webLinkValue) }
    // Held with plain remember, so the dialog and both bottom-sheet values are reset when the
    // activity is recreated.
    var dialogType by remember { mutableStateOf<DialogType>(DialogType.None) }
    // The flag is read once here; later values arrive only through the broadcast receiver
    // registered below.
    val hasNewNotifications = remember {
        mutableStateOf(
            manager.notificationsNotification
        )
    }
    var showDiscoverRequirementsBottomSheet by remember { mutableStateOf(false) }
    var showImpulseFeatureBottomSheet by remember { mutableStateOf<ImpulseFeatureTypes?>(null) }
    // Same pattern as selectedIndexState: the tab row gets the state object, and this function
    // uses the delegate.
    val fromWebLinkState = remember { mutableStateOf(false) }
    var fromWebLink by fromWebLinkState

    val wizardCvLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { }
    )

    // When the import launcher invokes its callback, the CV wizard is opened through
    // wizardCvLauncher with WIZARD_CV_FROM_MAGNET set to true.
    val importCVLauncher = rememberImportCVLauncher {
        navigateToWizardCv(menuContext, wizardCvLauncher, Bundle().apply {
            putBoolean("WIZARD_CV_FROM_MAGNET", true)
        })
    }

    // Switches to the profile tab when the launched activity finishes successfully
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            selectedIndex = NavBarTabTypes.PROFILE.id
            fromWebLink = false
        }
    }

    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> }

    // Runs once per composition of MainScreen. It asks for POST_NOTIFICATIONS only on API 33 and
    // later, where that permission is granted at runtime, and only when the user is logged in.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (RandstadApplication.logged)
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Re-runs whenever the caller passes a new webLinkValue. A null or empty argument leaves the
    // saved webLink untouched, so a later null argument does not clear a pending link.
    LaunchedEffect(webLinkValue) {
        if (!webLinkValue.isNullOrEmpty()) {
            webLink = webLinkValue
        }
    }

    // Keyed on Unit, so one collection starts when MainScreen enters composition and lasts until
    // it leaves.
    LaunchedEffect(Unit) {
        SharedEventManager.event.collect { event ->
            when (event) {
                SharedEvent.ImportButtonClicked -> {
                    // Opens the system content picker limited to PDF files; the launcher created
                    // by rememberImportCVLauncher receives the result.
                    importCVLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"))
                }

                SharedEvent.DisableWebLinkFlag -> {
                    fromWebLink = false
                }

                is SharedEvent.NavigateToTab -> {
                    // The switch is marked as link-driven, and the pending webLink is cleared so
                    // ContentScreen does not route it again after this tab change.
                    fromWebLink = true
                    selectedIndex = getTabStateFromWebLinkGivenAnEvent(event)
                    webLink = null
                }

                is SharedEvent.NavigateToMarketing -> {
                    // A value that is not a DialogType becomes DialogType.None, which shows no
                    // dialog.
                    dialogType = getDialogTypeFromEvent(event)
                }

                SharedEvent.NavigateToDiscoverRequirements -> {
                    showDiscoverRequirementsBottomSheet = true
                }

                SharedEvent.ComeFromLabelWebLink -> {
                    fromWebLink = true
                }

                is SharedEvent.NavigateToImpulsaFeature -> {
                    showImpulseFeatureBottomSheet = event.impulseFeatureType
                }

                else -> {}
            }
        }
    }

    // A value that is not a String reaches processDeepLink as null. Its callbacks can switch the
    // tab, show a dialog (a null dialog becomes None), or open either bottom sheet.
    LaunchedEffect(deepLinkValue) {
        deepLinkValue?.let { link ->
            processDeepLink(
                linkValue = link as? String,
                importCVLauncher = importCVLauncher,
                navController = navController,
                showDialog = { dialog -> dialogType = dialog ?: DialogType.None },
                onMenuItemClick = { index -> selectedIndex = index },
                showProfileBottomSheet = { showDiscoverRequirementsBottomSheet = true },
                showImpulseFeatureBottomSheet = { type -> showImpulseFeatureBottomSheet = type }
            )
        }
    }

    // Runs on every resume, so notification actions are processed each time the user returns to
    // this screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        processNotificationActions(menuContext)
    }

    // Only DeepLinksDialogType values are drawn; any other non-None type stays in state but
    // renders nothing.
    if (dialogType != DialogType.None) {
        // Copied to a val so the smart cast to DeepLinksDialogType holds inside the lambdas below.
        val currentDialogType = dialogType
        if (currentDialogType is DeepLinksDialogType) {
            // The job-type action sends NavigateToTab for the offers tab. The collector above
            // turns that into a tab switch with fromWebLink set to true and webLink cleared.
            DeepLinksDialog(
                dialogType = currentDialogType,
                onConfirmation = {
                    dialogType = DialogType.None
                    if (currentDialogType.notLoggedDialog && !RandstadApplication.logged) {
                        // The dialog is closed first; one marked notLoggedDialog also sends a
                        // logged-out user to the login type picker.
                        Screens.LoginTypePicker.navigate(navController)
                    }
                },
                onJobTypeNavigation = {
                    SharedEventManager.send(SharedEvent.NavigateToTab(HIRING_PROCESS_TAB_INDEX))
                }
            )
        }
    }

    // Keyed on the context, so the receiver is registered again if the context changes and is
    // unregistered when MainScreen leaves composition.
    DisposableEffect(menuContext) {
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(contextReceiver: Context?, intent: android.content.Intent?) {
                if (intent?.action == "notification_flag_update") {
                    // On each broadcast the stored flag is read again from the manager, and the
                    // state is written only when the value differs. The tab row's key therefore
                    // changes only on a real change.
                    manager.notificationsNotification.let {
                        if (hasNewNotifications.value != it) {
                            hasNewNotifications.value = it
                        }
                    }
                }
            }
        }

        val filter = IntentFilter("notification_flag_update")
        // The worker and the messaging service send the flag through the app's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(menuContext).registerReceiver(receiver, filter)

        onDispose {
            // LocalBroadcastManager ignores a receiver that is not registered, so disposing twice
            // is tolerated.
            try {
                LocalBroadcastManager.getInstance(menuContext).unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            RoundedShadowNavigationBar {
                // Keying on the flag rebuilds the tab row, with fresh remembered state, each time
                // the flag flips. The lambda returned by MainScreenTabBarRowLambda is invoked at
                // once.
                key(hasNewNotifications.value) { MainScreenTabBarRowLambda(menuItems, manager, selectedIndexState, analytics, fromWebLinkState)() }
            }
        }
    ) { innerPadding ->
        ContentScreen(
            paddingValues = innerPadding,
            navHostController = navController,
            selectedIndex = selectedIndex,
            showProfileBottomSheet = showDiscoverRequirementsBottomSheet,
            showImpulseFeatureBottomSheet = showImpulseFeatureBottomSheet,
            isFromWebLink = fromWebLink,
            onBottomSheetDismiss = {
                showDiscoverRequirementsBottomSheet = false
                showImpulseFeatureBottomSheet = null
            },
            onImpulseNavigation = { selectedIndex = NavBarTabTypes.IMPULSE.id },
            setSelectedIndex = {
                selectedIndex = it
                fromWebLink = true
            },
            setDeepLinkValue = { webLink = it },
            deepLinkValue = webLink
        )
    }
}

/**
 * Wraps content in a card with rounded top corners and an 8 dp elevation.
 */
@Composable
fun RoundedShadowNavigationBar(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
        elevation = 8.dp
    ) {
        // The inset padding keeps the tabs above the system navigation bar while the card's
        // background extends behind it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

/**
 * Picks the tab screen by selectedIndex; an index that matches no tab draws nothing. Only the
 * search screen receives the scaffold padding.
 */
@Composable
fun ContentScreen(
    paddingValues: PaddingValues,
    selectedIndex: Int,
    navHostController: NavHostController,
    showProfileBottomSheet: Boolean,
    showImpulseFeatureBottomSheet: ImpulseFeatureTypes?,
    isFromWebLink: Boolean = false,
    onBottomSheetDismiss: () -> Unit,
    onImpulseNavigation: () -> Unit,
    setSelectedIndex: (Int) -> Unit,
    setDeepLinkValue: (String?) -> Unit,
    deepLinkValue: String?
) {
    var fromWebLink = isFromWebLink

    // The provided value is the parameter as passed in, not the local copy above.
    CompositionLocalProvider(LocalFromWebLink provides isFromWebLink) {
        when (selectedIndex) {
            NavBarTabTypes.SEARCH.id -> SearchOfferList(navHostController, paddingValues)
            NavBarTabTypes.OFFERS.id -> OffersHome(navHostController)
            NavBarTabTypes.IMPULSE.id -> Impulse(
                navHostController,
                preselectedFeature = showImpulseFeatureBottomSheet,
                onBottomSheetDismiss = onBottomSheetDismiss
            )

            NavBarTabTypes.NOTIFICATIONS.id -> NotificationsMain()
            NavBarTabTypes.PROFILE.id -> ProfileHome(
                showDiscoverBottomSheet = showProfileBottomSheet,
                onBottomSheetDismiss = onBottomSheetDismiss,
                onImpulseNavigation = onImpulseNavigation
            )
        }
    }

    // Runs during composition: handleOffersWebLinks may choose a tab through setSelectedIndex,
    // which in MainScreen also sets fromWebLink to true.
    deepLinkValue?.let { value ->
        handleOffersWebLinks(value) { tabIndex ->
            setSelectedIndex(tabIndex)
            fromWebLink = true
        }
        // Cleared whether or not a tab was chosen, so the next recomposition sees null and each
        // link is routed only once.
        setDeepLinkValue(null)
    }
}

/**
 * Gives the Spanish content label for a tab id, with an empty string for an unknown id; for
 * example, NavBarTabTypes.IMPULSE.id gives "impulsa".
 */
fun getContentWeAreNavigatingTo(index: Int): String {
    return when (index) {
        NavBarTabTypes.SEARCH.id -> "buscador"
        NavBarTabTypes.OFFERS.id -> "ofertas"
        NavBarTabTypes.IMPULSE.id -> "impulsa"
        NavBarTabTypes.NOTIFICATIONS.id -> "notificaciones"
        NavBarTabTypes.PROFILE.id -> "perfil"
        else -> ""
    }
}

/**
 * The offers tab, where the candidate's hiring processes are listed.
 */
private val HIRING_PROCESS_TAB_INDEX = NavBarTabTypes.OFFERS.id

/**
 * Returns the tab index carried by the event unchanged.
 */
private fun getTabStateFromWebLinkGivenAnEvent(event: SharedEvent.NavigateToTab): Int = event.tabIndex

/**
 * The dialog the event carries as its value; none when it carries another thing.
 */
private fun getDialogTypeFromEvent(event: SharedEvent.NavigateToMarketing): DialogType =
    event.value as? DialogType ?: DialogType.None
