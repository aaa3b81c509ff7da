/*
 * Screen for replacing the candidate's identification document. It shows the current document type
 * and number, then a form for the new type, number and second surname. Each field change goes to a
 * view model setter, and the view model's flows feed the values back into the fields. The save
 * button arms validation and runs the form's validation; a valid form calls saveDocumentInfo. The
 * service state then drives the loading overlay and the success or error dialog, and the dialog
 * type drives the exit confirmation shown on close or back.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changedocument

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.CandidateDocumentInfoDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RValidatableForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSaveErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinnerValidatable
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextFieldValidatable
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.enums.RFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Needs a LocalNavController in composition and a "candidateDocData" entry in the current back
 * stack entry's saved state. The origin only decides where a successful save navigates to.
 */
@Composable
fun ChangeDocument(
    model: ChangeDocumentViewModel = koinViewModel(),
    origin: ChangeUserInfoOrigin
) {
    val controller = LocalNavController.current
    // Each collected flow recomposes the screen on change, so the fields always render the view
    // model's values rather than local copies.
    val candidateDocInfo: CandidateDocumentInfoDto by model.candidateDocData.collectAsState()
    val documentType: IdentificationDocumentTypes? by model.documentType.collectAsState()
    val documentNumber: String by model.documentNumber.collectAsState()
    val secondSurname: String by model.secondSurname.collectAsState()
    val serviceState: ServiceState by model.serviceState.collectAsState()
    val dialogType: DialogType by model.dialogType.collectAsState()
    // Armed by the save button just before validation runs; each field's onFieldValidate clears
    // it, so fields show validation only after a save attempt.
    var shouldValidate by remember {
        mutableStateOf(false)
    }
    var contentHeight by remember {
        mutableIntStateOf(0)
    }
    // Null until RValidatableForm hands over its launch function through exposeTrigger; before
    // that, tapping save only sets shouldValidate.
    var launchFormValidation by remember {
        mutableStateOf<(() -> Unit)?>(null)
    }
    // Worked cases: NIF with number and empty second surname is disabled; NIE with number and
    // empty surname is enabled; no type selected is always disabled. The same value also decides
    // whether closing asks for confirmation.
    val isButtonEnabled by remember(documentType, documentNumber, secondSurname) {
        derivedStateOf {
            documentType != null &&
                    documentNumber.isNotEmpty() &&
                    (documentType == IdentificationDocumentTypes.NIE || secondSurname.isNotEmpty())
        }
    }
    val scrollState = rememberScrollState()
    val currentBackStackEntry = controller.currentBackStackEntry
    // Null when no entry sits under that key; it is still passed on unchanged, and the spinner
    // filter below treats a null dto as "not an NIE".
    val dto = currentBackStackEntry?.savedStateHandle?.get<CandidateDocumentInfoDto>("candidateDocData")
    // Runs once when the lifecycle reaches ON_CREATE, so recompositions do not reseed the view
    // model and overwrite the user's edits.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.setCandidateDocData(dto)
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(R.string.settings_document_candidate_toolbar_title),
                iconLeft = R.drawable.ic_close_light,
                onLeftIconClick = {
                    when (isButtonEnabled) {
                        true -> model.setDialogType(DialogType.Exit)
                        false -> controller.popBackStack()
                    }
                }
            )
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinates ->
                            contentHeight = coordinates.size.height
                        }
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.settings_document_candidate_document_type_main_title),
                        style = title26L,
                        modifier = Modifier.padding(vertical = 30.dp)
                    )
                    // Read-only display of the existing document; orEmpty shows a blank value
                    // instead of failing while the data is still null.
                    RFormDataDisplay(
                        label = stringResource(R.string.settings_document_candidate_document_actual_type_title),
                        value = candidateDocInfo.document?.type?.description.orEmpty()
                    )
                    RFormDataDisplay(
                        modifier = Modifier.padding(top = 20.dp),
                        label = stringResource(R.string.settings_document_candidate_document_actual_number_title),
                        value = candidateDocInfo.document?.number.orEmpty()
                    )

                    Text(
                        modifier = Modifier.padding(top = 30.dp),
                        text = stringResource(R.string.settings_document_new_title),
                        style = title26L
                    )
                    Text(
                        modifier = Modifier.padding(top = 15.dp),
                        text = stringResource(R.string.settings_document_new_body),
                        style = body16S,
                        color = randstadDarkBlue50
                    )
                    // exposeTrigger is remembered once so the form does not receive a new callback
                    // on each recomposition. The stored wrapper calls launchValidation later from
                    // the save button, and the form calls onFormValid only when every registered
                    // field passes.
                    RValidatableForm(
                        modifier = Modifier.padding(top = 30.dp),
                        onFormValid = { model.saveDocumentInfo() },
                        exposeTrigger = remember { { launchValidation -> launchFormValidation = { launchValidation() } } },
                    ) { addValidatable ->
                        RSpinnerValidatable(
                            title = stringResource(R.string.profile_edit_personal_data_document_type_required),
                            // Passport is never offered; NIE is hidden when the current document already is an NIE
                            list = IdentificationDocumentTypes.entries
                                .filter { type ->
                                    type != IdentificationDocumentTypes.PASSPORT &&
                                            !(dto?.document?.type?.id == IdentificationDocumentTypes.NIE.id && type == IdentificationDocumentTypes.NIE)
                                }
                                .map { it.type },
                            selectedItem = documentType?.type,
                            placeholder = stringResource(R.string.profile_edit_personal_data_document_type_hint),
                            validatorTypes = arrayListOf(RFormValidationTypes.Mandatory()),
                            shouldValidate = shouldValidate,
                            registerField = addValidatable,
                            onItemSelected = { _: Int, type: String ->
                                model.setDocType(type)
                            },
                            onFieldValidate = remember { { shouldValidate = false } }
                        )

                        // The NIF notice appears only while NIF is selected and disappears as soon
                        // as another type is chosen.
                        if (documentType == IdentificationDocumentTypes.NIF) {
                            RInfoMessage(
                                type = RStateTypes.INFO,
                                text = stringResource(R.string.settings_document_nif_message)
                            )
                        }

                        RTextFieldValidatable(
                            title = stringResource(R.string.profile_edit_personal_data_document_number_required),
                            placeholder = stringResource(R.string.profile_edit_personal_data_document_number_hint),
                            text = documentNumber,
                            shouldValidate = shouldValidate,
                            onValueChanged = { text -> model.setDocNumber(text) },
                            registerField = addValidatable,
                            maxChars = 10,
                            validatorTypes = when (documentType) {
                                IdentificationDocumentTypes.NIF -> Validations.nifNewValidation()
                                IdentificationDocumentTypes.NIE -> Validations.nieNewValidation()
                                else -> arrayListOf(RFormValidationTypes.Mandatory())
                            },
                            onFieldValidate = remember { { shouldValidate = false } }
                        )

                        RTextFieldValidatable(
                            title = stringResource(
                                if (documentType == IdentificationDocumentTypes.NIF) {
                                    R.string.profile_edit_identification_document_second_surname_required
                                } else {
                                    R.string.profile_edit_identification_document_second_surname_optional
                                }
                            ),
                            text = secondSurname,
                            placeholder = stringResource(R.string.profile_edit_identification_document_second_surname_hint),
                            shouldValidate = shouldValidate,
                            onValueChanged = { text -> model.setSecondSurname(text) },
                            registerField = addValidatable,
                            validatorTypes = if (documentType == IdentificationDocumentTypes.NIF) {
                                arrayListOf(RFormValidationTypes.Mandatory())
                            } else {
                                arrayListOf()
                            },
                            onFieldValidate = remember { { shouldValidate = false } }
                        )
                    }
                }

                // Drawn over the scrolling column at the bottom of the Box, with zIndex 1 so it
                // stays above the form content.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled,
                    onClick = remember { {
                        shouldValidate = true
                        launchFormValidation?.invoke()
                    } }
                )

                // Placed inside the Box so its dialogs overlay the form; it renders nothing unless
                // the service state or dialog type asks for a dialog.
                ChangeDocumentDialog(
                    state = serviceState,
                    controller = controller,
                    type = dialogType,
                    origin = origin
                )
            }
        }
    )

    // Intercepts system back with the same rule as the close icon: ask when the form is filled,
    // otherwise pop.
    BackHandler {
        when (isButtonEnabled) {
            true -> model.setDialogType(DialogType.Exit)
            false -> controller.popBackStack()
        }
    }
}

