/*
 * Collects an identity document number, phone, birth date and a new email address, then asks the
 * view model to send an email recovery request. Each field pushes its value into the view model as
 * it changes, and the button first runs validateForm over the protocols that RForm reports. Layout
 * measurements taken during composition are passed to validateForm so it can scroll to a field
 * that failed. The view model's requestState controls the progress overlay and the error dialog,
 * and showSuccessDialog controls a success dialog that resets both flags and leaves the screen.
 * Analytics events are sent on every resume and on every failed validation.
 */
package renteto.randstad_candidates.ui.screens.account.recovery.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPhoneNumberField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.screens.account.register.email.openEmailInbox
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata.MinYearSelectableDates
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * When the caller passes no view model, Koin supplies one scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
fun RecoverEmail(
    viewmodel: RecoverEmailViewmodel = koinViewModel()
) {
    val controller = localNavController.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // This recomposes whenever the request state changes: LOADING shows the wizard's progress
    // overlay and ERROR shows the error dialog below.
    val requestState by viewmodel.requestState.collectAsState()
    val scrollState = rememberScrollState()
    val showSuccessDialog by viewmodel.showSuccessDialog.collectAsState()

    // Used by validateForm to scroll to the first field with an error
    var contentHeight by remember { mutableIntStateOf(0) }
    // This list stays empty until RForm reports the protocols through setValidationProtocols, so
    // validateForm only sees the fields once the form has composed.
    var validationProtocols: List<RFormValidationProtocol> by remember {
        mutableStateOf(listOf())
    }
    // This is the vertical offset in pixels of the form inside the Column, written by the form's
    // onGloballyPositioned callback and read by validateForm.
    var formYPosition by remember { mutableFloatStateOf(0f) }

    // ON_RESUME fires on first display and again on each return from another screen or from the
    // background, so the screen view is logged every time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewmodel.sendAnalytics(
            GA4ScreenViewEvent("/area-privada/candidatos/acceso/olvido/email")
        )
    }
    // RWizardHolder hosts the scrolling content, the back arrow and the progress overlay, which is
    // driven from the view model's request state.
    RWizardHolder(
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars)
            ) {
                // Because onGloballyPositioned comes before verticalScroll, contentHeight is the
                // height of the visible viewport after padding and keyboard insets, not the full
                // scrolled content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(all = 20.dp)
                        .imePadding()
                        .onGloballyPositioned { contentHeight = it.size.height }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.recover_email_title),
                        color = randstadDarkBlue100,
                        style = title26L
                    )
                    Spacer4x()

                    Text(
                        text = stringResource(id = R.string.recover_email_body),
                        color = randstadDarkBlue50,
                        style = body16S
                    )
                    val formSpacing = 0.dp
                    // Each lambda composes one field and returns its validation protocol, and
                    // RForm collects these in list order.
                    val formFields = listOf<@Composable () -> RFormValidationProtocol>(
                        {
                            // Input is capped at 10 characters and the only validator is the
                            // mandatory check, so no document format is enforced here.
                            RTextField(
                                label = stringResource(id = R.string.recover_email_document_mandatory),
                                placeholder = stringResource(id = R.string.recover_email_document_mandatory_hint),
                                maxChars = 10,
                                validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                onValueChanged = {
                                    viewmodel.setDocNumber(it)
                                },
                            )
                        },
                        {
                            // The field starts empty with no prefix, and the callback passes the
                            // country code and the number separately so the view model gets both
                            // parts.
                            RPhoneNumberField(
                                title = stringResource(id = R.string.recover_email_phone_mandatory),
                                prefix = "",
                                placeholder = stringResource(id = R.string.recover_email_phone_mandatory_hint),
                                text = "",
                                validators = Validations.phoneNumberValidation(),
                                onValueChanged = { countryCode, phone ->
                                    viewmodel.setPhone(
                                        countryCode, phone
                                    )
                                }
                            )
                        },
                        {
                            // Only dates allowed by MinYearSelectableDates can be picked, and they
                            // are shown as day/month/year.
                            RDatePicker(
                                title = stringResource(id = R.string.recover_email_birthdate_mandatory),
                                placeholder = stringResource(id = R.string.recover_email_birthdate_mandatory_hint),
                                selectableDates = MinYearSelectableDates,
                                dateFormat = "dd/MM/yyyy",
                                validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                onValueChanged = {
                                    viewmodel.setBirthDate(it)
                                }
                            )
                        },
                        {
                            // Unlike the document field, this one sets no maxChars, and its
                            // validators come from Validations.emailValidation.
                            RTextField(
                                label = stringResource(id = R.string.recover_email_new_email_mandatory),
                                placeholder = stringResource(id = R.string.recover_email_new_email_mandatory_hint),
                                validators = Validations.emailValidation(),
                                onValueChanged = {
                                    viewmodel.setEmail(it)
                                },
                            )
                        }
                    )

                    // The top padding of 25 dp sits inside the measured box, so formYPosition
                    // includes it.
                    RForm(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .onGloballyPositioned {
                                // positionInParent is measured against the scrolling Column, and
                                // validateForm gets it together with the scroll state, density and
                                // viewport height.
                                formYPosition = it.positionInParent().y
                            },
                        fields = formFields,
                        setValidationProtocols = {
                            validationProtocols = it
                        }
                    )
                    // The two large spacers leave empty room at the bottom so the last field can
                    // scroll above the button that overlaps the content.
                    Spacer6x()
                    Spacer6x()
                }

                // The button is a sibling of the Column inside the Box and is aligned to the
                // bottom, so it stays fixed while the fields scroll under it.
                RButton(
                    text = stringResource(id = R.string.recover_email_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .align(Alignment.BottomCenter),
                    type = RButtonStates.FILLED,
                    onClick = {
                        validateForm(
                            validationProtocols = validationProtocols,
                            listState = scrollState,
                            contentHeight = contentHeight,
                            density = density,
                            coroutineScope = scope,
                            formYPosition = formYPosition
                        ) { isValid, _ ->
                            if (isValid) {
                                // The request is made only when every protocol passes, and its
                                // progress then comes back through requestState and
                                // showSuccessDialog.
                                viewmodel.onRecoverMailClick()
                            } else {
                                // The error event has a fixed category and type, so it is the same
                                // whichever field failed.
                                viewmodel.sendAnalytics(
                                    GA4AnalyticsEvent(
                                        eventType = "error_access",
                                        pageName = "/area-privada/candidatos/acceso/olvido/email",
                                        parameters = GA4Parameters(
                                            errorCategory = "recordar_email",
                                            errorType = "email"
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
            }
        },
        leftIcon = R.drawable.ic_arrow_back_navy,
        onLeftIconClick = {
            controller.popBackStack()
        },
        showProgressDialog = (requestState.state == ServiceStateTypes.LOADING)
    )

    // The dialog stays composed while the state remains ERROR, and closing it calls
    // resetServiceState to leave that state.
    if (requestState.state == ServiceStateTypes.ERROR) {
        // errorDto may be null, and then a null message is passed to the dialog.
        val error = requestState.errorDto
        RGenericErrorDialog(message = error?.message) {
            viewmodel.resetServiceState()
        }
    }

    // Both buttons clear the success flag and the service state before popping back, so the
    // dialogs do not show again if this view model is reused.
    if (showSuccessDialog) {
        // The context is read here during composition because the onConfirmation lambda is not
        // composable and cannot read LocalContext itself.
        val context = LocalContext.current
        RDialog(title = stringResource(id = R.string.recover_email_success_title),
            body = stringResource(id = R.string.recover_email_success_body),
            onConfirmation = {
                viewmodel.resetShowSuccessDialog()
                viewmodel.resetServiceState()
                controller.popBackStack()
                openEmailInbox(context)
            },
            onDismissRequest = {
                viewmodel.resetShowSuccessDialog()
                viewmodel.resetServiceState()
                controller.popBackStack()
            },
            type = RStateTypes.SUCCESS,
            isOnlyAcceptance = false,
            confirmationButtonText = stringResource(R.string.user_registered_go_to_email),
            dismissButtonText = stringResource(id = R.string.user_registered_not_now_button))
    }
}
