/*
 * Shows and edits a user's communication preferences: offer-alert subscriptions, which depend on
 * the system notification permission, plus email and newsletter switches. Data comes either from a
 * passed-in dto or from a fetch by the view model, and the screen reads it through StateFlows
 * collected as Compose state. Each switch writes its new value straight into the collected dto
 * objects and also into a local state flag that redraws it. Any change marks the screen dirty,
 * which enables the save button and makes back navigation open an exit dialog. The view model's
 * service state drives the progress overlay and the error and success dialogs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.CommunicationsDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.NotificationPermissionRMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.switch_.RSwitch
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Screen entry point. A non-null dto is only used when the screen was not opened from a deep link;
 * otherwise the view model fetches the data itself.
 */
@Composable
fun CommunicationsManagement(
    model: CommunicationsManagementViewModel = koinViewModel(),
    navController: NavHostController,
    dto: CommunicationsDto? = null,
    fromDeepLink: Boolean = false
) {
    val context = LocalContext.current
    // These three values recompose the screen whenever the view model emits; communications may be
    // null before data arrives, so every read of it below uses safe calls.
    val communications by model.communicationsDto.collectAsState()
    val serviceState: ServiceState by model.serviceState.collectAsState()
    val dialogType: DialogType by model.dialogType.collectAsState()
    // Shared 500 ms tween used only by the arrow rotation below; remember keeps one instance
    // across recompositions.
    var spec = remember { TweenSpec<Float>(durationMillis = 500, delay = 0, easing = FastOutSlowInEasing) }
    var scrollState = rememberScrollState()
    var rotationAnimController = remember { Animatable(0f) }
    val interactionSource = remember { MutableInteractionSource() }
    var hasShownNotificationDialog by remember { mutableStateOf(false) }
    // Initial offer-alert value looks only at the first subscription: the dto's if present, else
    // the collected data's, else false. For example, dto null and communications whose first
    // subscription is subscribed gives true. One flag serves every offer-alert row.
    var isOfferAlertsEnabled by remember { mutableStateOf(dto?.subscriptions?.firstOrNull()?.subscribed ?: communications?.subscriptions?.firstOrNull()?.subscribed ?: false) }
    // Dirty flag: false until any switch is toggled. It enables the save button, and it routes
    // back and header navigation to the exit dialog.
    var isButtonEnabled by remember { mutableStateOf(false) }
    // Keyed on communications, so a newly emitted object resets the switch to that object's value;
    // toggles on the same object persist because they are also written into it.
    var isEmailEnabled by remember(communications) { mutableStateOf(communications?.emailSubscriptions?.email?.subscribed ?: false) }
    var isNewsletterEnabled by remember(communications) { mutableStateOf(communications?.emailSubscriptions?.newsletterSubscription?.subscribed ?: false) }
    var isBodyExpanded by remember { mutableStateOf(false) }
    // Held in state so the ON_RESUME reassignment triggers recomposition of every
    // areNotificationsEnabled read below.
    var notificationManager by remember { mutableStateOf(NotificationManagerCompat.from(context)) }

    // Runs once per creation. Example: fromDeepLink true with a dto supplied still fetches,
    // ignoring the dto.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        if (!fromDeepLink && dto != null) {
            model.setCommunicationsDto(dto)
        } else {
            model.getCommunicationsData()
        }
    }

    // On every resume the manager is rebuilt. If the notification-dialog flag is set, offer alerts
    // are synced to the actual system permission, and the form is marked dirty only if permission
    // is now granted. The flag is then cleared so this sync happens once per flag.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        notificationManager = NotificationManagerCompat.from(context)
        if (hasShownNotificationDialog) {
            isOfferAlertsEnabled = notificationManager.areNotificationsEnabled()
            if (isOfferAlertsEnabled) isButtonEnabled = true
            hasShownNotificationDialog = false
        }
    }

    // Recomputes the same fallback as the initial value whenever dto or communications change,
    // overwriting any local offer-alert toggle at that moment.
    LaunchedEffect(dto, communications) {
        isOfferAlertsEnabled = dto?.subscriptions?.firstOrNull()?.subscribed
            ?: communications?.subscriptions?.firstOrNull()?.subscribed
                ?: false
    }

    // Animates the arrow to 180 degrees when expanded and back to 0 when collapsed; a new key
    // cancels a running animation and starts toward the new target.
    LaunchedEffect(isBodyExpanded) {
        rotationAnimController.animateTo(
            targetValue = if (isBodyExpanded) 180f else 0f,
            animationSpec = spec
        )
    }

    // Header back icon mirrors the system back handler: with unsaved changes it asks the view
    // model for the Exit dialog, otherwise it pops immediately.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader (
                subtype = RToolbarSubtypes.COMMUNICATIONS_MANAGEMENT,
                onLeftIconClick = {
                    if (isButtonEnabled)
                        model.setDialogType(DialogType.Exit)
                    else navController.popBackStack()
                }
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Scrollable content column; the navigation bar inset keeps its end reachable
                // under gesture or button bars.
                Column(
                    Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(es.randstad.empleo.R.string.profile_settings_communications_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )

                    // Collapsed body is capped at three lines with an ellipsis; expanded, it has
                    // no line limit. animateContentSize animates the height change between the
                    // two.
                    Text(
                        text = stringResource(es.randstad.empleo.R.string.profile_settings_communications_text),
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .animateContentSize(),
                        color = randstadDarkBlue50,
                        maxLines = if(!isBodyExpanded) 3 else Int.MAX_VALUE,
                        overflow = if(!isBodyExpanded) TextOverflow.Ellipsis else TextOverflow.Clip,
                        style = body16S
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weighted spacer pushes the more/less toggle to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // Tapping flips isBodyExpanded, which drives the line limit, the label
                        // text and the arrow rotation. Indication is null, so no ripple is drawn.
                        Row(
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { isBodyExpanded = !isBodyExpanded },
                            ),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = if (isBodyExpanded) stringResource(id = es.randstad.empleo.R.string.profile_card_less_button)
                                else stringResource(id = es.randstad.empleo.R.string.profile_card_more_button),
                                color = randstadBlue100,
                                style = body16S
                            )
                            // Reads the animated value on each frame, so the arrow turns smoothly
                            // rather than jumping.
                            Image(
                                painter = painterResource(id = es.randstad.empleo.R.drawable.ic_spinner_bottom_arrow),
                                contentDescription = "show content",
                                modifier = Modifier
                                    .size(13.dp)
                                    .rotate(rotationAnimController.value)
                            )
                        }
                    }


                    // Only subscriptions with a description get a row. Every row shows the same
                    // isOfferAlertsEnabled, and toggling any one sets subscribed on all described
                    // subscriptions. Rows are disabled while system notifications are off.
                    communications?.subscriptions?.let { subscriptions ->
                        for (subscription in subscriptions) {
                            if (subscription.description != null)
                                CommunicationCheckRow(
                                    subscription.name,
                                    subscription.description,
                                    isOfferAlertsEnabled,
                                    notificationManager.areNotificationsEnabled()
                                ) { checked ->
                                    for (item in subscriptions) if (item.description != null) item.subscribed = checked
                                    // The value is written into every shown subscription object directly.
                                    // The local state below is what redraws the switches.
                                    isOfferAlertsEnabled = checked
                                    // Any toggle enables saving, even when it restores the
                                    // original value.
                                    isButtonEnabled = true
                                }
                        }
                    }

                    // Permission notice appears while notifications are disabled and is
                    // re-evaluated after ON_RESUME refreshes the manager.
                    if (!notificationManager.areNotificationsEnabled()) {
                        NotificationPermissionRMessage(
                            modifier = Modifier.padding(top = 15.dp)
                        )
                    }

                    // Email row is always shown, with empty title and body while data is missing.
                    // The write into the dto is skipped when it is null, leaving only the local
                    // switch state changed.
                    CommunicationCheckRow(
                        communications?.emailSubscriptions?.email?.name ?: "",
                        communications?.emailSubscriptions?.email?.description ?: "",
                        isEmailEnabled
                    ) { checked ->
                        communications?.emailSubscriptions?.email?.subscribed = checked
                        isEmailEnabled = checked
                        isButtonEnabled = true
                    }

                    // Newsletter row follows the same pattern as the email row, with its own local
                    // flag and dto field.
                    CommunicationCheckRow(
                        communications?.emailSubscriptions?.newsletterSubscription?.name ?: "",
                        communications?.emailSubscriptions?.newsletterSubscription?.description ?: "",
                        isNewsletterEnabled
                    ) { checked ->
                        communications?.emailSubscriptions?.newsletterSubscription?.subscribed = checked
                        isNewsletterEnabled = checked
                        isButtonEnabled = true
                    }

                    // Bottom spacer keeps the last row from being hidden under the overlaid save
                    // button.
                    Spacer(modifier = Modifier.height(130.dp))
                }

                // Save button floats over the scrolling column at the bottom, drawn above it by
                // zIndex, and is enabled only after a change. Its click handler is built from the
                // view model.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = UpdateSubscriptionsClick(model),
                    text = stringResource(id = es.randstad.empleo.R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled
                )
            }

            CommunicationsManagementDialog(
                serviceState = serviceState,
                navController = navController,
                dialogType = dialogType
            )
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )

    // Intercepts system back only while there are unsaved changes; otherwise default back
    // behaviour applies.
    BackHandler(enabled = isButtonEnabled) {
        if (isButtonEnabled)
            model.setDialogType(DialogType.Exit)
        else navController.popBackStack()
    }
}

