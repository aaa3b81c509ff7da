/*
 * Shows the detail of one job call and lets the user act on it while it is still in the notified
 * state. JobCallDetail reads the call, service and dialog states from the view model as Compose
 * state and loads data in an effect keyed on the call id. It then renders the header, the data
 * fields and a consultant card, with accept and reject buttons floating at the bottom. The service
 * state drives a success or error dialog and the dialog type drives outcome dialogs. These dialogs
 * pop the screen, in some cases returning a JobCallTab through the navigation result.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.JobCallsDialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.enums.jobcalls.JobCallTab
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.ui.components.theme.RandstadBlue10
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.Body18M
import renteto.randstad_candidates.ui.components.theme.Title26XL
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.jobcallsbottomsheet.JobCallBottomSheet
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.collectNavigationResult
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop

/**
 * Entry composable; jobCallId and initialState come from the caller, while the view model defaults
 * to the Koin instance. Besides rendering, it also listens for a result from the rejection flow so
 * it can switch the shown state to REJECTED and open the bottom sheet.
 */
@Composable
fun JobCallDetail(
    vm: JobCallDetailViewModel = koinViewModel(),
    jobCallId: Long,
    initialState: RandstadJobCallStates
) {
    val context = LocalContext.current
    val navController = LocalNavController.current

    // The State holder is kept alongside the delegated value so the holder itself can be passed to
    // the mail and rejection actions, which can then read the value current when they run instead
    // of a snapshot from this composition.
    val detailStateHolder = vm.jobCallDetail.collectAsState()
    val detailState by detailStateHolder
    val serviceState by vm.serviceState.collectAsState()
    val dialogType by vm.dialogType.collectAsState()

    // Defaults to false when no result has been posted under the rejection key, so a normal first
    // visit shows no sheet and sets no state.
    val showJobCallsRejection by navController.collectNavigationResult(NavArgs.JobCallBackFromRejection.key, false)
    // Seeded from the result when first composed and not re-keyed afterwards; closing the sheet
    // writes false here, so it stays hidden across later recompositions.
    val visible = remember {
        mutableStateOf(showJobCallsRejection)
    }

    if (visible.value) {
        JobCallBottomSheet({
            visible.value = false
        })
    }

    // Runs on first composition and again only if jobCallId changes, not on every recomposition.
    // The initial state is set before the fetch starts.
    LaunchedEffect(jobCallId) {
        vm.setInitialState(initialState)
        vm.getJobCallData(jobCallId)
    }

    // Keyed on the result value, so it reruns only when that value changes; a false result does
    // nothing.
    LaunchedEffect(showJobCallsRejection) {
        if (showJobCallsRejection) {
            vm.setCurrentState(RandstadJobCallStates.REJECTED)
        }
    }

    // Fires on every resume, not only the first, so returning to this screen from another one
    // sends the screen-view event again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        val screenName = "/area-privada/candidatos/llamamientos/detalle"
        vm.sendAnalytics(GA4ScreenViewEvent(screenName))
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(
                    id = R.string.secondary_bar_collapsed_job_calls_detail
                ),
                iconLeft = R.drawable.ic_close_light,
                onLeftIconClick = { navController.popBackStack() }
            )
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Scrolls vertically inside a full-size Box, so the button column further down can
                // be drawn over it at the bottom edge.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The assigned-order notice appears only for NOTIFIED calls, the same
                    // condition that shows the accept and reject buttons.
                    if (detailState.state == RandstadJobCallStates.NOTIFIED) {
                        RInfoMessage(
                            type = RStateTypes.INFO,
                            text = stringResource(
                                id = R.string.job_calls_detail_assigned_order_message
                            )
                        )
                    }

                    Text(
                        text = detailState.jobName.lowercase(),
                        color = RandstadDarkBlue100,
                        style = Title26XL
                    )
                    Text(
                        text = detailState.companyName,
                        color = RandstadDarkBlue100,
                        style = Body18M
                    )

                    JobCallTag(detailState.state)

                    if (detailState.state == RandstadJobCallStates.ACCEPTED) {
                        RInfoMessage(
                            type = RStateTypes.WARNING,
                            text = stringResource(
                                id = R.string.job_calls_detail_accepted_sign_warning
                            )
                        )
                    }

                    // Both dates go into one formatted string; a null endDay becomes an empty
                    // string through orEmpty, so the format call always gets two arguments.
                    RFormDataDisplay(
                        label = stringResource(id = R.string.job_calls_detail_duration_title),
                        value = Extensions.capitalizeFirstLetter(
                            stringResource(
                                id = R.string.job_calls_interval_date_text,
                                detailState.startDay,
                                detailState.endDay.orEmpty()
                            )
                        )
                    )
                    RFormDataDisplay(
                        label = stringResource(id = R.string.job_calls_detail_location_title),
                        value = detailState.address
                    )
                    RFormDataDisplay(
                        label = stringResource(id = R.string.job_calls_detail_schedule_title),
                        value = detailState.schedule
                    )
                    RFormDataDisplay(
                        label = stringResource(id = R.string.job_calls_detail_retribution_title),
                        value = detailState.salary.lowercase()
                    )
                    // The consultant card receives the State holder-based mail action, so the
                    // click handler is built on each recomposition from the current holder.
                    ConsultantContactInfo(
                        name = detailState.clientName,
                        phone = detailState.mobilePhone,
                        onContactClick = JobCallMailAction(context, detailStateHolder)
                    )
                    // Tall trailing space lets the last fields scroll clear of the floating
                    // buttons, which would otherwise cover them.
                    Spacer(modifier = Modifier.height(200.dp))
                }

                if (detailState.state == RandstadJobCallStates.NOTIFIED) {
                    // zIndex 1 draws this column above the scrolling content, and navigationBars
                    // insets keep the buttons above the system navigation bar.
                    Column(
                        modifier = Modifier
                            .zIndex(1f)
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 20.dp)
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        RButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = AcceptJobCallAction(vm),
                            text = stringResource(id = R.string.job_calls_detail_accept_button),
                            type = RButtonStates.FILLED
                        )
                        // The reject action gets the nav controller and the detail State holder;
                        // the result it leads to comes back through the rejection key read at the
                        // top.
                        RButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = JobCallRejectionAction(navController, detailStateHolder),
                            text = stringResource(id = R.string.job_calls_detail_reject_button),
                            type = RButtonStates.OUTLINED
                        )
                    }
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }

            JobCallDetailDialog(serviceState, dialogType)
        }
    )
}

