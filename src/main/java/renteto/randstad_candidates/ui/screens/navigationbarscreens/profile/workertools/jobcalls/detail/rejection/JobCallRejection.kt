/*
 * Renders the screen where a worker rejects a job call: they pick a reason from a spinner, type
 * free text when a particular reason is chosen, and submit. JobCallRejection collects the view
 * model's state flows, sends it the order line and worker type once, and calls rejectJobCall only
 * after validateForm passes. The view model's serviceState then drives everything after
 * submission: JobCallRejectionDialog hands it to GenericDialogs, which shows an error dialog or a
 * success dialog. Confirming the success dialog navigates back in one of two ways, depending on a
 * config flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.rejection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.textarea.RTextArea
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.jobcalls.JobCallTab
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26XL
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop

/**
 * The vm parameter defaults to a Koin-provided instance, so a caller can pass its own. orderLineId
 * and workerType have no defaults and reach the view model only through the LaunchedEffect below.
 */
@Composable
fun JobCallRejection(
    vm: JobCallRejectionViewModel = koinViewModel(),
    orderLineId: Long,
    workerType: String
) {

    // The nav controller is used by the close icon and by the success dialog's navigation.
    val controller = localNavController.current
    val density = LocalDensity.current
    // Each collected flow recomposes the screen when it emits. selectedReason decides whether the
    // free-text area exists, and serviceState drives both the progress dialog and the result
    // dialogs.
    val rejectionReasons by vm.rejectionReasons.collectAsState()
    val selectedReason by vm.selectedReason.collectAsState()
    val otherReasonText by vm.otherReasonText.collectAsState()
    val serviceState by vm.serviceState.collectAsState()

    // The button starts disabled and turns enabled on the first spinner pick or text edit. Nothing
    // in this screen sets it back to false.
    var isButtonEnabled by remember { mutableStateOf(false) }
    // RForm fills this in through onPositioned, and validateForm receives it together with the
    // scroll state and content height.
    var formYPosition by remember { mutableFloatStateOf(0f) }

    // Starts empty and is replaced wholesale whenever RForm reports its protocols through
    // setValidationProtocols.
    var validationProtocols by remember { mutableStateOf(listOf<RFormValidationProtocol>()) }

    val scrollState = rememberScrollState()
    // Set by onGloballyPositioned on the column. That modifier sits before verticalScroll in the
    // chain, and the value is later handed to validateForm.
    var contentHeight by remember { mutableIntStateOf(0) }

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once when the screen enters composition. If the arguments change
    // while the screen stays composed, they are not sent again.
    LaunchedEffect(Unit) {
        vm.setOrderLineId(orderLineId)
        vm.setWorkerType(workerType)
    }

    // True only while the request is LOADING, and it shows the wizard's progress dialog.
    val isLoading = serviceState.state == ServiceStateTypes.LOADING

    RWizardHolder(
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The column scrolls by itself. The button is a sibling in the Box, pinned to the
                // bottom with zIndex 1, so it is drawn over the scrolled content.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinates ->
                            contentHeight = coordinates.size.height
                        }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_robot),
                        contentDescription = "job call rejection",
                        modifier = Modifier.padding(start = 20.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.reject_job_calls_title),
                        modifier = Modifier.padding(top = 10.dp),
                        style = title26XL
                    )

                    Text(
                        text = stringResource(id = R.string.reject_job_calls_body),
                        color = randstadDarkBlue50,
                        style = body16S
                    )

                    RInfoMessage(
                        type = RStateTypes.WARNING,
                        text = stringResource(id = R.string.reject_job_calls_warning_body)
                    )

                    // Each field lambda returns its validation protocol, or null when the field is
                    // not shown, which keeps hidden fields out of validation.
                    RForm(
                        fields = listOf<@Composable () -> RFormValidationProtocol?>(
                            {
                                RSpinner(
                                    title = stringResource(id = R.string.reject_job_calls_spinner_title),
                                    list = rejectionReasons.map { reason -> reason.description.lowercase() },
                                    placeholder = stringResource(id = R.string.reject_job_calls_spinner_hint),
                                    selectedItem = selectedReason.description.lowercase(),
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, item ->
                                        vm.setSelectedReason(item)
                                        isButtonEnabled = true
                                    }
                                )
                            },
                            {
                                // The text area exists only while the selected reason's id is 3.
                                // Picking any other reason removes it and returns null for this
                                // field, although the text already typed stays in the view model.
                                if (selectedReason.id == 3) {
                                    RTextArea(
                                        title = stringResource(id = R.string.reject_job_calls_another_reason_title),
                                        placeholder = stringResource(id = R.string.reject_job_calls_another_reason_text),
                                        text = otherReasonText,
                                        maxCharacters = 300,
                                        validations = if (selectedReason.id == 3) {
                                            arrayListOf(RandstadFormValidationTypes.MANDATORY)
                                        } else {
                                            arrayListOf()
                                        },
                                        onValueChanged = { value ->
                                            vm.setOtherReason(value)
                                            isButtonEnabled = true
                                        }
                                    )
                                } else {
                                    null
                                }
                            }
                        ),
                        setValidationProtocols = { protocol -> validationProtocols = protocol },
                        onPositioned = { y -> formYPosition = y }
                    )
                }
                // windowInsetsPadding keeps the button above the system navigation bar. The outer
                // padding still adds 20dp on the sides and bottom.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        validateForm(
                            validationProtocols,
                            scrollState,
                            contentHeight,
                            density,
                            coroutineScope,
                            formYPosition
                        ) { isFormValid, _ ->
                            if (isFormValid) {
                                // Reached only when every reported protocol passes. The result
                                // arrives later through serviceState, not as a return value.
                                vm.rejectJobCall()
                            }
                        }
                    },
                    text = stringResource(id = R.string.reject_job_calls_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled
                )
            }
            JobCallRejectionDialog(serviceState, controller)
        },
        leftIcon = R.drawable.ic_close_navy,
        onLeftIconClick = { controller.popBackStack() },
        showProgressDialog = isLoading
    )
}

