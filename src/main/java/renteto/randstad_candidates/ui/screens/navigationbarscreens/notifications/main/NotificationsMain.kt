/*
 * Shows the notifications tab. Signed-out users get a not-logged placeholder. Signed-in users get
 * a collapsible screen with a permission warning, up to three recent notifications, a "see all"
 * link and an alerts card. NotificationsMain collects three state flows from
 * NotificationsViewModel, and on each resume it reloads candidate data and sends a screen-view
 * event. Tapping a notification goes through navigateToNotification, which either asks the view
 * model for a signature URL, opened later by NotificationsMain, or navigates and starts an intent.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main

import androidx.compose.foundation.ScrollState
import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.commons.NotificationPermissionRMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableGenericHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.cell.RNotificationItem
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notlogged.NotLoggedContent
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Entry composable: picks the signed-out or signed-in layout from RandstadApplication.logged and
 * owns the error-dialog flag and the notification manager used for the permission check.
 */
@Composable
fun NotificationsMain(model: NotificationsViewModel = koinViewModel()) {
    val context = LocalContext.current
    val navController = localNavController.current
    val serviceState by model.serviceState.collectAsState()
    val candidateState by model.candidateState.collectAsState()
    val notificationList by model.notificationList.collectAsState()
    // Kept in state so the ON_RESUME handler can replace it, which lets readers such as
    // NotificationRMessage recompose and re-read whether notifications are enabled when the user
    // comes back to the screen.
    var notificationManager by remember { mutableStateOf(NotificationManagerCompat.from(context)) }
    var showErrorDialog by remember { mutableStateOf(false) }
    // Fires on every resume, including the first display and any return from another screen or
    // app.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        notificationManager = NotificationManagerCompat.from(context)
        // Candidate data is only requested for signed-in users; signed-out users see only the
        // placeholder below.
        if (RandstadApplication.logged) {
            model.getCandidateData()
        }
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/notificaciones"))
    }
    // Keyed on the state value, so the dialog flag is set once per change into ERROR; after
    // dismissal it is not raised again until the state leaves ERROR and returns.
    LaunchedEffect(serviceState.state) {
        if (serviceState.state == ServiceStateTypes.ERROR) {
            showErrorDialog = true
        }
    }
    // Open the signature page once, then clear the pending URL
    if (candidateState.signatureUrl != null) {
        // This runs during composition; the next line writes the field on the existing state
        // object, without emitting a new value, so later recompositions see null and do not reopen
        // the page.
        LocalUriHandler.current.openUri(candidateState.signatureUrl ?: "")
        candidateState.signatureUrl = null
    }
    if (!RandstadApplication.logged) {
        NotLoggedContent(
            navController = navController,
            iconResId = R.drawable.ic_notifications_not_logged,
            titleResId = R.string.notifications_not_logged_title,
            subtitleResId = R.string.notifications_not_logged_subtitle
        )
    } else {
        // The holder shows its progress dialog while the service state is LOADING.
        RCollapsableGenericHolder(
            text = R.string.filter_bar_component_notifications_title,
            showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
            content = { scrollState ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState as ScrollState)
                        .padding(horizontal = 20.dp)
                        .padding(top = 30.dp)
                        .padding(bottom = 150.dp)
                ) {
                    LoggedContent(notificationManager, notificationList)
                }

                if (showErrorDialog) {
                    // Dismissing only clears the local flag; the view model's ERROR state is left
                    // as it is.
                    RGenericErrorDialog { showErrorDialog = false }
                }
                Spacer(modifier = Modifier.height(80.dp))
            }
        )
    }
}

/**
 * Card that logs a select_content event with action ir_alertas and then navigates to the
 * created-alerts screen.
 */
@Composable
fun AlertCard() {
    val navController = localNavController.current
    val model: NotificationsViewModel = viewModel()
    RInfoCard(
        modifier = Modifier.padding(top = 30.dp),
        title = stringResource(id = R.string.notifications_alert_card_title),
        body = stringResource(id = R.string.notifications_alert_card_body),
        buttonText = stringResource(id = R.string.notifications_alert_card_button),
        onButtonClicked = {
            model.sendAnalytics(GA4AnalyticsEvent(eventType = "select_content", pageName = "/area-privada/candidatos/notificaciones", parameters = GA4Parameters(resultsPageType = "notificaciones", action = "ir_alertas")))
            navController.navigate(Screens.CreatedAlerts.route)
        }
    )
}