/**
 * Hosts both dialog families for the screen. It gets the view model through viewModel() rather
 * than koinViewModel(), and dismissing an outcome dialog clears it in the view model before
 * popping the back stack.
 */
@Composable
private fun JobCallDetailDialog(
    serviceState: ServiceState,
    dialogType: DialogType
) {
    val navController = LocalNavController.current
    val detailViewModel: JobCallDetailViewModel = viewModel()

    GenericDialogs(state = serviceState, onDismiss = { detailViewModel.hideErrorDialog() })
    // The two navigation callbacks differ only in whether a JobCallTab is posted under the
    // new-state key before popping.
    CustomDetailDialog(
        dialogType = dialogType,
        onBackNavigation = {
            detailViewModel.dismissDialog()
            navController.popBackStack()
        },
        onBackNavigationWithResult = {
            detailViewModel.dismissDialog()
            navController.setNavigationResultAndPop(NavArgs.JobCallNewState.key, it)
        }
    )
}

/**
 * Draws the state as a pill-shaped label: RoundedCornerShape(50) is a percentage, so the corners
 * are half the height, giving fully round ends. Background, text colour and label all come from
 * the enum entry.
 */
@Composable
fun JobCallTag(state: RandstadJobCallStates) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color = state.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = state.stateName),
            modifier = Modifier
                .padding(vertical = 10.dp)
                .padding(horizontal = 12.dp),
            color = colorResource(id = state.textColor),
            style = Body16S
        )
    }
}

/**
 * Shows the consultant's name and phone with a text link that triggers onContactClick. The left
 * column takes weight 1f, so it fills the width left over beside the fixed-size contact image.
 */
