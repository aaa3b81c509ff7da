/*
 * A Compose screen for signing in with an email address and a password. It collects the view
 * model's state flows (request state, dialog flags, wizard and missing-info flags, login
 * completion) and passes the flags to LoginNavigation, which turns them into follow-up navigation
 * or dialogs. The two form fields write into local saveable state. The submit button runs
 * validateForm over the protocols that RForm reports back, plus the measured scroll geometry, and
 * then either calls onLoginClick or logs an error analytics event. The request state drives the
 * holder's progress dialog, and an error dialog whose callback calls resetServiceState.
 */
package renteto.randstad_candidates.ui.screens.account.login.email

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.BuildConfig
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPasswordTextField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.account.LoginNavigation
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The view model defaults to a Koin-provided instance, so callers normally pass nothing. The model
 * owns every flag that controls navigation and dialogs here.
 */
@Composable
fun EmailLogin(model: EmailLoginViewModel = koinViewModel()) {
    // This scope is not used directly in this body. It is handed to validateForm together with the
    // scroll state, density, content height and form offset.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val controller = LocalNavController.current

    // Each collectAsState value recomposes the screen when its flow emits. requestState alone
    // drives both the loading overlay and the error dialog below.
    val requestState by model.requestState.collectAsState()
    val scrollState = rememberScrollState()
    // This holds the form's vertical offset inside the Column, rewritten on each layout pass by
    // the RForm modifier. It stays 0 until the first layout has happened.
    var formYPosition by remember { mutableFloatStateOf(0f) }
    val showGDPRDialog by model.showGDPRDialog.collectAsState()
    val showPrivacyDialog by model.showPrivacyDialog.collectAsState()
    val showWizardMin by model.showWizardMin.collectAsState()
    val showMissingInfo by model.showMissingInfo.collectAsState()
    val loginCompleted by model.loginCompleted.collectAsState()

    // rememberSaveable keeps the typed credentials across configuration changes. Layout-derived
    // values below use plain remember because the next layout pass refills them.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable {
        mutableStateOf(
            when {
                BuildConfig.FLAVOR.contains("dev") -> ""
                BuildConfig.FLAVOR.contains("pre") -> ""
                else -> ""
            },
        )
    }

    // This stays an empty list until RForm calls setValidationProtocols. The button click reads
    // whatever list is current at that moment.
    var validationProtocols by remember { mutableStateOf(listOf<RFormValidationProtocol>()) }
    // This holds the measured pixel height of the scrolling Column, written by its
    // onGloballyPositioned modifier and passed to validateForm.
    var contentHeight by remember { mutableIntStateOf(0) }

    // ON_RESUME fires on first display and again each time the screen comes back to the
    // foreground. The screen-view event is therefore sent once per resume, not once per
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/acceso/login/email"))
    }

    // The arguments are positional, so their order must match LoginNavigation's parameter list.
    // Each dialog flag is followed by the lambda that calls the matching model update method.
    LoginNavigation(
        controller,
        showWizardMin,
        showMissingInfo,
        showGDPRDialog,
        { model.updateGDPRTerms() },
        showPrivacyDialog,
        { model.updatePrivacyPolicyTerms() },
        loginCompleted,
    )

    // Only the LOADING state shows the progress dialog. Every other state, including ERROR, hides
    // it.
    val isLoading = requestState.state == ServiceStateTypes.LOADING

    // The holder supplies the back-arrow header and the progress overlay. This body only fills its
    // content slot.
    RWizardHolder(
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .imePadding()
                    .onGloballyPositioned { contentHeight = it.size.height }
                    .verticalScroll(
                        scrollState,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is framed by the same 6x spacer above and below.
                Spacer6x()
                Text(stringResource(R.string.email_login_title), color = randstadDarkBlue100, style = title26L)
                Spacer6x()

                // Fields are passed as composable lambdas. Their validators come from Validations,
                // and RForm reports the resulting protocols through setValidationProtocols.
                RForm(
                    modifier =
                        Modifier.onGloballyPositioned {
                            // The offset is relative to the Column content, which is why
                            // validateForm also gets the scroll state and contentHeight to relate
                            // it to the visible area.
                            formYPosition = it.positionInParent().y
                        },
                    fields =
                        listOf(
                            {
                                // Only onValueChanged is wired here, so the email state mirrors
                                // what the user types through that callback.
                                RTextField(
                                    label = stringResource(R.string.email_login_user_title),
                                    placeholder = stringResource(R.string.email_hint),
                                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                                    validators = Validations.emailValidation(),
                                    onValueChanged = { email = it },
                                )
                            },
                            {
                                // Unlike the email field, this one is also given value = password,
                                // so the field shows the saved password state.
                                RPasswordTextField(
                                    title = stringResource(R.string.email_login_password_title),
                                    placeholder = stringResource(R.string.hintPassword),
                                    value = password,
                                    validators = Validations.loginPasswordValidation(),
                                    onValueChanged = { password = it },
                                )
                            },
                        ),
                    setValidationProtocols = { validationProtocols = it },
                )
                // The recovery links sit between the form and the submit button.
                Spacer4x()
                // This link navigates by the route string of RecoverPassword.
                Text(
                    stringResource(R.string.forgotButtonText),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable { controller.navigate(Screens.RecoverPassword.route) },
                    color = randstadBlue,
                    style = body16S,
                    textAlign = TextAlign.Center,
                )
                Spacer6x()

                // This link goes through the RecoverEmail navigate helper instead of a raw route,
                // and adds 20 dp of top padding on top of the spacer.
                Text(
                    stringResource(R.string.recover_email_login_button),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp)
                            .clickable { Screens.RecoverEmail.navigate(controller) },
                    color = randstadBlue,
                    style = body16S,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.weight(1f))
                // The bottom padding stacks with the navigation-bar inset padding, so the button
                // clears the system bar.
                RButton(
                    text = stringResource(R.string.email_login_button),
                    type = RButtonStates.FILLED,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp)
                            .padding(bottom = 20.dp)
                            .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        validateForm(
                            validationProtocols,
                            scrollState,
                            contentHeight,
                            density,
                            coroutineScope,
                            formYPosition,
                        ) { isValid: Boolean, _ ->
                            if (isValid) {
                                // This runs only when every protocol passes, and sends the email
                                // and password values current at click time.
                                model.onLoginClick(email, password)
                            } else {
                                // On a failed validation no request is made. Only an error_access
                                // event is logged with the same page path as the screen view.
                                model.sendAnalytics(
                                    GA4AnalyticsEvent(
                                        eventType = "error_access",
                                        pageName = "/area-privada/candidatos/acceso/login/email",
                                        parameters =
                                            GA4Parameters(
                                                screenName = "login_email",
                                                typeCredentials = "email",
                                            ),
                                    ),
                                )
                            }
                        }
                    },
                )
            }
        },
        leftIcon = R.drawable.ic_arrow_back_navy,
        onLeftIconClick = { controller.popBackStack() },
        showProgressDialog = isLoading,
    )

    // The dialog stays composed for as long as the state remains ERROR. Its message comes from
    // errorDto and may be null, and dismissing it calls resetServiceState.
    if (requestState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog(message = requestState.errorDto?.message) { model.resetServiceState() }
    }
}
