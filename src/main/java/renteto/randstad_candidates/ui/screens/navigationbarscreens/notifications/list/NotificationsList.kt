/*
 * Shows all notifications in a scrolling column under a fixed header, reading the list, request
 * state and candidate state from a view model injected through Koin. When the request state is
 * ERROR, a dismissable dialog opens, and the LOADING state is passed to the header holder. Tapping
 * an item goes through navigateToNotification, which either asks the model for a signature link or
 * navigates and may start an activity. When the candidate state holds a signature link, the screen
 * opens it and then clears it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.list

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.cell.RNotificationItem
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.NotificationsViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.getNotificationComposeNavigation
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.getNotificationIntent
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun NotificationsList(
    model: NotificationsViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val controller = LocalNavController.current
    val notificationList by model.notificationList.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val candidateState by model.candidateState.collectAsState()
    var showErrorDialog by remember { mutableStateOf(false) }

    // Runs on each ON_RESUME event, so candidate data is requested again whenever the screen
    // returns to the foreground, not only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getCandidateData()
    }

    // Keyed on the state value, so the effect runs once per change of state. Staying in ERROR does
    // not reopen the dialog after it is dismissed, but leaving ERROR and entering it again does.
    LaunchedEffect(serviceState.state) {
        if (serviceState.state == ServiceStateTypes.ERROR) {
            showErrorDialog = true
        }
    }

    // Runs during composition. Once the link is set, it is opened and the field is set to null so
    // a later recomposition does not open it again.
    candidateState.signatureUrl?.let {
        LocalUriHandler.current.openUri(it)
        candidateState.signatureUrl = null
    }

    RFixedHeaderHolder(
        {
            RFixedGenericHeader(
                RToolbarSubtypes.ALL_NOTIFICATIONS,
                onLeftIconClick = {
                    controller.popBackStack()
                }
            )
        },
        {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(20.dp))

                // Draws one item per notification in list order. An empty list leaves only the two
                // spacers.
                notificationList.forEach {
                    RNotificationItem(it) { selectedNotification ->
                        navigateToNotification(selectedNotification, model, context, controller)
                    }
                }
                // Dismissal only clears the local flag and leaves serviceState unchanged.
                if (showErrorDialog) {
                    RGenericErrorDialog(onConfirmation = { showErrorDialog = false })
                }
                Spacer(modifier = Modifier.height(100.dp))
            }
        },
        serviceState.state == ServiceStateTypes.LOADING
    )
}

/**
 * Picks the action for a tapped notification from its type id.
 */
private fun navigateToNotification(
    selectedNotification: NotificationResponseDto,
    model: NotificationsViewModel,
    context: Context,
    controller: NavHostController
) {
    // A null type id is compared as an empty string instead of failing.
    val notificationTypeId = selectedNotification.notificationTypeId ?: ""
    when {
        // A pending-document tap does not navigate here. The link requested from the model is
        // opened by the composable once it appears in candidateState.signatureUrl.
        notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id -> {
            model.getSignatureUrl()
        }
        else -> {
            // For every other type, both steps run in order: in-app navigation first, then an
            // activity is started only when getNotificationIntent returns a non-null intent.
            getNotificationComposeNavigation(controller, selectedNotification)
            getNotificationIntent(context, selectedNotification)?.let {
                context.startActivity(it)
            }
        }
    }
}