@Composable
private fun ConsultantContactInfo(
    modifier: Modifier = Modifier,
    name: String,
    phone: String,
    onContactClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; together with indication =
    // null the link shows no ripple when pressed.
    val interactionSource = remember { MutableInteractionSource() }
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = RandstadBlue10)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 25.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.job_calls_detail_consultant_card_title),
                modifier = Modifier.padding(bottom = 10.dp),
                color = RandstadDarkBlue100,
                style = Body18M,
                lineHeight = 30.sp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = name,
                        color = RandstadDarkBlue100,
                        style = Body16S
                    )
                    Text(
                        text = phone,
                        color = RandstadDarkBlue50,
                        style = Body16S
                    )
                    Text(
                        text = stringResource(id = R.string.job_calls_detail_consultant_card_button),
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onContactClick
                            ),
                        color = RandstadBlue100,
                        style = Body16S
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_offer_detail_contact),
                    contentDescription = "contact image"
                )
            }
        }
    }
}

/**
 * Maps the request state to a dialog: SUCCESS shows the accepted confirmation and ERROR the
 * generic error; any other state, including LOADING, shows nothing. Both dialogs use the same
 * onDismiss, which calls hideErrorDialog in the view model.
 */
@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit
) {
    when (state.state) {
        ServiceStateTypes.SUCCESS -> {
            AcceptJobCallDialog(onDismiss)
        }

        ServiceStateTypes.ERROR -> {
            RGenericErrorDialog(onConfirmation = onDismiss)
        }

        else -> {
            // Do nothing
        }
    }
}

/**
 * Chooses an outcome dialog by comparing the dialog type to three JobCallsDialogType values. With
 * no else branch, any other type renders nothing. Not assigned returns the ACCEPTED tab, not
 * attended returns NOT_ATTENDED, and cancelled pops without a result.
 */
@Composable
private fun CustomDetailDialog(
    dialogType: DialogType,
    onBackNavigation: () -> Unit,
    onBackNavigationWithResult: (JobCallTab) -> Unit
) {
    when {
        dialogType == JobCallsDialogType.JobCallNotAssigned ->
            NotAssignedDialog {
                onBackNavigationWithResult(JobCallTab.ACCEPTED)
            }

        dialogType == JobCallsDialogType.JobCallNotAttended ->
            NotAttendedDialog {
                onBackNavigationWithResult(JobCallTab.NOT_ATTENDED)
            }

        dialogType == JobCallsDialogType.JobCallCanceled ->
            CancelledDialog(onBackNavigation)
    }
}

/**
 * Single-button success dialog shown when the service state is SUCCESS.
 */
@Composable
private fun AcceptJobCallDialog(
    onConfirmation: () -> Unit
) {
    RDialog(
        title = stringResource(id = R.string.job_calls_accepted_dialog_title),
        body = stringResource(id = R.string.job_calls_accepted_dialog_message),
        onConfirmation = onConfirmation,
        type = RStateTypes.SUCCESS,
        isOnlyAcceptance = true
    )
}

/**
 * Warning-styled, single-button dialog; its confirmation is wired to return the ACCEPTED tab.
 */
@Composable
private fun NotAssignedDialog(
    onConfirmation: () -> Unit
) {
    RDialog(
        title = stringResource(id = R.string.job_calls_not_assigned_dialog_title),
        body = stringResource(id = R.string.job_calls_not_assigned_dialog_message),
        onConfirmation = onConfirmation,
        type = RStateTypes.WARNING,
        isOnlyAcceptance = true
    )
}

/**
 * Info-styled, single-button dialog; its confirmation is wired to return the NOT_ATTENDED tab.
 */
@Composable
private fun NotAttendedDialog(
    onConfirmation: () -> Unit
) {
    RDialog(
        title = stringResource(id = R.string.job_calls_not_attended_dialog_title),
        body = stringResource(id = R.string.job_calls_not_attended_dialog_message),
        onConfirmation = onConfirmation,
        type = RStateTypes.INFO, isOnlyAcceptance = true)
}

/**
 * Info-styled, single-button dialog; confirming it only dismisses and pops, with no result posted.
 */
@Composable
private fun CancelledDialog(
    onConfirmation: () -> Unit
) {
    RDialog(
        title = stringResource(id = R.string.job_calls_cancelled_dialog_title),
        body = stringResource(id = R.string.job_calls_cancelled_dialog_message),
        onConfirmation = onConfirmation,
        type = RStateTypes.INFO, isOnlyAcceptance = true)
}
