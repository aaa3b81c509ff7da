/*
 * Shows the third and last step of the minimal wizard: a form with country, province and city
 * pickers, and a finish button that validates the form and then saves the candidate through the
 * view model. Values come from the view model's flows, collected as Compose state, and each
 * selection goes back through a model callback. A true "confirmPhoneFinish" flag in the saved
 * state handle means the user is coming back from phone confirmation; it skips the data loads and
 * triggers a second save. The result of a save appears as a dialog type, and a confirmed success
 * runs onCandidateSaved, which picks one of three exits.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.WizardMinDialogType
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.hasLocationInformed
import renteto.randstad_candidates.model.candidate.CandidatePhoneDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.navigateToMain

@Composable
fun WizardMinLocationData(
    model: WizardMinViewModel = koinViewModel(),
    activity: Activity? = null
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val controller: NavHostController = LocalNavController.current

    val candidate by model.candidateWizardDto.collectAsState()
    val provinces by model.provincesList.collectAsState()
    val locations by model.locationsList.collectAsState()
    val selectedProvince by model.selectedProvince.collectAsState()
    val selectedLocation by model.selectedLocation.collectAsState()
    val dialogType by model.dialogType.collectAsState()
    val stateService by model.serviceState.collectAsState()

    // Computed from the candidate only on the first composition and not recomputed when the
    // candidate flow changes later. Every picker selection sets it to true, and nothing in this
    // screen sets it back to false.
    var isButtonEnabled by remember {
        mutableStateOf(candidate.hasLocationInformed())
    }

    // These three values are filled by layout and RForm callbacks. They are passed to validateForm
    // so it can scroll to the first invalid field.
    var contentHeight by remember { mutableIntStateOf(0) }
    var formYPosition by remember { mutableFloatStateOf(0f) }
    var validationProtocols by remember { mutableStateOf<List<RFormValidationProtocol>>(emptyList()) }

    // Read from the current entry's saved state handle on each composition. It is null when the
    // key is absent, so only an explicit true changes behaviour below.
    val confirmPhoneFinish = controller.currentBackStackEntry?.savedStateHandle?.get<Boolean>(
        key = "confirmPhoneFinish"
    )

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Skipped entirely when returning from phone confirmation. With no country, provinces are
    // loaded and the country is set to "España". With a country and a province, provinces are
    // loaded. With a country but no province, provinces are not loaded. Locations load only when a
    // city id is already present.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        if(confirmPhoneFinish != true) {
            if (!candidate.addressCountryId.isNullOrEmpty()) {
                if (!candidate.addressProvinceId.isNullOrEmpty()) {
                    model.getProvincesData()
                }
            } else {
                model.getProvincesData()
            }
            if (candidate.addressCountryId.isNullOrEmpty()) {
                model.setCountry("España")
            }

            if (!candidate.addressCityId.isNullOrEmpty()) {
                model.getLocationsData()
            }
        }
    }

    // Sends the step 3 screen view on every resume, including each return from another screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalytics(
            event = GA4ScreenViewEvent(
                "/area-privada/candidatos/perfil/wizard/paso_3"
            )
        )
    }

    // Keyed on the flag, so this runs again only when the flag's value changes. The save uses
    // no-op callbacks, so neither the phone confirmation navigation nor the document error
    // navigation happens a second time. The key is then removed so a later read does not repeat
    // the save.
    LaunchedEffect(key1 = confirmPhoneFinish) {
        if (confirmPhoneFinish == true) {
            model.putCandidateData(
                { _, _ ->
                },
                {
                }
            )
            controller.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(key = "confirmPhoneFinish")
        }
    }

    // The trailing lambda is onDismiss; it asks the model to dismiss whichever dialog is showing.
    WizardMinDialog(
        dialogType = dialogType,
        onCandidateSaved = {
            onCandidateSaved(activity, controller, model, context)
        }
    ) {
        model.dismissDialog()
    }

    // Pair(3, 3) marks this as step three of three.
    RWizardHolder(
        step = Pair(3, 3),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
            ) {
                // The size is reported from a modifier placed before verticalScroll, so
                // contentHeight is the column's laid-out height inside the Box. validateForm
                // receives it together with scrollState.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinates ->
                            contentHeight = coordinates.size.height
                        }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.wizard_min_location_data_title),
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 20.dp),
                        style = title26L
                    )

                    // Each lambda renders one field and returns its validation protocol. RForm
                    // hands the collected list back through setValidationProtocols and reports the
                    // form's y position through onPositioned.
                    RForm(
                        fields = listOf<@Composable () -> RFormValidationProtocol>(
                            {
                                val title = stringResource(id = R.string.wizard_min_personal_country)
                                val hint = stringResource(id = R.string.wizard_min_personal_country_dialog_hint)
                                // Country id 11 is used when the candidate has none informed
                                val selectedCountry = model.countriesList.find {
                                    // If no country matches, find returns null and the spinner
                                    // receives no selected value.
                                    it.id == (candidate.addressCountryId ?: "11")
                                }?.description
                                // Countries are shown by description. The picked item is handed to
                                // onCountryItemSelected as it comes from the spinner.
                                val countries = model.countriesList.map { it.description }
                                RSpinner(
                                    title,
                                    countries,
                                    hint,
                                    selectedCountry,
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, item ->
                                        isButtonEnabled = true
                                        model.onCountryItemSelected(item)
                                    }
                                )
                            },
                            {
                                val title = stringResource(id = R.string.wizard_min_personal_province)
                                val hint = stringResource(id = R.string.wizard_min_personal_province_hint)
                                // A null province name becomes an empty entry rather than being
                                // dropped, so the list keeps one entry per province in the same
                                // order.
                                val provinceNames = provinces.map { it.name ?: "" }
                                RSearchSpinner(
                                    title,
                                    provinceNames,
                                    hint,
                                    selectedProvince,
                                    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, item ->
                                        isButtonEnabled = true
                                        model.onProvinceItemSelected(item)
                                    },
                                    clearInput = {
                                        model.onProvinceItemSelected("")
                                    }
                                )
                            },
                            {
                                val title = stringResource(id = R.string.wizard_min_location)
                                val hint = stringResource(id = R.string.wizard_min_location_spinner_hint)
                                // Unlike the province picker, this one has no clearInput handler.
                                val locationNames = locations.map { it.name }
                                RSearchSpinner(
                                    title,
                                    locationNames,
                                    hint,
                                    selectedLocation,
                                    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, item ->
                                        isButtonEnabled = true
                                        model.setLocation(item)
                                    }
                                )
                            }
                        ),
                        setValidationProtocols = { protocol ->
                            validationProtocols = protocol
                        },
                        onPositioned = { yPosition ->
                            formYPosition = yPosition
                        }
                    )

                    // Leaves room at the end of the scroll so the last field can scroll clear of
                    // the button overlaid at the bottom of the Box.
                    Spacer(modifier = Modifier.height(80.dp))
                }

                val buttonText = stringResource(id = R.string.wizard_min_welcome_finish_and_continue)
                // zIndex and BottomCenter alignment draw the button over the scrolling column. The
                // navigation bar inset keeps it above the system bar.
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
                        ) { allClear, errors ->

                            if (allClear) {
                                // The first callback receives a token and a phone and leads to
                                // phone confirmation. The second callback opens the document error
                                // screen.
                                model.putCandidateData(
                                    { token, phone ->
                                        controller.navigate(route = Screens.ConfirmPhone.route)
                                        // This runs after navigate, so currentBackStackEntry is
                                        // now the ConfirmPhone entry and the data lands in that
                                        // destination's handle. Doing this before navigate would
                                        // store it on this screen's entry instead. The same prefix
                                        // and number are passed twice, followed by the token.
                                        controller.currentBackStackEntry?.savedStateHandle?.set(
                                            key = "changePhoneData",
                                            value = CandidatePhoneDto(
                                                phone.prefix,
                                                phone.number,
                                                phone.prefix,
                                                phone.number,
                                                token
                                            )
                                        )
                                        // Tells the phone confirmation screen that it was opened
                                        // from the minimal wizard.
                                        controller.currentBackStackEntry?.savedStateHandle?.set(
                                            key = "changeUserInfoOrigin",
                                            value = ChangeUserInfoOrigin.WIZARD_MIN
                                        )
                                    },
                                    {
                                        controller.navigate(route = Screens.WMinDocumentError.route)
                                    }
                                )
                            } else {
                                // Sends the validation errors under the same step 3 path used for
                                // the screen view.
                                model.sendFormError(
                                    "/area-privada/candidatos/perfil/wizard/paso_3",
                                    errors
                                )
                            }
                        }

                    },
                    text = buttonText,
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled
                )
            }

        },
        leftIcon = R.drawable.back_dark,
        onLeftIconClick = { controller.popBackStack() },
        showProgressDialog = stateService.state == ServiceStateTypes.LOADING
    )
}

/**
 * Renders the dialog that matches dialogType and sends analytics through a view model scoped to
 * the hosting activity. LocalContext must be a ComponentActivity, or the cast throws.
 */
