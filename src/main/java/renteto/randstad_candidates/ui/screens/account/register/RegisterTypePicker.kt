/*
 * Draws a stateless screen for choosing how to sign up, placed inside a wizard holder. It shows a
 * heading, an email sign-up button, a divider, Google and LinkedIn sign-up buttons, and a button
 * to log in with an existing account. Each control only forwards its click to one of the five
 * callbacks, so navigation and sign-up logic stay with the caller.
 */
package renteto.randstad_candidates.ui.screens.account.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import renteto.randstad_candidates.ui.components.composables.Spacer2x
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.screens.account.LoginDivider
import renteto.randstad_candidates.ui.screens.account.SocialLoginButton
import es.randstad.empleo.R

/**
 * Holds no state. The callbacks are only invoked from click handlers, never during composition, so
 * recomposing the screen never triggers navigation.
 */
@Composable
fun RegisterTypePicker(
    onEmailRegisterButtonClick: () -> Unit,
    onLoginLinkClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onGoogleRegisterClick: () -> Unit,
    onLinkedInRegisterClick: () -> Unit,
) {
    // The whole screen is passed as the holder's content, and the holder's left icon is wired to
    // the back callback.
    RWizardHolder(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacers separate each element. The column's top arrangement and start alignment
                // stack everything from the top-left.
                Spacer6x()
                Text(
                    text = stringResource(id = R.string.createAccountText),
                    color = randstadDarkBlue100,
                    style = title26L
                )
                Spacer6x()
                // The FILLED type sets this email button apart from the NOT_FILLED login button at
                // the bottom.
                RButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEmailRegisterButtonClick.invoke() },
                    text = stringResource(id = R.string.createEmailButtonText),
                    type = RButtonStates.FILLED
                )
                Spacer6x()
                // The divider splits the email option from the social options below it.
                LoginDivider()
                Spacer6x()
                // SocialLoginButton takes raw resource IDs for its icon and label, while RButton
                // receives an already-resolved string.
                SocialLoginButton(
                    iconResId = R.drawable.login_google,
                    stringResId = R.string.createGoogleButtonText,
                    onClick = { onGoogleRegisterClick.invoke() })
                Spacer2x()
                SocialLoginButton(iconResId = R.drawable.ic_logo_linkedin,
                    stringResId = R.string.createLinkedinButtonText,
                    onClick = { onLinkedInRegisterClick.invoke() })
                Spacer4x()
                // This button sends users who already have an account to login rather than
                // registration.
                RButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onLoginLinkClick.invoke() },
                    text = stringResource(id = R.string.login_existing_accout_button),
                    type = RButtonStates.NOT_FILLED
                )
            }
        },
        onLeftIconClick = { onBackButtonClick.invoke() })
}
