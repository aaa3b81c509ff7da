/*
 * Shows a candidate's job calls, split into tabs, each tab listing calls as tappable cards.
 * JobCallsList collects four call lists and a service state from the view model. It picks the list
 * for the selected tab and passes it to JobCallListContent, which draws one JobCallsCard per item.
 * Tapping a card opens the detail screen with that call's id and state. The selected tab changes
 * on a user tap or on a navigation result, and the view model is told about every resume.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.JobCallDetailDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.Spacer1x
import renteto.randstad_candidates.ui.components.composables.Spacer3x
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.enums.jobcalls.JobCallTab
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.ui.components.theme.body12XXS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadOffwhite100
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.JobCallTag
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.jobcallsbottomsheet.JobCallBottomSheet
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.navigation.collectNavigationResult
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.navigation.NavArgs

/**
 * Screen entry point. When isCancelledNotification is true, a one-time info dialog opens. A null
 * or false value shows nothing, because the check below compares against true.
 */
@Composable
fun JobCallsList(
    model: JobCallListViewModel = koinViewModel(),
    isCancelledNotification: Boolean? = false,
) {
    val controller = LocalNavController.current

    // Used only to drive the header holder's progress dialog, which is shown while the state is
    // LOADING.
    val serviceState = model.serviceState.collectAsState().value

    // All four lists are collected on every composition, so switching tabs only swaps which list
    // is read and needs no new request.
    val pendingCalls = model.pendingCalls.collectAsState().value
    val acceptedCalls = model.acceptedCalls.collectAsState().value
    val rejectedCalls = model.rejectedCalls.collectAsState().value
    val notAttendedCalls = model.notAttendedCalls.collectAsState().value

    val context = LocalContext.current
    // A new CandidateInfoManager is built on each recomposition. Its stored flag is read only
    // once, as the initial value of the remembered state on the next line.
    val infoManager = CandidateInfoManager(context)
    // Because of remember, later changes to the stored flag do not reopen the sheet while this
    // screen stays in composition.
    var showBottomSheet by remember { mutableStateOf(infoManager.candidateShowJobCallRejectionBottomSheet) }

    // NONE is passed as the default, and the effect below treats it as "no tab requested".
    val jobCallTabType: State<JobCallTab> = controller.collectNavigationResult(NavArgs.JobCallNewState.key, JobCallTab.NONE)
    // rememberSaveable keeps the chosen tab across configuration changes. It starts on PENDING.
    var selectedTab by rememberSaveable { mutableStateOf(JobCallTab.PENDING) }
    // Plain remember, so after an activity recreation the dialog state is taken again from the
    // parameter.
    var isCancelledAlertDialogShowing by remember { mutableStateOf(isCancelledNotification) }

    // Both the dismiss and confirm callbacks only hide the dialog.
    if (isCancelledAlertDialogShowing == true) {
        RDialog(
            stringResource(R.string.job_calls_cancelled_dialog_title),
            stringResource(R.string.job_calls_cancelled_dialog_message),
            { isCancelledAlertDialogShowing = false },
            { isCancelledAlertDialogShowing = false },
            RStateTypes.INFO,
            true
        )
    }

    // Update selected tab when a new state is received as navigation result
    LaunchedEffect(jobCallTabType.value) {
        // NONE is skipped so the default never replaces the current tab. The effect is keyed on
        // the value, so posting the same tab twice in a row does not re-run it. For example, if
        // ACCEPTED arrives and the user then taps PENDING, a second ACCEPTED result is ignored.
        jobCallTabType.value.let {
            if (it != JobCallTab.NONE)
                selectedTab = it
        }
    }

    // Dismissing hides the sheet here and also stores false in the candidate info, so later
    // compositions start with it hidden.
    if (showBottomSheet) {
        JobCallBottomSheet(
            onDismiss = {
                showBottomSheet = false
                infoManager.setCandidateShowJobCallRejectionBottomSheet(showJobCallRejectionBottomSheet = false, confirm = true)
            }
        )
    }

    // Runs on every ON_RESUME, including the first display and a return from the detail screen. On
    // each resume, model.onResume is called and the screen-view event is sent.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.onResume()
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/llamamientos/home"))
    }

    // The back icon in the header pops the back stack. The progress overlay is controlled by the
    // service state passed at the end.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(R.string.job_calls_header),
                textColor = white,
                onLeftIconClick = { controller.popBackStack() }
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer6x()

                // Tabs
                val tabs = JobCallTab.entries.filter { it != JobCallTab.NONE }

                // horizontalScroll lets the pill row run past narrow screens. The leading 20dp
                // spacer, plus the 10dp after the last tab and the trailing 10dp, gives 20dp at
                // each end. This matches the horizontal padding of the content below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.width(20.dp))
                    tabs.forEach { tab ->
                        val isSelected = selectedTab == tab

                        // clip comes before background so the colour takes the pill shape, where
                        // 50 means 50 percent corners. clickable comes before padding, so the
                        // padded area is part of the touch target.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(if (isSelected) randstadDarkBlue100 else randstadOffwhite100)
                                .clickable { selectedTab = tab }
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(tab.tabName),
                                modifier = Modifier.padding(horizontal = 12.dp),
                                color = if (isSelected) Color.White else Color.Black,
                                maxLines = 1,
                                style = body12XXS
                            )
                        }

                        Spacer(modifier = Modifier.width(10.dp))

                    }

                    Spacer(modifier = Modifier.width(10.dp))

                }

                Spacer4x()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The title and description come from resources attached to the selected tab.
                    Text(
                        text = stringResource(selectedTab.titleRes),
                        color = randstadDarkBlue100,
                        style = title26L
                    )

                    Spacer3x()

                    Text(
                        text = stringResource(selectedTab.bodyRes),
                        color = randstadDarkBlue50,
                        style = body16S
                    )

                    Spacer1x()
                }

                // NONE cannot be reached here. selectedTab starts at PENDING, the effect skips
                // NONE, and NONE has no tab. Even so, the exhaustive when requires a branch for
                // it, so adding a constant to JobCallTab means adding a branch here.
                val calls = when (selectedTab) {
                    JobCallTab.PENDING -> pendingCalls
                    JobCallTab.ACCEPTED -> acceptedCalls
                    JobCallTab.REJECTED -> rejectedCalls
                    JobCallTab.NOT_ATTENDED -> notAttendedCalls
                    JobCallTab.NONE -> emptyList()
                }

                // The empty state shows an image and a message chosen by the selected tab.
                if (calls.isEmpty()) {

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp, vertical = 50.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.ic_magnet_blue),
                            contentDescription = null,
                            modifier = Modifier.size(120.dp)
                        )

                        Spacer(modifier = Modifier.height(20.dp))

                        Text(
                            text = stringResource(selectedTab.emptyStateRes),
                            color = randstadDarkBlue50,
                            style = body16S,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // The pending info card appears only on the PENDING tab, and only when that
                    // tab has calls.
                    if (selectedTab == JobCallTab.PENDING) {
                        Spacer4x()
                        RInfoMessage(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            type = RStateTypes.INFO,
                            text = stringResource(R.string.job_calls_pending_info_card)
                        )
                        Spacer4x()
                    }
                    JobCallListContent(items = calls)
                }
            }
        },
        showProgressDialog = (serviceState.state == ServiceStateTypes.LOADING)
    )
}

