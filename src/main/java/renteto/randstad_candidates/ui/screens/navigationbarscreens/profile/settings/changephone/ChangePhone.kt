/*
 * Builds a screen where the candidate types a new phone number twice and submits it. ChangePhone
 * collects the candidate phone, the service state and the dialog type from ChangePhoneViewModel,
 * and sends each field edit back to the view model. The save button validates the form, then calls
 * vm.changePhone with a lambda that opens the confirmation screen and passes it the phone data and
 * origin. The private dialog composables react to the service state (error, success) and to the
 * dialog type (exit, phone already exists), and clear themselves through the view model. Leaving
 * with both fields filled asks for confirmation first.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.layout.positionInParent
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.ChangePhoneDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidatePhoneDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSaveErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPhoneNumberField
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun ChangePhone(
    currentPhone: String,
    origin: ChangeUserInfoOrigin,
    vm: ChangePhoneViewModel = koinViewModel()
) {
    // collectAsState subscribes to the view model flows, so each new value emitted there
    // recomposes this screen.
    val candidatePhone: CandidatePhoneDto by vm.candidatePhone.collectAsState()
    val serviceState by vm.serviceState.collectAsState()
    val dialogType by vm.dialogType.collectAsState()

    val localDensity = LocalDensity.current
    val navigation = LocalNavController.current

    // Both values are written by onGloballyPositioned callbacks during layout and handed to
    // validateForm together with scrollState; they stay at zero until the first layout pass.
    var contentHeight by remember { mutableIntStateOf(0) }
    var formYPosition by remember { mutableFloatStateOf(0F) }

    // Keyed on candidatePhone, so the derived state is rebuilt on every phone change. It is true
    // only when both fields are non-empty: new "600111222" with an empty confirmation gives false.
    // It drives both the button's enabled flag and whether closing asks for confirmation.
    val isButtonEnabled by remember(candidatePhone) {
        derivedStateOf {
            candidatePhone.newPhoneNumber.isNotEmpty() && candidatePhone.confirmPhoneNumber.isNotEmpty()
        }
    }

    // Starts empty and is replaced by the list that RForm reports through setValidationProtocols;
    // validateForm reads whatever list is current when the button is pressed.
    var validationProtocols by remember { mutableStateOf<List<RFormValidationProtocol>>(listOf()) }

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                iconLeft = R.drawable.ic_close_light,
                text = stringResource(R.string.profile_settings_title_phone),
                onLeftIconClick = {
                    if (isButtonEnabled) {
                        // With input typed, the close icon only sets the Exit dialog type and does
                        // not leave. The BackHandler at the end repeats this rule for the system
                        // back gesture.
                        vm.setDialogType(DialogType.Exit)
                    } else {
                        navigation.popBackStack()
                    }
                }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // onGloballyPositioned sits before verticalScroll, so it measures the scroll
                // container as laid out on screen, whose height is bounded by the available space,
                // not the full scrolled content height.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinates -> contentHeight = coordinates.size.height }
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.change_phone_title),
                        modifier = Modifier.padding(vertical = 30.dp),
                        style = title26L
                    )
                    RFormDataDisplay(label = stringResource(R.string.change_phone_actual_phone_label), value = currentPhone)
                    Text(
                        text = stringResource(R.string.change_phone_new_phone_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )
                    // positionInParent gives the form's vertical offset inside the Column, below
                    // the title, the current phone and the second title.
                    RForm(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .onGloballyPositioned { coordinates -> formYPosition = coordinates.positionInParent().y },
                        fields = listOf(
                            {
                                // The stored prefix has its "+" removed before display. Only this
                                // first field also writes its number into the shared
                                // RandstadFormValidator.newPhoneNumber on every edit. The second
                                // field lists EQUAL_PHONE_NUMBER among its validators.
                                RPhoneNumberField(
                                    title = stringResource(R.string.change_phone_new_phone_label), text = candidatePhone.newPhoneNumber,
                                    prefix = candidatePhone.newPhonePrefix.replace("+", ""),
                                    placeholder = stringResource(R.string.change_phone_new_phone_hint), validators = Validations.phoneNumberValidation(),
                                    onValueChanged = { prefix, number ->
                                        vm.setCandidateNewPhone(prefix, number)
                                        RandstadFormValidator.newPhoneNumber = number
                                    }
                                )
                            },
                            {
                                // Unlike the first field, the confirmation field spells out its
                                // validators: mandatory, phone-number format and equality with the
                                // new number.
                                RPhoneNumberField(
                                    title = stringResource(R.string.change_phone_confirm_new_phone_label), text = candidatePhone.confirmPhoneNumber,
                                    prefix = candidatePhone.confirmPhonePrefix.replace("+", ""),
                                    placeholder = stringResource(R.string.change_phone_new_phone_hint), validators = arrayListOf(
                                        RandstadFormValidationTypes.MANDATORY,
                                        RandstadFormValidationTypes.PHONE_NUMBER,
                                        RandstadFormValidationTypes.EQUAL_PHONE_NUMBER
                                    ),
                                    onValueChanged = { prefix, number ->
                                        vm.setCandidateConfirmPhone(prefix, number)
                                    }
                                )
                            }
                        ),
                        setValidationProtocols = { fields ->
                            validationProtocols = fields
                        }
                    )
                }
                // Aligned to the bottom of the Box and raised with zIndex, the button sits over
                // the scrolling Column instead of scrolling with it.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1F)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled,
                    onClick = {
                        validateForm(
                            validationProtocols = validationProtocols,
                            listState = scrollState,
                            contentHeight = contentHeight,
                            density = localDensity,
                            coroutineScope = scope,
                            formYPosition = formYPosition,
                            onFormValidated = { isValid, _ ->
                                if (isValid) {
                                    // The order inside this lambda matters. navigate runs first,
                                    // so currentBackStackEntry is already the ConfirmPhone entry
                                    // when the saved state is written. Writing before navigate
                                    // would put the data on this screen's own entry instead.
                                    vm.changePhone {
                                        navigation.navigate(Screens.ConfirmPhone.route).also {
                                            // Hand the new phone data over to the confirmation screen
                                            navigation.currentBackStackEntry?.savedStateHandle?.apply {
                                                set("changePhoneData", candidatePhone)
                                                set("changeUserInfoOrigin", origin)
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                )
                // Drawn last inside the Box, so any dialog it shows appears above the form and the
                // button.
                ChangePhoneDialog(serviceState, navigation, dialogType, origin)
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )

    // Mirrors the close-icon logic. A filled form turns back into the Exit dialog; an incomplete
    // one pops straight off the stack.
    BackHandler {
        if (isButtonEnabled) {
            vm.setDialogType(DialogType.Exit)
        } else {
            navigation.popBackStack()
        }
    }
}

/**
 * Connects the two dialog groups to navigation and the view model. On success confirmation, a
 * PROFILE origin pops back to PersonalDataMain with inclusive false, so that screen stays on the
 * stack and becomes visible. Any other origin pops just one entry.
 */