@Composable
fun WizardMinDialog(
    dialogType: DialogType,
    onCandidateSaved: () -> Unit,
    onDismiss: () -> Unit
) {
    val owner = LocalContext.current as ComponentActivity
    val model: WizardMinViewModel = koinViewModel(viewModelStoreOwner = owner)

    // Success and plain error are matched by equality. The empty-phone error is matched by type so
    // its message can be read. Any other type renders nothing.
    when (dialogType) {
        WizardMinDialogType.CandidateSaveSuccess -> {
            // Keyed on Unit, so the confirmation screen view is sent once each time this branch
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                model.sendAnalytics(
                    event = GA4ScreenViewEvent(
                        screenName = "/area-privada/candidatos/perfil/wizard/confirmacion"
                    )
                )
            }
            // Confirming first dismisses the dialog and then runs the exit logic.
            RGenericSuccessDialog(
                onConfirmation = {
                    onDismiss()
                    onCandidateSaved()
                }
            )
        }

        WizardMinDialogType.CandidateSaveError -> {
            RGenericErrorDialog(
                onConfirmation = {
                    onDismiss()
                }
            )
        }

        is WizardMinDialogType.CandidateEmptyPhoneError -> {
            RGenericErrorDialog(
                onConfirmation = {
                    onDismiss()
                },
                message = dialogType.message
            )
        }

        else -> {}
    }
}