@Composable
fun JobCallListContent(items: List<JobCallDetailDto>) {
    // This is the same LocalNavController the parent screen reads.
    val childNavController = LocalNavController.current

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
    ) {
        // Items are addressed by index with no key, so the lazy list tracks cards by position.
        items(items.size) { index ->
            JobCallsCard(
                item = items[index],
                onClick = { item ->
                    Screens.JobCallDetail.navigateWithData(childNavController, item.id, item.state)
                }
            )
        }
    }
}

/**
 * The whole card and its link text both call onClick with this item, so either one opens the same
 * detail.
 */
@Composable
fun JobCallsCard(
    item: JobCallDetailDto,
    onClick: (JobCallDetailDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { onClick(item) },
        shape = RoundedCornerShape(5.dp),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The job name is lowercased and limited to two lines with an ellipsis. The 60dp end
            // padding keeps it away from the card's right edge.
            Text(
                text = item.jobName.lowercase(),
                modifier = Modifier.padding(end = 60.dp),
                color = randstadDarkBlue100,
                style = body18M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Spacer3x()

            Text(
                text = item.companyName,
                color = randstadDarkBlue100,
                style = body16S
            )

            Spacer3x()

            // The start date line is shown only for calls in the NOTIFIED state, formatted by
            // KUtilsDate.
            if (item.state == RandstadJobCallStates.NOTIFIED) {
                Text(
                    text = stringResource(R.string.job_calls_pending_beg_date, KUtilsDate.getDayOfMonthFormattedDate(item.startDate)),
                    color = randstadDarkBlue50,
                    style = body16S
                )

                Spacer3x()
            }

            JobCallTag(state = item.state)

            Spacer3x()

            // Calls in the NOT_ASSIGNED state get an extra warning message above the link.
            if (item.state == RandstadJobCallStates.NOT_ASSIGNED) {
                RInfoMessage(type = RStateTypes.WARNING, text = stringResource(R.string.job_calls_not_assigned_info_card))

                Spacer3x()
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes all free width, which pushes the link text to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = stringResource(R.string.job_calls_card_button_text),
                    modifier = Modifier.clickable { onClick(item) },
                    color = randstadBlue100,
                    style = body16S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
