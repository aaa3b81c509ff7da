/*
 * Screen in a profile wizard where the user writes a professional summary, starts from
 * already-loaded profile data and saves it through the view model. The view model's
 * professionalData, serviceState and dialogType flows are collected as Compose state. Text edits
 * go to setSummary and turn on a local flag, and saveSummary moves serviceState into loading,
 * success or error. The dialog composables below map serviceState to result dialogs that send
 * analytics, and map dialogType to an exit confirmation. Closing by the header icon or by system
 * back asks for confirmation only after the user has typed something.
 */
package renteto.randstad_candidates.ui.screens.wizards.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.textarea.RTextArea
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Entry composable. professionalDataLoaded is the profile data already fetched elsewhere and is
 * used only to seed the view model on first creation.
 */
@Suppress("LongMethod")
@Composable
fun WizardProfessionalSummary(
    vm: WizardProfessionalSummaryViewModel = koinViewModel(),
    professionalDataLoaded: ProfileProfessionalDataResponseDto?
) {
    val controller = localNavController.current
    val professionalData by vm.professionalData.collectAsState()
    val serviceState by vm.serviceState.collectAsState()
    val dialogType by vm.dialogType.collectAsState()
    // Marks the form as edited. It starts false, becomes true on the first text change and is
    // never set back. It uses remember rather than rememberSaveable, so it starts false again
    // whenever this composition is recreated, even if the view model still holds edits.
    var isButtonEnabled by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // ON_CREATE sends the screen view. The view model's flag seeds it with the loaded data only
    // once, so re-adding the observer does not overwrite the user's edits.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        vm.sendAnalytics(
            GA4ScreenViewEvent("/area-privada/candidatos/perfil/curriculum/resumen")
        )
        if (!vm.isDataSeeded) {
            vm.setProfessionalData(professionalDataLoaded)
            vm.isDataSeeded = true
        }
    }

    // The header's close icon uses the same edited-or-not decision as the BackHandler at the
    // bottom, so both exits behave the same.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                backgroundColor = white,
                iconRight = R.drawable.ic_close_navy,
                onRightIconClick = {
                    when (isButtonEnabled) {
                        // Unsaved edits show the exit dialog instead of popping, and that dialog
                        // decides whether to leave.
                        true -> vm.setDialogType(DialogType.Exit)
                        else -> controller.popBackStack()
                    }
                }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Only this column scrolls. The save button is a sibling in the Box, layered over
                // the column rather than placed inside it.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState)
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_wizard_summary_ladder),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(R.string.professional_summary_wizard),
                        style = title26L
                    )

                    val subtitle = stringResource(R.string.professional_summary_wizard_subtitle)

                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 30.dp),
                        color = randstadDarkBlue50,
                        style = body16S
                    )
                    // Every change stores the text in the view model and enables saving. A change
                    // that brings the text back to its original value still leaves the button
                    // enabled, and the exit dialog still appears. The field is capped at 600
                    // characters.
                    RTextArea(
                        title = stringResource(R.string.profile_edit_professional_summary),
                        placeholder = stringResource(R.string.profile_edit_professional_summary_hint),
                        text = professionalData.profileSummary,
                        maxCharacters = 600,
                        onValueChanged = {
                            vm.setSummary(it)
                            isButtonEnabled = true
                        }
                    )

                    // Extra bottom space lets the end of the text area scroll above the overlaid
                    // save button so the button does not hide it.
                    Spacer(modifier = Modifier.height(180.dp))
                }

                // The button is pinned to the bottom of the Box, and zIndex 1 keeps it drawn above
                // the scrolling column. Modifiers apply from the outside in: 20dp side and bottom
                // padding come first, then the navigation bar inset, which lifts the button clear
                // of the system bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        vm.saveSummary()
                    },
                    text = stringResource(R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled
                )
            }
            ProfessionalSummaryEditDialog(
                serviceState,
                dialogType
            )
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )

    // System back follows the same rule as the close icon. It pops straight away only while
    // nothing has been typed.
    BackHandler {
        when (isButtonEnabled) {
            true -> vm.setDialogType(DialogType.Exit)
            else -> controller.popBackStack()
        }
    }
}

/**
 * Turns the save result in ServiceState into a dialog. Other states, such as loading, show nothing
 * here, because the loading state is shown by the progress dialog in the header holder.
 */
@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    val model = viewModel<WizardProfessionalSummaryViewModel>()
    when (state.state) {
        ServiceStateTypes.SUCCESS -> {
            // The effect is keyed on state, so the save analytic is sent once for each new state
            // value and not on every recomposition of the dialog.
            LaunchedEffect(state) { model.sendSaveAnalytic() }
            // Confirming success first hides the dialog through the view model and then runs
            // onConfirmation, which pops the screen.
            RGenericSuccessDialog(
                title = stringResource(R.string.wizard_summary_success_title),
                onConfirmation = {
                    onDismiss()
                    onConfirmation()
                }
            )
        }
        ServiceStateTypes.ERROR -> {
            // The error dialog only hides itself and does not navigate. The user stays on the
            // screen with the text still there and can press save again.
            LaunchedEffect(state) { model.sendErrorAnalytic() }
            RGenericErrorDialog(
                onConfirmation = { onDismiss() }
            )
        }

        else -> {
            // do nothing
        }
    }
}

/**
 * Composes two independent dialog sources side by side. Result dialogs are driven by serviceState,
 * and the exit dialog is driven by dialogType. hideDialog and setDialogType(None) clear each one
 * separately.
 */
@Composable
private fun ProfessionalSummaryEditDialog(serviceState: ServiceState, dialogType: DialogType) {
    val controller = localNavController.current
    val model = viewModel<WizardProfessionalSummaryViewModel>()
    GenericDialogs(
        state = serviceState,
        onDismiss = { model.hideDialog() },
        onConfirmation = { controller.popBackStack() }
    )

    CustomProfessionalSummaryDialog(
        type = dialogType,
        onBackNavigation = { controller.popBackStack() },
        onDismiss = { model.setDialogType(DialogType.None) }
    )
}

/**
 * Draws the exit confirmation only when type is Exit. It reports the user's choice through the two
 * callbacks and holds no state of its own.
 */
@Composable
private fun CustomProfessionalSummaryDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    when (type) {
        DialogType.Exit -> {
            // The dialog's onConfirmation only clears the dialog type, which keeps the user on the
            // screen. Its onDismiss clears the type and then navigates back, which throws away
            // unsaved edits.
            RGenericExitDialog(
                onConfirmation = onDismiss,
                onDismiss = {
                    onDismiss()
                    onBackNavigation()
                }
            )
        }

        else -> {
            // do nothing
        }
    }
}