/**
 * Picks an exit in priority order. An offer subscription flow wins even when the candidate can
 * subscribe. Otherwise, either the candidate-can-subscribe flag or a completed profile leads to
 * the subscribe exit. Anything else goes to the incomplete-profile screen. Both managers are
 * created anew from context on each call.
 */
private fun onCandidateSaved(
    activity: Activity?,
    controller: NavHostController,
    model: WizardMinViewModel,
    context: Context
) {
    val candidateInfoManager = CandidateInfoManager(context = context)
    val preferencesManager = PreferencesManager(context = context)

    when {
        model.offerSubscriptionFlow -> {
            handleOfferSubscriptionFlow(controller, activity)
        }

        candidateInfoManager.getCandidateCanSubscribe() || preferencesManager.profileCompleted -> {
            handleCandidateCanSubscribe(controller, activity)
        }

        else -> {
            handleIncompleteCandidate(controller, model)
        }
    }
}

// 1: Handle offer subscription flow
private fun handleOfferSubscriptionFlow(
    controller: NavHostController,
    activity: Activity?
) {
    // The activity, if one was passed, is finished first. getBackStackEntry throws
    // IllegalArgumentException when Detail is not on the back stack; that case is only printed, so
    // no flag is set and no pop happens. Passing false to popBackStack keeps Detail itself as the
    // visible destination.
    activity?.finish()
    try {
        controller.getBackStackEntry(Screens.Detail.route).savedStateHandle
            .set("ACTION_FINISH", true)
        controller.popBackStack(Screens.Detail.route, false)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

// 2: Handle when the candidate can subscribe
private fun handleCandidateCanSubscribe(
    controller: NavHostController,
    activity: Activity?
) {
    // With an activity, finishing it is the only step. Without one, the app navigates to the main
    // screen.
    if (activity != null) {
        activity.finish()
    } else {
        navigateToMain(controller)
    }
}

// 3: Handle incomplete candidate data
private fun handleIncompleteCandidate(
    controller: NavHostController,
    model: WizardMinViewModel
) {
    // The deep link is stored on the current wizard entry's handle, not on the destination's,
    // because it is set before navigating.
    controller.currentBackStackEntry?.savedStateHandle
        ?.apply { set("sharedDeepLink", model.deepLink) }
    Screens.WProfileInfoDistributive.navigate(controller)
}