/**
 * Bridges serviceState to the dialogs. The dismiss action clears the view model's dialog state,
 * and the confirm action performs the exit navigation.
 */
@Composable
private fun JobCallRejectionDialog(state: ServiceState, controller: NavHostController) {
    val context = LocalContext.current
    // Built on every recomposition. The resignation flag is read only when the success dialog is
    // confirmed.
    val manager = RandstadConfigManager(context)
    // Resolves a JobCallRejectionViewModel from the current ViewModelStoreOwner, and throws
    // IllegalStateException if no owner is provided.
    val viewModel = LocalViewModelStoreOwner.current?.let { storeOwner ->
        viewModel<JobCallRejectionViewModel>(viewModelStoreOwner = storeOwner)
    } ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    GenericDialogs(
        state,
        {
            viewModel.hideErrorDialog()
        },
        {
            // When the flag is on, a true result under the JobCallBackFromRejection key goes to
            // the previous entry, which is then popped. Otherwise the screen returns to the job
            // calls list with the rejected tab selected.
            if (manager.getJobCallResignationIsVisible()) {
                controller.setNavigationResultAndPop(NavArgs.JobCallBackFromRejection.key, true)
            } else {
                controller.apply {
                    // The tab is written into the list entry's savedStateHandle before popping, so
                    // the list can read it when it resumes. getBackStackEntry throws if
                    // JobCallsList is not on the back stack.
                    getBackStackEntry(Screens.JobCallsList.route).savedStateHandle[NavArgs.JobCallNewState.key] = JobCallTab.REJECTED
                    // inclusive = false pops everything above the list but keeps the list itself.
                    popBackStack(Screens.JobCallsList.route, false)
                }
            }
        }
    )
}

/**
 * Picks a dialog by state. ERROR shows the generic error dialog, whose button only dismisses.
 * SUCCESS shows the confirmation dialog. Any other state, such as LOADING, shows nothing.
 */
@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    when {
        state.state == ServiceStateTypes.ERROR -> {
            RGenericErrorDialog(onConfirmation = { onDismiss() })
        }

        state.state == ServiceStateTypes.SUCCESS -> {
            RejectJobCallDialog {
                // Dismiss runs before navigation, so the view model's dialog state is cleared
                // before the screen leaves.
                onDismiss()
                onConfirmation()
            }
        }
    }
}

/**
 * Success-styled dialog with a single acceptance button (isOnlyAcceptance), so confirming is the
 * only way out of it.
 */
@Composable
private fun RejectJobCallDialog(onConfirmation: () -> Unit) {
    RDialog(
        title = stringResource(id = R.string.reject_job_calls_confirmation_alert_title),
        body = stringResource(id = R.string.reject_job_calls_confirmation_alert_body),
        onConfirmation = { onConfirmation() },
        type = RStateTypes.SUCCESS,
        isOnlyAcceptance = true
    )
}
