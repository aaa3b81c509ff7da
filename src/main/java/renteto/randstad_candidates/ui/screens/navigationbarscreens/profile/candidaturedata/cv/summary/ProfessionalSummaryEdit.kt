/*
 * Composes a screen that adds or edits the professional summary of a CV, backed by
 * ProfessionalSummaryEditViewModel. On entry it reads a summary DTO from the current back stack
 * entry's saved state handle and hands it to the view model. From then on the text area shows the
 * view model's professionalData and sends each edit through setSummary. A local flag, set by the
 * first edit, enables the save button and makes leaving open an exit confirmation instead of
 * popping straight away. serviceState drives the progress overlay and the error and success
 * dialogs, while dialogType drives the exit dialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.textarea.RTextArea
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import es.randstad.empleo.R

@Composable
fun ProfessionalSummaryEdit(vm: ProfessionalSummaryEditViewModel = koinViewModel()) {

    val navController = LocalNavController.current
    val summaryData by vm.professionalData.collectAsState()
    val serviceState by vm.serviceState.collectAsState()
    val dialogType by vm.dialogType.collectAsState()
    // Plain remember, not rememberSaveable, so the flag starts false again if the composition is
    // recreated; this code never sets it back to false once an edit happens.
    var isButtonEnabled by remember { mutableStateOf(false) }

    val scrollableState = rememberScrollState()

    // Summary handed over by the candidature data screen
    val previousBackStackEntry = navController.currentBackStackEntry
    // Null when there is no back stack entry or no value under "summaryData"; the view model then
    // receives null in setProfessionalData.
    val summaryResponseFromCandidatureData: ProfileProfessionalDataResponseDto? =
        previousBackStackEntry?.savedStateHandle?.get<ProfileProfessionalDataResponseDto>(
            "summaryData"
        )

    // The block runs from a lifecycle event rather than from composition, so the screen-view
    // analytic and the seeding of the view model are not repeated on every recomposition.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/curriculum/resumen"))
        vm.setProfessionalData(summaryResponseFromCandidatureData)
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = when {
                    // The title depends on the handed-over data, not on what is typed: a null DTO
                    // or an empty summary gives the ADD subtype, and typing never switches it to
                    // EDIT.
                    summaryResponseFromCandidatureData?.profileSummary.isNullOrEmpty() -> RToolbarSubtypes.PROFESSIONAL_SUMMARY_ADD
                    else -> RToolbarSubtypes.PROFESSIONAL_SUMMARY_EDIT
                },
                onLeftIconClick = {
                    // Ask before leaving when the summary has been edited
                    when {
                        // Same rule as the system back handler below: with unsaved edits the exit
                        // dialog is requested, otherwise the screen pops at once.
                        isButtonEnabled -> vm.setDialogType(DialogType.Exit)
                        else -> navController.popBackStack()
                    }
                },
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollableState),
                ) {

                    Text(
                        text = stringResource(id = R.string.profile_edit_professional_summary),
                        style = title26L,
                        modifier = Modifier.padding(top = 30.dp),
                    )

                    Text(
                        text = stringResource(id = R.string.profile_edit_professional_summary_subtitle),
                        style = body16S,
                        color = RandstadDarkBlue50,
                        modifier = Modifier.padding(top = 20.dp).padding(bottom = 30.dp),
                    )

                    // The field is driven by the view model's state, so each keystroke goes
                    // through setSummary and comes back as summaryData. Any change enables saving,
                    // even one that restores the original text.
                    RTextArea(
                        title = stringResource(id = R.string.profile_edit_professional_summary),
                        placeholder = stringResource(id = R.string.profile_edit_professional_summary_hint),
                        text = summaryData.profileSummary,
                        maxCharacters = 600,
                        onValueChanged = { text ->
                            vm.setSummary(text)
                            isButtonEnabled = true
                        },
                    )

                    // The save button is drawn over the bottom of the Box, so this empty space
                    // lets the end of the text area scroll clear of it.
                    Spacer(
                        modifier = Modifier
                            .height(180.dp),
                    )
                }
                // The button is placed after the Column, has zIndex 1 and is aligned to the
                // bottom, so it floats above the scrolling content. The navigation-bar inset
                // padding keeps it above the system bar. Saving reports back only through
                // serviceState, which opens the dialogs below.
                RButton(
                    type = RButtonStates.FILLED,
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(alignment = Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(id = R.string.profile_edit_contract_data_button_text),
                    onClick = { vm.saveSummary() },
                    enabled = isButtonEnabled,
                )
            }
            ProfessionalSummaryEditDialog(
                serviceState,
                dialogType,
            )
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
    // Intercepts the system back gesture so that it follows the same unsaved-edits rule as the
    // toolbar's left icon.
    BackHandler {
        when {
            isButtonEnabled -> vm.setDialogType(DialogType.Exit)
            else -> navController.popBackStack()
        }
    }
}

@Composable
private fun ProfessionalSummaryEditDialog(serviceState: ServiceState, dialogType: DialogType) {
    val navController = LocalNavController.current
    val vm: ProfessionalSummaryEditViewModel = viewModel()

    // On success, confirming hides the dialog and then leaves the screen; on error, confirming
    // only hides the dialog, so the user stays and can retry.
    GenericDialogs(
        serviceState = serviceState,
        onDismiss = { vm.hideDialog() },
        onConfirmation = { navController.popBackStack() },
    )
    // The first callback returns to the screen by resetting dialogType to None; the exit path
    // resets it and also pops the back stack.
    CustomProfessionalSummaryDialog(
        dialogType = dialogType,
        onBackNavigation = { navController.popBackStack() },
        onDismiss = { vm.setDialogType(DialogType.None) },
    )
}

@Composable
private fun GenericDialogs(serviceState: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    val vm: ProfessionalSummaryEditViewModel = viewModel()

    when {
        serviceState.state == ServiceStateTypes.ERROR -> {
            // Keyed on serviceState, so the error analytic fires once for each new error state
            // value, not on each recomposition while the dialog is shown.
            LaunchedEffect(serviceState) { vm.sendErrorAnalytic() }
            RGenericErrorDialog(onConfirmation = { onDismiss() })
        }

        serviceState.state == ServiceStateTypes.SUCCESS -> {
            // Sent once for each new success state value, for the same reason as the error
            // analytic.
            LaunchedEffect(serviceState) { vm.sendSaveAnalytic() }
            // hideDialog runs before popBackStack, so the success state is cleared in the view
            // model before navigation leaves the screen.
            RGenericSuccessDialog(onConfirmation = {
                onDismiss()
                onConfirmation()
            })
        }

        else -> {}
    }
}

@Composable
private fun CustomProfessionalSummaryDialog(
    dialogType: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog exists only while dialogType is Exit. Both of its callbacks set it back to None,
    // and only the second one also navigates back.
    if (dialogType == DialogType.Exit) {
        RGenericExitDialog(
            { onDismiss() },
            {
                onDismiss()
                onBackNavigation()
            },
        )
    }
}
