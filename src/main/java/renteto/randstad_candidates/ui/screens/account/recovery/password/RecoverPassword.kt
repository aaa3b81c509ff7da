/*
 * Shows a password-recovery screen where the user enters an email address, validates it, and asks
 * the view model to send a recovery mail. Two view model flows drive what is shown. The request
 * state controls the progress overlay and the error dialog, and the success flag controls a
 * confirmation dialog. When the button is pressed, the protocols the form reports, together with
 * scroll and layout measurements, go to validateForm. Only a valid result reaches
 * onRecoverMailClick.
 */
package renteto.randstad_candidates.ui.screens.account.recovery.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.Title26L
import renteto.randstad_candidates.ui.screens.account.register.email.openEmailInbox
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import es.randstad.empleo.R

/**
 * The view model defaults to Koin injection, but navController has no default and must be
 * supplied. It handles the header back arrow and both success dialog actions.
 */
@Composable
fun RecoverPassword(
    vm: RecoverPasswordViewmodel = koinViewModel(),
    navController: NavHostController,
) {

    // Density and the coroutine scope are captured here during composition because the onClick
    // lambda runs outside composition and cannot read composition locals or remember a scope
    // itself.
    val localDensity = LocalDensity.current
    val localCoroutineScope = rememberCoroutineScope()
    // collectAsState recomposes the screen on each new request state, so the loading flag, the
    // error dialog and the error message all read this same value.
    val serviceState = vm.requestState.collectAsState()
    val scrollState = rememberScrollState()

    val showDialogSuccess = vm.showSuccessDialog.collectAsState()

    // Only the typed email uses rememberSaveable, so it survives configuration changes. The
    // protocols and measurements below use plain remember and start empty or zero after
    // recreation.
    val email = rememberSaveable { mutableStateOf("") }
    // This stays an empty list until RForm calls setValidationProtocols, so a click before that
    // passes no protocols to validateForm.
    val formProtocols = remember { mutableStateOf<List<RFormValidationProtocol>>(listOf()) }

    // This is set by onGloballyPositioned placed before verticalScroll. It therefore holds the
    // visible height inside the padding and IME inset in pixels, not the full scrollable length.
    val contentHeight = remember { mutableIntStateOf(0) }
    // This is the form's top offset in pixels within the column, which validateForm receives
    // together with the scroll state and visible height.
    val formYPosition = remember { mutableFloatStateOf(0f) }

    // ON_RESUME fires every time the screen returns to the foreground, so the screen view event is
    // sent on each resume, not just on first display.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(event = GA4ScreenViewEvent(screenName = "/area-privada/candidatos/acceso/olvido/password"))
    }

    // This is recomputed on every recomposition and passed to RWizardHolder as showProgressDialog,
    // so the overlay follows the request state directly.
    val loading = serviceState.value.state == ServiceStateTypes.LOADING

    RWizardHolder(content = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = 20.dp)
                .imePadding()
                .onGloballyPositioned { contentHeight.intValue = it.size.height }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(R.string.recover_password_title),
                color = RandstadDarkBlue100,
                style = Title26L,
            )

            Spacer(modifier = Modifier.height(height = 20.dp))

            Text(
                text = stringResource(R.string.recover_password_text),
                color = RandstadDarkBlue50,
                style = Body16S,
            )

            // The fields list holds a single composable lambda, so this form has exactly one
            // input.
            RForm(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .onGloballyPositioned { formYPosition.floatValue = it.positionInParent().y },
                fields = listOf {
                    // The field is given no value from email. The email state only mirrors what is
                    // typed through onValueChanged and holds the text whether or not it is valid,
                    // because validity is checked only when the button is clicked.
                    RTextField(
                        label = stringResource(id = R.string.email_login_user_title),
                        placeholder = stringResource(id = R.string.recover_password_hint),
                        validators = Validations.emailValidation(),
                        onValueChanged = {
                            email.value = it
                        },
                    )
                },
                setValidationProtocols = { protocols ->
                    formProtocols.value = protocols
                },
            )

            Spacer(modifier = Modifier.weight(weight = 1f))

            // On a valid form the click sends the stored email to onRecoverMailClick. Otherwise it
            // logs an error_access event with the same page path as the screen view. The second
            // argument of onFormValidated is ignored.
            RButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .windowInsetsPadding(insets = WindowInsets.navigationBars),
                text = stringResource(R.string.recover_password_button),
                type = RButtonStates.FILLED,
                onClick = {
                    validateForm(
                        validationProtocols = formProtocols.value,
                        listState = scrollState,
                        contentHeight = contentHeight.intValue,
                        density = localDensity,
                        coroutineScope = localCoroutineScope,
                        formYPosition = formYPosition.floatValue,
                        onFormValidated = { isValidated, _ ->
                            if (isValidated) vm.onRecoverMailClick(email.value) else vm.sendAnalytics(
                                event = GA4AnalyticsEvent(
                                    eventType = "error_access",
                                    pageName = "/area-privada/candidatos/acceso/olvido/password",
                                    parameters = GA4Parameters(
                                        loginSr = "recordar_password",
                                        steps = "email",
                                    ),
                                ),
                            )
                        },
                    )
                },
            )
        }
    },
        leftIcon = R.drawable.ic_arrow_back_navy,
        onLeftIconClick = { navController.popBackStack() },
        showProgressDialog = loading,
    )

    // The dialog stays up while the state is ERROR. Its callback resets the service state, which
    // takes the state out of ERROR and hides it. A null errorDto passes a null message.
    if (serviceState.value.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog(message = serviceState.value.errorDto?.message) {
            vm.resetServiceState()
        }
    }

    // The dialog shows whenever the view model's success flag is true, independently of the
    // request state.
    if (showDialogSuccess.value) {
        // Despite its name this is the current Context, read during composition so the
        // confirmation lambda can pass it to openEmailInbox later.
        val activity = LocalContext.current

        // Both actions clear the success flag and the request state before popping the back stack,
        // so neither dialog reappears from leftover view model state. Only confirmation goes on to
        // open the email inbox.
        RDialog(
            title = stringResource(R.string.recover_password_success_title),
            body = stringResource(R.string.recover_password_success_body),
            onConfirmation = {
                vm.resetShowSuccessDialog()
                vm.resetServiceState()
                navController.popBackStack()
                openEmailInbox(activity)
            },
            confirmationButtonText = stringResource(R.string.user_registered_go_to_email),
            dismissButtonText = stringResource(R.string.user_registered_not_now_button),
            onDismissRequest = {
                vm.resetShowSuccessDialog()
                vm.resetServiceState()
                navController.popBackStack()
            },
            type = RStateTypes.SUCCESS,
            isOnlyAcceptance = false,
        )
    }
}