/**
 * Hosts both dialog groups. Service-state dialogs reset through hideErrorDialog and the exit
 * dialog resets through setDialogType(None), both on the instance obtained with viewModel().
 */
@Composable
private fun ChangeDocumentDialog(
    state: ServiceState,
    controller: NavHostController,
    type: DialogType,
    origin: ChangeUserInfoOrigin
) {
    val contactDataModel = viewModel<ChangeDocumentViewModel>()

    GenericDialogs(
        state = state,
        onDismiss = { contactDataModel.hideErrorDialog() },
        onConfirmation = {
            if (origin == ChangeUserInfoOrigin.PROFILE) {
                controller.popBackStack(
                    route = Screens.PersonalDataMain.route,
                    inclusive = false
                )
            } else {
                controller.popBackStack()
            }
        }
    )
    CustomChangeDocumentDialog(
        type = type,
        onBackNavigation = { controller.popBackStack() },
        onDismiss = { contactDataModel.setDialogType(DialogType.None) }
    )
}

/**
 * Maps the service state to at most one dialog; states other than ERROR and SUCCESS show nothing.
 */
@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    when (state.state) {
        ServiceStateTypes.ERROR -> {
            RGenericSaveErrorDialog(
                message = when {
                    // A non-empty server message wins. A null errorDto, null message or empty
                    // message all fall back to the generic save-error text.
                    !state.errorDto?.message.isNullOrEmpty() -> {
                        state.errorDto?.message
                    }
                    else -> {
                        stringResource(R.string.randstad_error_save_dialog_message)
                    }
                },
                onConfirmation = remember(onDismiss) {
                    { onDismiss() }
                }
            )
        }
        ServiceStateTypes.SUCCESS -> {
            RGenericSuccessDialog(
                onConfirmation = remember(onDismiss, onConfirmation) {
                    {
                        onDismiss()
                        onConfirmation()
                    }
                }
            )
        }
        else -> {}
    }
}

/**
 * Only DialogType.Exit produces a dialog; every other type renders nothing.
 */
@Composable
private fun CustomChangeDocumentDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    when (type) {
        DialogType.Exit -> {
            // In this wiring, onConfirmation only closes the dialog and keeps the user on the
            // form. onDismiss closes it and then leaves the screen, so the dialog state is cleared
            // before the pop.
            RGenericExitDialog(
                onConfirmation = remember(onDismiss) {
                    { onDismiss() }
                },
                onDismiss = remember(onDismiss, onBackNavigation) {
                    {
                        onDismiss()
                        onBackNavigation()
                    }
                }
            )
        }
        else -> {}
    }
}
