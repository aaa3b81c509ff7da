/*
 * Renders the last step of the NIF wizard: a scrollable form with name and two surname fields,
 * prefilled from the view model's preferences manager, and a confirm button pinned over the form's
 * bottom. Each edit goes to a model setter. On click, the form is checked against the validation
 * protocols that RForm reports, and only a valid form calls model.confirmUserData. The model's
 * serviceState flow then drives the progress overlay while loading and the success or error dialog
 * afterwards. Either dialog's button calls model.dismissDialog, but only the success dialog goes
 * on to call onUserDataConfirmation.
 */
package renteto.randstad_candidates.ui.screens.wizards.nif

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.Title26L
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The state here is held with remember, so it lives only while this screen is in composition.
 * Field values live in the model and its preferences manager, not here.
 */
@Composable
fun WizardNifFormData(
    model: WizardNifViewModel = viewModel(),
    onUserDataConfirmation: () -> Unit,
    onBackClick: () -> Unit

) {
    // Read during composition because the button's onClick is not composable and cannot read
    // LocalDensity, yet validateForm needs a Density.
    val density: Density = LocalDensity.current
    // Collected as Compose State, so every new ServiceState the model emits recomposes the screen,
    // updating both the progress flag and the dialog.
    val serviceState = model.serviceState.collectAsState()
    // Becomes true on any edit to any of the three fields and is never reset here. The button is
    // enabled by this OR isDataFilled. For example, with stored name "Ana", first surname "López"
    // and an empty second surname, isDataFilled is false, so the button stays disabled until the
    // user types in some field.
    var isButtonEnabled by remember {
        mutableStateOf(false)
    }
    // Filled through RForm's setValidationProtocols callback. Until RForm reports them,
    // validateForm would get an empty list.
    var protocols by remember { mutableStateOf(listOf<RFormValidationProtocol>()) }
    // Vertical position reported by RForm's onPositioned. It is passed to validateForm together
    // with the scroll state and contentHeight.
    var formYPosition by remember { mutableFloatStateOf(0.0f) }
    // Height in pixels, taken from the Column's onGloballyPositioned.
    var contentHeight by remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    // Scope tied to this composable and handed to validateForm, so any coroutine it launches is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The confirm button starts enabled when the stored name and both surnames are present
    val isDataFilled = model.preferencesManager.preferenceManagerCandidateName.isNotEmpty()
                    && model.preferencesManager.getPreferenceFirstCandidateSurname()!!.isNotEmpty()
                    && model.preferencesManager.getPreferenceSecondCandidateSurname()!!.isNotEmpty()

    // Loading is shown through the holder's showProgressDialog, tied to the LOADING state, rather
    // than inside the content. The holder's left icon and the system back both end in onBackClick.
    RWizardHolder(
        step = Pair(2, 2),
        content = {
            Box(contentAlignment = Alignment.TopStart) {
                // onGloballyPositioned sits after padding and before verticalScroll, so
                // contentHeight is the visible viewport inside the 20dp padding, not the full
                // scrollable content height.
                Column(
                    modifier = Modifier
                        .padding(20.dp)
                        .onGloballyPositioned { coordinates ->
                            contentHeight = coordinates.size.height
                        }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.wizard_nif_form_title),
                        modifier = Modifier.padding(top = 10.dp),
                        style = Title26L
                    )
                    Text(
                        text = stringResource(R.string.wizard_nif_form_body),
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .padding(bottom = 25.dp),
                        color = RandstadDarkBlue50,
                        style = Body16S
                    )
                    // Each field shows its stored preference value with
                    // capitalizeFirstLettersInString applied. The MANDATORY validator is what
                    // validateForm later checks through the protocols RForm hands back.
                    RForm(
                        fields = listOf(
                            {
                                // Name edits go to model.setName. Like the two surname fields, any
                                // change also sets isButtonEnabled.
                                RTextField(
                                    label = stringResource(R.string.wizard_nif_form_name_required),
                                    text = UtilsString.capitalizeFirstLettersInString(model.preferencesManager.preferenceManagerCandidateName),
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onValueChanged = { newString ->
                                        model.setName(newString)
                                        isButtonEnabled = true
                                    }
                                )
                            },
                            {
                                // First surname edits go to model.setFirsSurname, under that name.
                                RTextField(
                                    label = stringResource(R.string.wizard_nif_form_first_surname_required),
                                    text = UtilsString.capitalizeFirstLettersInString(model.preferencesManager.getPreferenceFirstCandidateSurname()!!),
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onValueChanged = { newString ->
                                        model.setFirsSurname(newString)
                                        isButtonEnabled = true
                                    }
                                )
                            },
                            {
                                // Second surname edits go to model.setSecondSurname.
                                RTextField(
                                    label = stringResource(R.string.wizard_nif_form_second_surname_required),
                                    text = UtilsString.capitalizeFirstLettersInString(model.preferencesManager.getPreferenceSecondCandidateSurname()!!),
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onValueChanged = { newString ->
                                        model.setSecondSurname(newString)
                                        isButtonEnabled = true
                                    }
                                )
                            }
                        ),
                        setValidationProtocols = { newProtocols ->
                            protocols = newProtocols
                        },
                        onPositioned = { newFormYPosition ->
                            formYPosition = newFormYPosition
                        }
                    )
                    // The button is drawn over the bottom of this column in the same Box. This
                    // blank space lets the last field scroll clear of it.
                    Spacer(Modifier.height(80.dp))
                }
                // zIndex 1 draws the button above the scrolling column. The navigation bar insets
                // keep it above the system bar when the content extends under it.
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
                            validationProtocols = protocols,
                            listState = scrollState,
                            contentHeight = contentHeight,
                            density = density,
                            coroutineScope = scope,
                            formYPosition = formYPosition
                        ) { isFormValid, _ ->
                            if (isFormValid) {
                                // Reached only when validateForm reports the form valid. Its
                                // outcome comes back through serviceState, first as LOADING for
                                // the progress overlay, then as SUCCESS or ERROR for the dialog
                                // below.
                                model.confirmUserData()
                            }
                        }
                    },
                    text = stringResource(R.string.wizard_nif_form_confirm_button),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled || isDataFilled
                )
            }
            WizardNifFormDataDialog(
                serviceState = serviceState.value,
                onDismiss = {
                    model.dismissDialog()
                },
                onConfirmation = {
                    model.dismissDialog()
                    onUserDataConfirmation()
                },
            )
        },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING, onLeftIconClick = { onBackClick() }
    )

    // System back is routed to the same callback as the wizard's left icon, so both leave the
    // screen the same way.
    BackHandler {
        onBackClick()
    }
}

/**
 * Chooses a dialog from the service state. ERROR shows the generic error dialog, whose button only
 * dismisses. SUCCESS shows the success dialog, whose button runs onConfirmation. Any other state,
 * LOADING included, draws nothing here.
 */
@Composable
fun WizardNifFormDataDialog(
    serviceState: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Because the dialog depends only on state, dismissDialog must move the state away from ERROR
    // or SUCCESS for the dialog to disappear on the next recomposition.
    when (serviceState.state) {
        ServiceStateTypes.ERROR -> RGenericErrorDialog(onConfirmation = onDismiss)
        ServiceStateTypes.SUCCESS -> RGenericSuccessDialog(onConfirmation = onConfirmation)
        else -> {}
    }
}
