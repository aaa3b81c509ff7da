/*
 * Renders a login screen inside a wizard-style holder, keeping the typed email and password in
 * saveable Compose state and forwarding them to the view model when the login button is pressed.
 * The view model's request state is collected as Compose state, so each new value recomposes the
 * screen, and a LOADING state switches on the holder's progress dialog. The holder's left icon
 * calls the back callback supplied by the caller.
 */
package renteto.randstad_candidates.ui.screens.account.session.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import kotlin.text.contains
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPasswordTextField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun AccountSessionLogin( vm: AccountSessionLoginViewModel, onBackButtonClick: () -> Unit) {

    // Held with rememberSaveable, so the typed email survives configuration changes such as
    // rotation and is restored from saved instance state; it starts as an empty string.
    var email by rememberSaveable { mutableStateOf("") }
    // The password starts empty in every environment
    var password by rememberSaveable { mutableStateOf(if ("proHms".contains("dev") || "proHms".contains("pre"))"" else "") }

    // collectAsState subscribes to the view model's state flow while this composable is in
    // composition; every new ServiceState triggers a recomposition, which recomputes the
    // showProgressDialog flag passed to the holder below.
    val requestState: ServiceState by vm.requestState.collectAsState()

    RWizardHolder(
            content = {
                Column(
                    modifier = Modifier.fillMaxSize().padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stringResource(R.string.loginText),
                        color = randstadDarkBlue100,
                        fontSize = 27.sp,
                        fontFamily = graphikRegular,
                        letterSpacing = (-0.4).sp,
                    )

                    // A weight of 1 makes this spacer take all vertical space left over in the
                    // full-size column, so the heading stays at the top while the inputs and
                    // buttons are pushed toward the bottom.
                    Spacer(modifier = Modifier.weight(1.0f))

                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The field reports each edit through onValueChanged, which overwrites
                        // email; the latest text stored here is what the login button sends.
                        RTextField(placeholder = stringResource(R.string.hintEmail), onValueChanged = { email = it })
                        // Unlike the email field, this one is passed the password as its value and
                        // writes every edit back, so the text it shows comes from this screen's
                        // saved state.
                        RPasswordTextField(title = stringResource(R.string.hintPassword), value = password, onValueChanged = { password = it })
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.forgotButtonText),
                            modifier = Modifier
                                .padding(top = 30.dp)
                                .clickable(onClick = { })
                                ,
                            color = randstadBlue,
                            fontSize = 16.sp,
                            fontFamily = graphikRegular,
                            letterSpacing = (-0.4).sp,
                        )

                        Text(
                            text = stringResource(R.string.login_email_recovery),
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .clickable(onClick = { })
                            ,
                            color = randstadBlue,
                            fontSize = 16.sp,
                            fontFamily = graphikRegular,
                            letterSpacing = (-0.4).sp,
                        )

                        // The click lambda reads email and password at the moment of the click,
                        // not when the lambda was created, and passes them to onLoginClick; this
                        // screen does no emptiness or format check before that call.
                        RButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 40.dp)
                            ,
                            onClick = {
                                vm.onLoginClick( email, password )
                            },
                            type = RButtonStates.FILLED,
                            text = stringResource(R.string.loginButtonText),
                        )
                    }
                }
            },
            onLeftIconClick = onBackButtonClick,
        showProgressDialog = requestState.state == ServiceStateTypes.LOADING
    )
}
