/*
 * Shows a confirmation screen for resigning from a job call. Its accept button asks the view model
 * to carry out the resignation, while the cancel button and the back icon only pop the back stack.
 * The screen collects the view model's service state: loading turns on the wizard holder's
 * progress dialog, error shows a generic error dialog, and success shows a dialog that leads to
 * the profile screen. The body text fills in the current contract date read through a candidate
 * info manager. Dismissing either dialog calls hideErrorDialog on a view model that the dialog
 * helper gets for itself, and on success this happens before navigating.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlueSubtitle
import renteto.randstad_candidates.ui.components.theme.title26XL
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

@Composable
fun JobCallResignationConfirmation(
    model: JobCallResignationViewModel = koinViewModel(),
) {
    // The navigation controller comes from a composition local and is shared by the cancel button,
    // the back icon and the success dialog's navigation.
    val navigationController = localNavController.current
    // collectAsState recomposes the screen on every service state change, so this one value drives
    // both the progress dialog and which result dialog appears.
    val state: ServiceState by model.serviceState.collectAsState()
    RWizardHolder(
        showProgressDialog = state.state == ServiceStateTypes.LOADING,
        content = {
            Box(contentAlignment = Alignment.TopStart) {
                // The text column fills the whole box and scrolls, while the button column below
                // is drawn over it at the bottom, with zIndex 1 keeping the buttons above the
                // text.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    Text(
                        modifier = Modifier.padding(top = 30.dp),
                        text = stringResource(R.string.job_calls_resignation_confirmation_title),
                        style = title26XL
                    )
                    ResignationConfirmationBody()
                }

                // Action buttons pinned above the navigation bar
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1F)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(top = 20.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The result of the resignation is not returned here; it reaches the screen
                    // only through serviceState, which then shows the progress and result dialogs.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.acceptBtn),
                        onClick = { model.jobCallResignation() },
                        type = RButtonStates.FILLED,
                    )

                    // Cancel leaves the screen without calling the view model, so no resignation
                    // request is made.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.cancelBtn),
                        onClick = { navigationController.popBackStack() },
                        type = RButtonStates.OUTLINED
                    )
                }
            }

            ResignationConfirmationDialog(state, navigationController)
        },
        leftIcon = R.drawable.ic_arrow_back_navy,
        onLeftIconClick = { navigationController.popBackStack() }
    )
}

@Composable
private fun ResignationConfirmationDialog(
    state: ServiceState,
    navigationController: NavHostController
) {
    // This view model is obtained with viewModel() rather than koinViewModel(), and it is used
    // here only to hide a shown dialog.
    val viewModel: JobCallResignationViewModel = viewModel()
    GenericDialogs(
        state = state,
        onDismiss = {
            viewModel.hideErrorDialog()
        },
        onConfirmation = {
            navigationController.navigate(route = Screens.Profile.route) {
                // Popping up to the graph's own id with inclusive set removes every entry from the
                // back stack. Back from the profile screen therefore cannot return to the
                // resignation flow.
                popUpTo(navigationController.graph.id) {
                    inclusive = true
                }
            }
        }
    )
}

@Composable
private fun ResignationConfirmationBody() {
    val context = LocalContext.current
    // A new manager is constructed on every recomposition of this body, and it is used only to
    // read the contract date.
    val candidateInfoManager = CandidateInfoManager(context)
    Column(
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.job_calls_resignation_confirmation_body_1),
            color = randstadDarkBlueSubtitle,
            style = body16S,
        )

        // The contract date is passed as the format argument of the second body string.
        Text(
            text = stringResource(
                R.string.job_calls_resignation_confirmation_body_2,
                candidateInfoManager.candidateJobCallCurrentContractDate
            ),
            color = randstadDarkBlueSubtitle,
            style = body16S,
        )

        Text(
            text = stringResource(R.string.job_calls_resignation_confirmation_body_3),
            color = randstadDarkBlueSubtitle,
            style = body16S,
        )
    }
}

@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    // Only ERROR and SUCCESS show a dialog here. Any other state, such as LOADING, shows nothing,
    // because loading is handled by the holder's progress dialog.
    if (state.state === ServiceStateTypes.ERROR) {
        RGenericErrorDialog(onConfirmation = { onDismiss() })
    } else if (state.state === ServiceStateTypes.SUCCESS) {
        // onDismiss runs before onConfirmation, so the view model is told to hide the dialog
        // before navigation to the profile screen starts.
        ResignationJobCallDialog {
            onDismiss()
            onConfirmation()
        }
    }
}

@Composable
private fun ResignationJobCallDialog(
    onConfirmation: () -> Unit
) {
    // The dialog is requested as acceptance-only, and its single confirmation callback both hides
    // it and navigates away.
    RDialog(
        title = stringResource(R.string.job_calls_resignation_success_title),
        body = stringResource(R.string.job_calls_resignation_success_body),
        onConfirmation = { onConfirmation() },
        type = RStateTypes.SUCCESS,
        isOnlyAcceptance = true
    )
}
