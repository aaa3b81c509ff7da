/*
 * Draws the sign-up screen inside a wizard holder. The screen has an email field, a password
 * field, a hint, a terms checkbox, a create-account button and a legal-notice button. The typed
 * values and the checkbox are local Compose state in this composable, not in the view model.
 * Pressing create account passes the current email and password to vm.onRegisterClick, and a
 * progress dialog shows for as long as vm.requestState reports LOADING. Ticking the checkbox calls
 * onLegalChecked, and the back icon calls onBackButtonClick.
 */
package renteto.randstad_candidates.ui.screens.account.session.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.BuildConfig
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox.RCheckBox
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPasswordTextField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Callers supply the view model and two callbacks. onLegalChecked runs only when the box becomes
 * checked, and onBackButtonClick is passed straight to the holder's left icon.
 */
@Composable
fun AccountSessionRegister(
    vm: AccountSessionRegisterViewModel,
    onLegalChecked: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    // Held with rememberSaveable, so the typed email survives configuration changes. It starts
    // empty, which keeps the create button disabled until something is typed.
    val email = rememberSaveable { mutableStateOf("") }
    val uriHandler = LocalUriHandler.current
    // Also saveable, so the password is restored along with the email. It feeds both the password
    // field's shown value and the register call.
    val password = rememberSaveable { mutableStateOf(if (BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre")) "" else "") }
    // Pre-checked in dev and pre flavors
    val isLegalAdviseChecked = remember { mutableStateOf(BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre")) }
    // Turns the view model's state flow into Compose state, so every change of request state
    // recomposes this screen and can toggle the progress dialog.
    val requestState = vm.requestState.collectAsState()

    // The holder wraps the form, routes its left icon to the back callback, and gets the loading
    // flag computed at the bottom of this call.
    RWizardHolder(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling part all the height the button column below does
                // not use. The buttons therefore stay at the bottom while the form scrolls on
                // short screens.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                     Text(
                         text = stringResource(id = R.string.createAccountText),
                         color = randstadDarkBlue100,
                         fontSize = 27.sp,
                         fontFamily = graphikRegular,
                         letterSpacing = (-0.4).sp
                    )

                    Column(
                        modifier = Modifier
                            .padding(top = 30.dp),
                        verticalArrangement = Arrangement.spacedBy(space = 10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each edit overwrites email.value, which recomposes the screen and
                        // re-evaluates the create button's enabled check.
                        RTextField(
                            label = stringResource(id = R.string.email_login_user_title),
                            placeholder = stringResource(id = R.string.email_login_user_hint),
                            onValueChanged = { email.value = it }
                        )

                        RPasswordTextField(
                            title = stringResource(id = R.string.email_login_password_title),
                            placeholder = stringResource(id = R.string.email_login_password_hint),
                            value = password.value,
                            onValueChanged = { password.value = it }
                        )

                        Text(
                            text = stringResource(id = R.string.session_mail_sign_user_pass_hint),
                            modifier = Modifier
                                .padding(top = 5.dp, bottom = 15.dp),
                            color = randstadGreyWarm,
                            fontSize = 14.sp,
                            fontFamily = graphikRegular,
                            letterSpacing = (-0.3).sp,
                            lineHeight = 20.sp
                        )

                        // Unticking only clears the flag. Ticking sets it and also runs the
                        // caller's onLegalChecked, so that callback fires again on every new tick.
                        RCheckBox(
                            modifier = Modifier
                                .padding(bottom = 10.dp),
                            text = stringResource(id = R.string.iAcceptTermsAndConditions),
                            checked = isLegalAdviseChecked.value,
                            onCheckedChange = {
                                isLegalAdviseChecked.value = it
                                if (it) {
                                    onLegalChecked()
                                }
                            }
                        )
                    }
                }

                // This column sits outside the scrolling area. The create button is enabled only
                // when email and password are both non-empty and the terms box is ticked. For
                // example, a filled email and password with an unticked box leave it disabled. The
                // legal-notice button opens its page through the platform URI handler and has no
                // enabled condition here.
                Column {
                    // Button Create account
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        onClick = {
                            vm.onRegisterClick(userEmail = email.value, userPassword = password.value)
                        },
                        text = stringResource(id = R.string.createAccountButton),
                        type = RButtonStates.FILLED,
                        enabled = email.value.isNotEmpty() && password.value.isNotEmpty() && isLegalAdviseChecked.value
                    )
                    // Button Legal advise
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        onClick = {
                            uriHandler.openUri("https://www.company.example/aviso-legal/?headerHidden=true")
                        },
                        text = stringResource(id = R.string.legalAdvise),
                        type = RButtonStates.NOT_FILLED
                    )
                }
            }
        },
        onLeftIconClick = onBackButtonClick,
        showProgressDialog = requestState.value.state == ServiceStateTypes.LOADING
    )
}