/**
 * One preference: a title with a switch on the right and a description below. The switch's test
 * tag is the title, so tests locate switches by their visible name.
 */
@Composable
fun CommunicationCheckRow(
    title: String,
    body: String,
    isChecked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = body16S
            )
            Spacer(modifier = Modifier.weight(1f))
            RSwitch(
                modifier = Modifier
                    .testTag(title),
                checked = isChecked,
                enabled = enabled,
                onCheckedChange = { onCheckedChange(it) }
            )
        }
        // End padding keeps the description from running under the switch column.
        Text(
            text = body,
            modifier = Modifier
                .padding(end = 100.dp),
            color = randstadDarkBlue50,
            style = body16S
        )
    }
}

/**
 * The view model is requested from the current store owner, as the screen does. It handles dismissing dialogs
 * and changing the dialog type.
 */
@Composable
fun CommunicationsManagementDialog(
    serviceState: ServiceState,
    navController: NavHostController,
    dialogType: DialogType
) {
    val context = LocalContext.current as ComponentActivity
    val model: CommunicationsManagementViewModel = koinViewModel()

    // Both dialog groups are always composed; each renders nothing unless its state matches.
    GenericDialogs(
        serviceState = serviceState,
        onDismiss = { model.hideErrorDialog() },
        onConfirmation = { navController.popBackStack() }
    )

    // Closing or confirming the exit dialog resets the dialog type to None, so it does not
    // reappear on recomposition.
    CustomCommunicationsManagementDialog(
        type = dialogType,
        onDismiss = { model.setDialogType(DialogType.None) },
        onBackNavigation = { navController.popBackStack() }
    )
}

/**
 * ERROR shows an error dialog that only clears the error state. SUCCESS shows a success dialog
 * that clears the state and then navigates back. LOADING and other states show no dialog here.
 */
@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    if (serviceState.state == ServiceStateTypes.ERROR) RGenericErrorDialog(
        onConfirmation = { onDismiss() }
    ) else if (serviceState.state == ServiceStateTypes.SUCCESS) RGenericSuccessDialog(
        onConfirmation = { onDismiss(); onConfirmation() }
    )
}

/**
 * Only DialogType.Exit shows a dialog. Confirmation just closes it and stays on the screen;
 * dismissal closes it and then navigates back, discarding the unsaved changes.
 */
@Composable
private fun CustomCommunicationsManagementDialog(
    type: DialogType,
    onDismiss: () -> Unit,
    onBackNavigation: () -> Unit
) {
    if (type == DialogType.Exit)
        RGenericExitDialog(
            onConfirmation = { onDismiss() },
            onDismiss = { onDismiss(); onBackNavigation() }
        )

}