/**
 * Right-aligned "see all" link, shown by NotificationContent only when more than three
 * notifications exist.
 */
@Composable
fun NotificationLink() {
    val navController = localNavController.current
    val model: NotificationsViewModel = viewModel()
    val mutableInteractionSource = remember {
        MutableInteractionSource()
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weighted spacer takes all free width, pushing the text to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.see_all_notifications),
            style = body16S,
            color = randstadBlue,
            modifier = Modifier
                .padding(top = 10.dp)
                .clickable(interactionSource = mutableInteractionSource, indication = null) {
                    navController.navigate(Screens.NotificationList.route)
                    model.sendAnalytics(GA4AnalyticsEvent(eventType = "select_content", pageName = "/area-privada/candidatos/notificaciones", parameters = GA4Parameters(resultsPageType = "notificaciones", action = "ver_todas")))
                })
    }
}

/**
 * Renders at most the first three notifications; a shorter list is shown in full. Each tap is
 * routed through navigateToNotification with this composable's view model.
 */
@Composable
fun NotificationList(notificationList: ArrayList<NotificationResponseDto>) {
    val context = LocalContext.current
    val navController = localNavController.current
    val model: NotificationsViewModel = viewModel()
    for (notification in notificationList.take(3)) {
        RNotificationItem(notificationData = notification, onItemSelected = { item ->
            navigateToNotification(item, model, context, navController)
        })
    }
}

@Composable
fun NotificationEmpty() {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(vertical = 50.dp),
        contentAlignment = Alignment.TopStart
    ) {
        REmpty(
            image = R.drawable.ic_offers_empty_binoculars,
            text = stringResource(R.string.notifications_no_result)
        )
    }
}

/**
 * Fixed order: permission warning first, then the empty state or the notification section, and the
 * alerts card always last.
 */
@Composable
fun LoggedContent(notificationManager: NotificationManagerCompat, notificationList: ArrayList<NotificationResponseDto>) {
    NotificationRMessage(notificationManager)
    if (notificationList.isEmpty()) {
        NotificationEmpty()
    } else {
        NotificationContent(notificationList)
    }
    AlertCard()
}

@Composable
fun NotificationContent(notificationList: ArrayList<NotificationResponseDto>) {
    Text(
        text = stringResource(R.string.last_notifications),
        modifier = Modifier.padding(bottom = 10.dp),
        fontSize = 26.sp,
        color = randstadNavy,
        fontFamily = graphikRegular
    )
    NotificationList(notificationList)
    // With five notifications, three items plus the link are shown; with exactly three, all three
    // are shown and no link appears.
    if (notificationList.size > 3) {
        NotificationLink()
    }
}

@Composable
private fun NotificationRMessage(notificationManager: NotificationManagerCompat) {
    // The warning appears only while notifications are disabled for the app at the system level.
    if (!notificationManager.areNotificationsEnabled()) {
        NotificationPermissionRMessage(
            modifier = Modifier.padding(bottom = 30.dp)
        )
    }
}

// Pending documents request the signature URL; other notifications navigate or launch their intent
private fun navigateToNotification(
    notification: NotificationResponseDto,
    model: NotificationsViewModel,
    context: Context,
    navController: NavHostController
) {
    // A null type id goes through orEmpty before the comparison. NotificationsMain opens
    // candidateState.signatureUrl whenever it is non-null.
    if (notification.notificationTypeId.orEmpty() == NotificationTypes.PENDING_DOCUMENT.id) {
        model.getSignatureUrl()
    } else {
        // Both steps run for non-document notifications: the Compose navigation first, then the
        // activity start if getNotificationIntent returns an intent; a null intent simply skips
        // the start.
        getNotificationComposeNavigation(navController, notification)
        val intent = getNotificationIntent(context, notification)
        intent?.let { context.startActivity(it) }
    }
}
