/*
 * Builds a registration screen where the user creates an account with an e-mail address and
 * password. The field values, the request state and the success-dialog flag are all StateFlows on
 * EmailRegisterViewModel, collected here so that each change recomposes the screen. Typing goes to
 * the view model through its setters and comes back through the collected flows. Pressing the
 * create button runs validateForm over the protocols that RForm reports, then either starts
 * registration or logs a form-error event. The request state picks the overlay: LOADING shows a
 * progress dialog and ERROR shows an error dialog, while the success dialog leads to login and can
 * open the mail app.
 */
package renteto.randstad_candidates.ui.screens.account.register.email

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.session.RegisterFormVisualizationEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox.RTermsCheckbox
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPasswordValidatorsTextField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.title26XXL
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.collectNavigationResult
import es.randstad.empleo.BuildConfig
import es.randstad.empleo.R

/**
 * The view model defaults to a Koin-provided instance. Back and login navigation are left to the
 * caller through the two callbacks.
 */
@Composable
fun EmailRegister(
    vm: EmailRegisterViewModel = koinViewModel(),
    onBackButtonClick: () -> Unit,
    onNavigateToLoginClick: () -> Unit,
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val uriHandler = LocalUriHandler.current
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Only the state and errorDto fields of this value are read: state picks LOADING or ERROR
    // handling below, and errorDto supplies the error dialog's message.
    val state by vm.requestState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val displayDialog by vm.showDialog.collectAsState()
    val email by vm.email.collectAsState()
    val password by vm.password.collectAsState()
    // Reads a navigation result stored under the GDPR key, starting at false when nothing has been
    // set.
    val isGdprAccepted =
        navController.collectNavigationResult(key = NavArgs.IsGDPRAccepted.key, initialValue = false)
    // Legal advice starts checked once accepted, and always in dev and pre flavors
    var isLegalAdviseChecked by remember {
        // The remember block has no keys, so it computes this start value once per composition
        // entry. A later change to isGdprAccepted does not reset the checkbox by itself.
        mutableStateOf(isGdprAccepted.value || BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre"))
    }
    // Stays empty until RForm hands its field protocols back through setValidationProtocols.
    // validateForm always reads whatever list was last stored here.
    var validationProtocols by remember { mutableStateOf(listOf<RFormValidationProtocol>()) }
    // These are mutable state holders rather than delegated values, so the click lambda reads the
    // latest measurement through intValue and floatValue when pressed. It does not capture a stale
    // number.
    val contentHeight = remember { mutableIntStateOf(0) }
    val formYPosition = remember { mutableFloatStateOf(0F) }
    // Keyed on Unit, so the visualization event is sent once when the screen enters composition
    // and not on recomposition. The ON_RESUME effect below sends a screen view on every resume,
    // including when returning from the GDPR screen.
    LaunchedEffect(Unit) { vm.sendAnalytics(RegisterFormVisualizationEvent()) }
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent(screenName = "/area-privada/candidatos/acceso/alta-rapida"))
    }
    // Shown while showDialog is true. Both buttons clear the flag before navigating to login. Only
    // confirmation also opens the mail app, so dismissing never leaves the app.
    if (displayDialog) {
        RDialog(
            title = stringResource(R.string.user_registered_title),
            body = stringResource(R.string.user_registered_message),
            dismissButtonText = stringResource(R.string.user_registered_not_now_button),
            confirmationButtonText = stringResource(R.string.user_registered_go_to_email),
            onConfirmation = {
                vm.dismissDialog()
                onNavigateToLoginClick.invoke()
                openEmailInbox(context = context)
            },
            onDismissRequest = {
                vm.dismissDialog()
                onNavigateToLoginClick.invoke()
            },
            type = RStateTypes.SUCCESS,
            isOnlyAcceptance = false
        )
    }
    // While the request is LOADING, RWizardHolder shows its progress dialog over the form.
    val isLoading = state.state == ServiceStateTypes.LOADING
    RWizardHolder(
        showProgressDialog = isLoading,
        leftIcon = R.drawable.ic_arrow_back_navy,
        onLeftIconClick = {
            onBackButtonClick()
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp)
            ) {
                // weight(1F) gives this scrolling column all the height the button column leaves
                // free, so the buttons stay at the bottom while the form scrolls.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .onGloballyPositioned { contentHeight.intValue = it.size.height }
                        .verticalScroll(scrollState)
                ) {
                    Text(
                        stringResource(id = R.string.email_register_title),
                        style = title26XXL
                    )
                    Spacer4x()
                    // Records the form's y offset inside the scrolling column. validateForm
                    // receives it with the scroll state and height.
                    RForm(modifier = Modifier.onGloballyPositioned {
                        formYPosition.floatValue = it.positionInParent().y
                    }, fields = listOf({
                        // Both fields are controlled by the view model: each keystroke calls a
                        // setter, and the new text returns through the collected flow.
                        RTextField(
                            label = stringResource(R.string.email_login_user_title),
                            placeholder = stringResource(R.string.email_hint),
                            text = email,
                            onValueChanged = (vm::setEmail),
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                            validators = Validations.emailValidation()
                        )
                    }, {
                        // The password field gets the registration password validators, which
                        // differ from the e-mail validators above.
                        RPasswordValidatorsTextField(
                            title = stringResource(R.string.email_login_password_title),
                            placeholder = stringResource(R.string.email_register_password_hint),
                            passwordValue = password,
                            validators = Validations.registerPasswordValidation(),
                            onValueChanged = (vm::setPassword)
                        )
                    }), setValidationProtocols = {
                        validationProtocols = it
                    })
                    // Checking the box opens the GDPR terms screen and sends an analytics event.
                    // Unchecking only clears the flag, with no navigation or event.
                    RTermsCheckbox(
                        checked = isLegalAdviseChecked,
                        onCheckedChange = {
                            isLegalAdviseChecked = it
                            if (it) {
                                navController.navigate(Screens.GdprTermsScreen.route)
                                vm.sendAnalytics(event = AnalyticsEvent(
                                    "/area-privada/candidatos/acceso/alta-rapida",
                                    "registro",
                                    "aceptar_legal"
                                )
                                )
                            }
                        },
                        modifier = Modifier.padding(bottom = 60.dp)
                    )
                }
                Column {
                    // The button is enabled only when both fields are non-empty and the legal box
                    // is checked. For example, "a@b" with an empty password stays disabled, so
                    // validateForm never runs on empty input. The second argument of
                    // onFormValidated is ignored, and only a true first argument starts
                    // registration with the current values.
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        text = stringResource(R.string.createAccountButton),
                        onClick = {
                            validateForm(
                                validationProtocols = validationProtocols,
                                listState = scrollState,
                                contentHeight = contentHeight.intValue,
                                density = density,
                                coroutineScope = coroutineScope,
                                formYPosition = formYPosition.floatValue,
                                onFormValidated = { data, _ ->
                                    if (data) vm.onRegisterClick(email, password)
                                    else vm.sendAnalytics(
                                        GA4AnalyticsEvent(
                                            eventType = "error_form",
                                            pageName = "/area-privada/candidatos/acceso/alta-rapida",
                                            parameters = GA4Parameters(category = "registro")
                                        )
                                    )
                                }
                            )
                        },
                        type = RButtonStates.FILLED,
                        enabled = email.isNotEmpty() && password.isNotEmpty() && isLegalAdviseChecked,
                    )
                    // Opens the legal notice page through the platform URI handler. The
                    // navigation-bar inset padding keeps this last button clear of the system bar.
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        text = stringResource(R.string.legalAdvise),
                        onClick = { uriHandler.openUri("https://www.employer.example/aviso-legal/?headerHidden=true") },
                        type = RButtonStates.NOT_FILLED
                    )
                }
            }
        }
    )
    // The error dialog shows for as long as the state is ERROR, and the message may be null. Its
    // dismiss calls resetServiceState, so the dialog stays up until that call moves the state away
    // from ERROR.
    if (state.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog(message = state.errorDto?.message) {
            vm.resetServiceState()
        }
    }
}

// Opens the device's e-mail app in a new task
fun openEmailInbox(context: Context) {
    // ACTION_MAIN with the e-mail app category starts the mail app's launcher activity rather than
    // composing a message.
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from any Context, not only an Activity, and
    // opens the mail app in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Does nothing when no installed app handles the e-mail category.
    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
    }
}
