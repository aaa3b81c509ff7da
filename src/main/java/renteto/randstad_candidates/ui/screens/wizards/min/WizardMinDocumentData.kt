/*
 * Shows step two of three in the minimal profile wizard, where the candidate enters an identity
 * document and, depending on nationality, a document type and a work permit. Values are read from
 * the view model's candidateWizardDto and serviceState flows, and each edit goes back through a vm
 * setter, which drives recomposition. RForm composes the three field lambdas and reports their
 * validation protocols and vertical position into local state. The continue button passes these
 * values, with the measured scroll state, to validateForm, which either navigates to the location
 * step or reports the failing fields to analytics. A progress dialog is shown while serviceState
 * is LOADING.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.hasDocumentInformed
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.isSpanish
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.wizards.DocumentTypes

/**
 * navController may be null; every navigation call is a safe call, so without a controller the
 * screen still renders but continuing and going back do nothing.
 */
@Composable
fun WizardMinDocumentData(
    vm: WizardMinViewModel,
    navController: NavHostController? = null
) {
    val localDensity = LocalDensity.current
    val candidateWizardDto by vm.candidateWizardDto.collectAsState()
    val rentetoResponse by vm.serviceState.collectAsState()
    // The initial value is computed once, from the dto at first composition, and later dto changes
    // do not recompute it. After that the button only becomes enabled through the field callbacks
    // or the back-navigation effect below; nothing here disables it again.
    var isNextButtonEnabled by remember { mutableStateOf(candidateWizardDto.hasDocumentInformed()) }
    // contentHeight and formYPosition are layout measurements that are only passed on to
    // validateForm together with scrollState.
    var contentHeight by remember { mutableIntStateOf(0) }
    var formYPosition by remember { mutableFloatStateOf(0f) }
    // Saveable, so the last recorded route survives recreation of this entry's state, including a
    // round trip to the next step.
    var lastAvoidedScreen by rememberSaveable { mutableStateOf<String?>(null) }
    // Stays empty until RForm hands over the protocols of the composed fields.
    var validationProtocols by remember { mutableStateOf(emptyList<RFormValidationProtocol>()) }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    //region Controlling navigation from previous screens and enabling next button when it is required
    val previousScreen = navController?.currentBackStackEntryAsState()
    // Reading the value here keys the effect below, so it restarts every time the current back
    // stack entry changes.
    val currentRoute = previousScreen?.value

    // Fires on every resume, so coming back from the background or from the next step logs the
    // screen view again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/paso_2"))
    }

    // For example, going forward records the location route in lastAvoidedScreen. Popping back
    // restarts the effect, which sees that route, enables the button and then records the current
    // route.
    LaunchedEffect(currentRoute) {
        previousScreen?.value?.let {
            val route = it.destination.route

            if (lastAvoidedScreen == Screens.WMinLocationData.route) {
                isNextButtonEnabled = true
            }

            lastAvoidedScreen = route
        }
    }
    //endregion

    //region Form data validation

    val formInstances: List<@Composable () -> RFormValidationProtocol> = listOf(
        {
            // Spanish candidates get a zero-size text field in this slot, so the list keeps three
            // entries.
            if (candidateWizardDto.isSpanish()) {
                RTextField(modifier = Modifier.size(0.dp))
            } else {
                // Lists every identification type whose name differs from NIF's type, with null
                // entries shown as empty strings. The preselected item is the one whose id, as a
                // string, equals documentTypeId, or null when none matches.
                RSpinner(
                    title = stringResource(R.string.profile_edit_personal_data_document_type_required),
                    list = UtilsCommonsService.identificationDocumentTypes
                        .filter { it?.name != IdentificationDocumentTypes.NIF.type }
                        .map { it?.name ?: "" },
                    placeholder = stringResource(R.string.profile_edit_personal_data_document_type_hint),
                    selectedItem = UtilsCommonsService.identificationDocumentTypes.firstOrNull { it?.id.toString() == candidateWizardDto.documentTypeId }?.name,
                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                    onItemSelected = { _, item ->
                        isNextButtonEnabled = true
                        vm.setDocType(item)
                    },
                )
            }
        },
        {
            // The label and hint switch between NIF and generic document wording, and input is
            // capped at 10 characters. The validators follow documentTypeId: a value equal to
            // DocumentTypes.NIE.code uses the NIE rules, one equal to the NIF code uses the NIF
            // rules, and any other type is only mandatory.
            RTextField(
                label = stringResource(if (candidateWizardDto.isSpanish()) R.string.wizard_min_document_nif else R.string.wizard_min_document_doc),
                placeholder = stringResource(if (candidateWizardDto.isSpanish()) R.string.wizard_min_document_nif_hint else R.string.wizard_min_document_doc_hint),
                text = candidateWizardDto.documentNumber,
                maxChars = 10,
                validators = when (candidateWizardDto.documentTypeId) {
                    DocumentTypes.NIE.code -> Validations.nieValidation()
                    DocumentTypes.NIF.code -> Validations.nifValidation()
                    else -> arrayListOf(RandstadFormValidationTypes.MANDATORY)
                },
                onValueChanged = { value ->
                    isNextButtonEnabled = true
                    vm.setDocNumber(value)
                }
            )
        },
        {
            val selectedNationality = vm.selectedNationality
            // The permit spinner appears only for a non-Spanish candidate whose selected
            // nationality is known and not flagged as a CEE member. A null nationality falls
            // through to the zero-size placeholder.
            if (!candidateWizardDto.isSpanish() && selectedNationality != null && selectedNationality.isceemember.not()) {
                RSpinner(
                    title = stringResource(R.string.profile_edit_personal_data_work_permit_required),
                    list = UtilsCommonsService.workPermits.map { it?.workPermitName ?: "" },
                    placeholder = stringResource(R.string.profile_edit_personal_data_work_permit_hint),
                    selectedItem = UtilsCommonsService.workPermits.firstOrNull { it?.workPermitId == candidateWizardDto.workPermitId }?.workPermitName,
                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                    onItemSelected = { _, item ->
                        isNextButtonEnabled = true
                        vm.setWorkPermit(item)
                    },
                )
            } else {
                RTextField(modifier = Modifier.size(0.dp))
            }
        }
    )
    //endregion

    RWizardHolder(
        step = Pair(2, 3),
        content = {
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                // onGloballyPositioned comes before verticalScroll, so contentHeight is the
                // visible height of the scroll container, not the full scrollable content.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinates -> contentHeight = coordinates.size.height }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.wizard_min_document_data_title),
                        style = title26L,
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 20.dp)
                    )
                    // The field lambdas are composed inside RForm. It returns the protocols
                    // through setValidationProtocols and reports the form's vertical offset
                    // through onPositioned.
                    RForm(
                        fields = formInstances,
                        setValidationProtocols = { protocols -> validationProtocols = protocols },
                        onPositioned = { position ->  formYPosition = position.toFloat()}
                    )
                    // Leaves room under the last field so it can scroll clear of the button that
                    // overlays the bottom of the Box.
                    Spacer(modifier = Modifier.height(80.dp))
                }

                // The button is drawn above the scrolling column (zIndex 1), pinned to the bottom
                // and padded above the navigation bar insets. It cannot be pressed until
                // isNextButtonEnabled is true.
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
                            validationProtocols = validationProtocols,
                            listState = scrollState,
                            contentHeight = contentHeight,
                            density = localDensity,
                            coroutineScope = coroutineScope,
                            formYPosition = formYPosition,
                        ) { isValid, errorFields ->
                            if (isValid) {
                                // A valid form moves on to step three, the location screen that
                                // the back-navigation effect above checks for.
                                navController?.navigate(Screens.WMinLocationData.route)
                            } else {
                                // Failed fields are reported under the same step path that the
                                // screen view event uses.
                                vm.sendFormError(
                                    screen = "/area-privada/candidatos/perfil/wizard/paso_2",
                                    errors = errorFields
                                )
                            }
                        }
                    },
                    text = stringResource(R.string.wizard_min_welcome_continue),
                    type = RButtonStates.FILLED,
                    enabled = isNextButtonEnabled
                )
            }
        },
        leftIcon = R.drawable.back_dark,
        onLeftIconClick = { navController?.popBackStack() },
        showProgressDialog = rentetoResponse.state == ServiceStateTypes.LOADING
    )
}
