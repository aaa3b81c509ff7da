/*
 * Builds the Compose screen for editing a candidate's social network links. The screen takes its
 * starting list from the current back stack entry's saved state under the key "socialNetwork" and
 * hands it to SocialMediaEditViewModel. Six field composables each return a validation protocol,
 * which RForm passes to a setter. The fields share isButtonEnabled, which enables the save button
 * and decides whether leaving first asks for confirmation. Saving runs SocialMediaValidateForm
 * with the scroll state and the measured layout values, while the view model's service state and
 * dialog type flows decide which dialog and progress indicator are shown.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import android.app.Activity
import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Shows the editor. When an activity is passed, leaving finishes that activity; otherwise leaving
 * pops the navigation back stack.
 */
@Composable
fun SocialMediaEdit(vm: SocialMediaEditViewModel = viewModel(), activity: Activity? = null) {
    val controller = localNavController.current
    val density = LocalDensity.current

    val serviceState = vm.serviceState.collectAsState()
    val dialogType = vm.dialogType.collectAsState()
    val socialNetworkList = vm.socialNetworkListDto.collectAsState()

    // The two measurers write these values from onGloballyPositioned, and SocialMediaValidateForm
    // receives them for the save action.
    val mutableContentHeight = remember { mutableIntStateOf(0) }
    val formYPosition = remember { mutableFloatStateOf(0f) }
    // The field composables set this flag. It drives both the save button and the choice between
    // the exit dialog and leaving at once.
    val isButtonEnabled = remember { mutableStateOf(false) }

    val validationProtocols = remember { mutableStateOf(emptyList<RFormValidationProtocol>()) }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    val backStackEntry = controller.currentBackStackEntry
    // This is null when the key was never set or when there is no current entry.
    val socialNetworkNavigationLocalResponse = backStackEntry?.savedStateHandle?.get<ArrayList<SocialNetworkResponseDto>>("socialNetwork")

    // The list is loaded on ON_CREATE rather than on each recomposition, so later recompositions
    // do not reset the view model's list; a missing list becomes an empty one.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        vm.setSocialNetworkList(socialNetworkNavigationLocalResponse ?: ArrayList())
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.SOCIAL_MEDIA_EDIT,
                onLeftIconClick = {
                    if (isButtonEnabled.value) {
                        // An enabled save button means there are edits to lose, so the Exit dialog
                        // asks for confirmation instead of leaving.
                        vm.setDialogType(DialogType.Exit)
                    } else {
                        // finish() returns Unit, which is non-null, so the elvis pops the back
                        // stack only when activity is null.
                        activity?.finish() ?: controller.popBackStack()
                    }
                }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.Companion
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned(remember { ContentHeightMeasurer(mutableContentHeight) })
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.profile_edit_personal_data_social_title),
                        style = title26L,
                        modifier = Modifier.padding(top = 30.dp)
                    )

                    // The order of this list sets the order of the fields in the form. Each lambda
                    // both draws a field and returns its validation protocol.
                    val listFields = listOf<@Composable () -> RFormValidationProtocol>(
                        { LinkedInFieldComposable(socialNetworkList, vm, isButtonEnabled) },
                        { XFieldComposable(socialNetworkList, vm, isButtonEnabled) },
                        { FacebookFieldComposable(socialNetworkList, vm, isButtonEnabled) },
                        { SocialMediaInstagramField(socialNetworkList, vm, isButtonEnabled) },
                        { SocialMediaTikTokField(socialNetworkList, vm, isButtonEnabled) },
                        { SocialMediaWebField(socialNetworkList, vm, isButtonEnabled) },
                    )

                    // The setter is remembered around validationProtocols, so the protocols RForm
                    // reports stay in that state for the save action to read.
                    RForm(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .onGloballyPositioned(remember { FormYPositionMeasurer(formYPosition) }),
                        fields = listFields,
                        setValidationProtocols = remember { SocialMediaValidationProtocolsSetter(validationProtocols) },
                    )
                }

                // The button sits inside the Box, aligned to the bottom centre and with zIndex 1,
                // so it floats above the scrolling column.
                RButton(
                    text = stringResource(id = R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = SocialMediaValidateForm(
                        scrollState,
                        density,
                        coroutineScope,
                        validationProtocols,
                        mutableContentHeight,
                        formYPosition,
                        vm
                    )
                )
            }

            SocialMediaDialog(serviceState.value, controller, dialogType.value, activity)
        },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING
    )

    // This applies the same rule as the header's back icon to the system back gesture.
    BackHandler {
        if (isButtonEnabled.value) {
            vm.setDialogType(DialogType.Exit)
        } else {
            activity?.finish() ?: controller.popBackStack()
        }
    }
}

/**
 * Links the view model's state to the two dialog groups. On success, and on confirming the exit
 * dialog, the screen leaves the same way as the back actions.
 */
@Composable
private fun SocialMediaDialog(
    state: ServiceState,
    controller: NavHostController,
    type: DialogType,
    activity: Activity?
) {
    // The view model comes from viewModel() here rather than being passed in by the caller.
    val model = viewModel<SocialMediaEditViewModel>()

    GenericDialogs(state, { model.hideErrorDialog() }, { activity?.finish() ?: controller.popBackStack() })
    // Dismissing the exit dialog resets the dialog type to None, so the dialog stops showing on
    // the next recomposition.
    CustomSocialMediaDialog(type, { activity?.finish() ?: controller.popBackStack() }, { model.setDialogType(DialogType.None) })
}

/**
 * Draws a dialog only for DialogType.Exit.
 */
@Composable
private fun CustomSocialMediaDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    if (type == DialogType.Exit) {
        // The first callback only dismisses the dialog. The second resets the dialog type before
        // navigating back, so the dialog is not left set as the screen closes.
        RGenericExitDialog({ onDismiss() }, {
            onDismiss()
            onBackNavigation()
        })
    }
}

/**
 * Maps the service state to a dialog. LOADING and any other state show nothing here, because the
 * loading indicator comes from the header holder's showProgressDialog.
 */
@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    when (state.state) {
        ServiceStateTypes.ERROR -> {
            // On error, confirming only clears the error through onDismiss, and the user stays on
            // the screen.
            RGenericErrorDialog(onConfirmation = { onDismiss() })
        }

        ServiceStateTypes.SUCCESS -> {
            // On success, the state is cleared first and then onConfirmation leaves the screen.
            RGenericSuccessDialog(
                onConfirmation = {
                    onDismiss()
                    onConfirmation()
                }
            )
        }

        else -> Unit
    }
}
