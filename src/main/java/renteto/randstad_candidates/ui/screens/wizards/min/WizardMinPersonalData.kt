/*
 * Collects a candidate's nationality, name, two surnames, birth date and mobile phone as step 1 of
 * a 3-step wizard, then moves on to the document-data step. Values come from the view model's
 * state flows, and each field edit goes back through a view model setter, so the form always
 * redraws from the candidate object rather than keeping its own copy. RForm hands back validation
 * protocols and its vertical position, which are stored here and passed to validateForm when the
 * continue button is pressed. The button's enabled flag is shared state that field callbacks, the
 * candidate-change effect and the back-stack effect all write to.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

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
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.hasPersonalDataInformed
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPhoneNumberField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata.MinYearSelectableDates
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.setNavigationResult

/**
 * Draws the screen from vm's flows and writes edits back through vm. The controller is nullable so
 * the composable can run without navigation; then continuing and going back do nothing, and no
 * back-stack effect runs.
 */
@Composable
fun WizardMinPersonalData(vm: WizardMinViewModel, controller: NavHostController? = null) {
    val density = LocalDensity.current
    // Collected as Compose state, so each new candidate emitted by the view model recomposes every
    // field with the stored values.
    val candidate by vm.candidateWizardDto.collectAsState()
    val nationalities by vm.nationalitiesStringList.collectAsState()
    val serviceState by vm.serviceState.collectAsState()

    // Button enabling
    var isButtonEnabled by remember {
        // Starts from the candidate held when the screen first composes; the LaunchedEffect on
        // candidate recomputes it later, and each field edit forces it to true.
        mutableStateOf(
            candidate.hasPersonalDataInformed()
        )
    }
    // Height in pixels of the scrolling column's visible area, passed to validateForm together
    // with the scroll state.
    var contentHeight by remember { mutableIntStateOf(0) }
    // Vertical position of the form reported by RForm's onPositioned, also passed on to
    // validateForm.
    var formYPosition by remember {
        mutableFloatStateOf(0f)
    }
    var initialized by rememberSaveable { mutableStateOf(false) }
    // Last back-stack route seen; saveable so the comparison survives recreation and a trip to the
    // next step and back.
    var previousRoute by rememberSaveable { mutableStateOf<String?>(null) }
    // Form validation protocols
    var validationProtocols: List<RFormValidationProtocol> by remember {
        // Empty until RForm reports its protocols. validateForm receives whatever list is stored
        // when the button is pressed.
        mutableStateOf(listOf())
    }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Null when there is no controller, which makes the back-stack effect below do nothing.
    val backStackEntryState = controller?.currentBackStackEntryAsState()

    // User data is requested only once, also across recreation
    if (!initialized) {
        // Runs during composition, but the saveable flag makes it fire only on the first
        // composition.
        vm.getUserData()
        initialized = true
    }
    // Sends the screen view on every resume, so returning from the next step or from the
    // background counts again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/paso_1"))
    }
    // Coming back from the document step enables the button again
    LaunchedEffect(backStackEntryState?.value) {
        // Trace: previousRoute holds the document step's route and the current entry changes back
        // to this screen, so the button is enabled and this screen's route is stored for the next
        // comparison. Any other earlier route leaves the flag as it is.
        backStackEntryState?.value?.let { entry ->
            val route = entry.destination.route
            if (previousRoute == Screens.WMinDocumentData.route) {
                isButtonEnabled = true
            }
            previousRoute = route
        }
    }
    // Keyed on the candidate value, so any newly emitted candidate that differs from the last one
    // resets the flag from hasPersonalDataInformed and overrides an earlier true set by a field
    // callback.
    LaunchedEffect(candidate) {
        isButtonEnabled = candidate.hasPersonalDataInformed()
    }

    // Step 1 of 3. The progress dialog shows only while the view model's service state is LOADING.
    RWizardHolder(
        step = Pair(1, 3),
        content = {
            Box(contentAlignment = Alignment.TopStart) {
                // onGloballyPositioned comes before verticalScroll, so the height it records is
                // the visible viewport and not the full scrollable content.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { layoutCoordinates ->
                            contentHeight = layoutCoordinates.size.height
                        }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 20.dp),
                        text = stringResource(R.string.wizard_min_personal_data_title),
                        style = title26L
                    )
                    // Each lambda is one field, drawn in list order. RForm returns the fields'
                    // validation protocols through setValidationProtocols, and those stored
                    // protocols are what the continue button checks.
                    RForm(
                        fields = listOf(
                            @Composable {
                                val nationalityRequired = stringResource(R.string.profile_edit_personal_data_nationality_required)
                                val nationalityPlaceholder =  stringResource(R.string.wizard_min_nationality_hint)
                                // A candidate without a nationality id is looked up with "0"
                                // instead of null.
                                val defaultNationality = vm.getNationalityById(candidate.nationalityId ?: "0")
                                // Selecting or clearing a nationality stores it first and then
                                // calls setDocTypeIfNecessary, so that call runs after the new
                                // value, or the empty string on clear, has been set. Clearing does
                                // not change the button flag.
                                RSearchSpinner(
                                    title = nationalityRequired,
                                    options = nationalities,
                                    placeholder = nationalityPlaceholder,
                                    selectedItem = defaultNationality,
                                    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, nationality ->
                                        isButtonEnabled = true
                                        vm.setNationality(nationality)
                                        vm.setDocTypeIfNecessary()
                                    },
                                    clearInput = {
                                        vm.setNationality("")
                                        vm.setDocTypeIfNecessary()
                                    }
                                )
                            },
                            @Composable {
                                val nameLabel = stringResource(R.string.wizard_min_personal_name)
                                val namePlaceholder = stringResource(R.string.wizard_min_personal_name_hint)
                                // Edits are trimmed before storing, so the field is redrawn from
                                // the trimmed value held in candidate.
                                RTextField(
                                    label = nameLabel,
                                    text = candidate.name ?: "",
                                    placeholder = namePlaceholder,
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onValueChanged = {
                                        isButtonEnabled = true
                                        vm.setName(it.trim())
                                    }
                                )
                            },
                            @Composable {
                                val fSurnameLabel = stringResource(R.string.wizard_min_personal_surname)
                                val surnamePlaceholder = stringResource(R.string.wizard_min_personal_surname_hint)
                                RTextField(
                                    label = fSurnameLabel,
                                    text = candidate.surname1 ?: "",
                                    placeholder = surnamePlaceholder,
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onValueChanged = {
                                        isButtonEnabled = true
                                        vm.setFirstSurname(it.trim())
                                    }
                                )
                            },
                            @Composable {
                                // When nationalityId equals "11", both the label and the
                                // validators switch to the mandatory variant. Any other id,
                                // including null, makes the second surname optional with an empty
                                // validator list.
                                val sSurnameLabel =
                                    if (candidate.nationalityId == "11") {
                                        stringResource(R.string.wizard_min_personal_second_surname_mandatory)
                                    } else {
                                        stringResource(R.string.wizard_min_personal_second_surname)
                                    }
                                val sSurnamePlaceholder =
                                    stringResource(R.string.wizard_min_personal_second_surname_hint)
                                RTextField(
                                    label = sSurnameLabel,
                                    text = candidate.surname2 ?: "",
                                    placeholder = sSurnamePlaceholder,
                                    validators = if (candidate.nationalityId == "11") {
                                        arrayListOf(RandstadFormValidationTypes.MANDATORY)
                                    } else {
                                        arrayListOf()
                                    },
                                    onValueChanged = {
                                        isButtonEnabled = true
                                        vm.setSecondSurname(it.trim())
                                    }
                                )
                            },
                            @Composable {
                                val birthdayLabel = stringResource(R.string.wizard_min_personal_birthday)
                                val birthdayPlaceholder = stringResource(R.string.wizard_min_personal_birthday_hint)
                                // The stored birthday string is parsed for display. With no stored
                                // value, the picker opens preselected at today minus 16 years,
                                // limited by MinYearSelectableDates and shown as dd/MM/yyyy, for
                                // example 05/03/2001.
                                RDatePicker(
                                    title = birthdayLabel,
                                    placeholder = birthdayPlaceholder,
                                    selectedDate = candidate.birthday?.let { KUtilsDate.getHourDateFromString(it) },
                                    preselectedDate = KUtilsDate.getTodayDateMinusYears(16),
                                    selectableDates = MinYearSelectableDates,
                                    dateFormat = "dd/MM/yyyy",
                                    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onValueChanged = {
                                        isButtonEnabled = true
                                        vm.setBirthDate(it)
                                    }
                                )
                            },
                            @Composable {
                                val phoneLabel = stringResource(R.string.wizard_min_personal_phone)
                                val phonePlaceholder = stringResource(R.string.wizard_min_personal_phone_hint)
                                // The stored prefix loses its plus sign before display, for
                                // example "+44" becomes "44". A null prefix or phone shows as
                                // empty. Validators come from Validations.phoneNumberValidation,
                                // and changes pass both prefix and number to setPhone.
                                RPhoneNumberField(
                                    title = phoneLabel,
                                    text = candidate.mobilePhone ?: "",
                                    prefix = candidate.mobilePrefix?.replace("+", "") ?: "",
                                    placeholder = phonePlaceholder,
                                    validators = Validations.phoneNumberValidation(),
                                    onValueChanged = { prefix, phone ->
                                        isButtonEnabled = true
                                        vm.setPhone(prefix, phone)
                                    }
                                )
                            }
                        ),
                        setValidationProtocols = {
                            validationProtocols = it
                        },
                        onPositioned = {
                            formYPosition = it
                        }
                    )
                    // Leaves room at the end of the scroll so the last field can scroll clear of
                    // the button that overlays the bottom of the Box.
                    Spacer(modifier = Modifier.height(80.dp))
                }
                // Aligned to the bottom of the Box and raised with zIndex so it stays above the
                // scrolling column. Navigation-bar insets keep it above the system bar.
                RButton(
                    Modifier
                        .fillMaxWidth()
                        .zIndex(1F)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    {
                        // Checks every stored protocol, using the scroll state, viewport height,
                        // density, coroutine scope and form position, then reports whether the
                        // form is valid along with the list of errors.
                        validateForm(
                            validationProtocols,
                            scrollState,
                            contentHeight,
                            density,
                            coroutineScope,
                            formYPosition
                        ) { isValid, errors ->
                            if (isValid) {
                                // Only a valid form moves on. Leaving for this route is what the
                                // back-stack effect later detects to re-enable the button.
                                controller?.navigate(Screens.WMinDocumentData.route)
                            } else {
                                // An invalid form stays on screen and the errors are reported to
                                // analytics under this step's path.
                                vm.sendFormError("/area-privada/candidatos/perfil/wizard/paso_1", errors)
                            }
                        }
                    },
                    stringResource(R.string.wizard_min_welcome_continue),
                    RButtonStates.FILLED,
                    isButtonEnabled
                )
            }
        },
        leftIcon = R.drawable.back_dark,
        onLeftIconClick = {
            if (controller != null) {
                // Pops first, then sets the navigation result carrying the view model's
                // wizard-uncompleted flag under the IsUncompleted key.
                controller.popBackStack()
                controller.setNavigationResult(
                    NavArgs.IsUncompleted.key,
                    vm.isWizardUncompleted
                )
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}