@Composable
private fun ChangePhoneDialog(
    state: ServiceState,
    controller: NavHostController,
    type: DialogType,
    origin: ChangeUserInfoOrigin
) {
    val model: ChangePhoneViewModel = viewModel()
    GenericDialogs(
        state = state,
        onDismiss = {
            model.hideErrorDialog()
        },
        onSuccessConfirmation = {
            if (origin == ChangeUserInfoOrigin.PROFILE) {
                controller.popBackStack(Screens.PersonalDataMain.route, inclusive = false)
            } else {
                controller.popBackStack()
            }
        }
    )
    CustomChangePhoneDialog(
        type = type,
        onBackNavigation = { controller.popBackStack() },
        onDismiss = { model.setDialogType(DialogType.None) }
    )
}

/**
 * The when has no else branch, so LOADING and any other state show no dialog here. The progress
 * indicator comes from showProgressDialog in RFixedHeaderHolder.
 */
@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onSuccessConfirmation: () -> Unit
) {
    when {
        // The server message is used only when errorDto is present and its message is non-empty.
        // Otherwise the generic save-error string is shown.
        state.state == ServiceStateTypes.ERROR -> {
            RGenericSaveErrorDialog(
                message = state.errorDto?.message?.takeIf { message -> message.isNotEmpty() } ?: stringResource(R.string.randstad_error_save_dialog_message),
                onConfirmation = { onDismiss() }
            )
        }

        // Confirming calls onDismiss before onSuccessConfirmation, so hideErrorDialog reaches the
        // view model before the screen is popped.
        state.state == ServiceStateTypes.SUCCESS -> {
            RGenericSuccessDialog(onConfirmation = {
                onDismiss()
                onSuccessConfirmation()
            })
        }
    }
}

/**
 * Chooses a dialog from the dialog type. DialogType.None or any other type renders nothing.
 */
@Composable
private fun CustomChangePhoneDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    when {
        // The callbacks are inverted in meaning. The exit dialog's onDismiss clears the type and
        // then navigates back, leaving the screen. Its onConfirmation only clears the type and
        // keeps the user on the form.
        type == DialogType.Exit -> {
            RGenericExitDialog(
                onDismiss = {
                    onDismiss()
                    onBackNavigation()
                },
                onConfirmation = { onDismiss() }
            )
        }

        // An is-check is needed because PhoneExists is a ChangePhoneDialogType that carries a
        // message; the smart cast gives access to type.message.
        type is ChangePhoneDialogType.PhoneExists -> {
            PhoneAlreadyExistsDialog(
                body = type.message,
                onConfirmation = { onDismiss() }
            )
        }
    }
}

@Composable
private fun PhoneAlreadyExistsDialog(
    body: String,
    onConfirmation: () -> Unit
) {
    // Dismissing outside the dialog and pressing accept both call the same callback, so either way
    // the dialog type returns to None.
    RDialog(
        title = stringResource(R.string.change_phone_already_exists_title),
        body = body,
        type = RStateTypes.WARNING,
        onDismissRequest = { onConfirmation() },
        onConfirmation = { onConfirmation() },
        isOnlyAcceptance = true
    )
}
