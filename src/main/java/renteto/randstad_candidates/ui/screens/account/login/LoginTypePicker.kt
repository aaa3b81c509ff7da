/*
 * Lays out the screen where a user picks how to sign in: a heading, a filled email button, a
 * divider, Google and LinkedIn buttons, and an unfilled register button, stacked from the top. It
 * holds no state of its own. Each tap is handed to one of the five callbacks the caller supplies,
 * so navigation and sign-in logic stay with the caller.
 */
package renteto.randstad_candidates.ui.screens.account.login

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
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.Spacer2x
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.screens.account.LoginDivider
import renteto.randstad_candidates.ui.screens.account.SocialLoginButton

/**
 * Each callback parameter is wired to exactly one control below, and the function returns nothing,
 * so callers cannot read which option was chosen except through these lambdas.
 */
@Composable
fun LoginTypePicker(
    onEmailLoginButtonClick: () -> Unit,
    onRegisterLinkClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onGoogleLoginCLick: () -> Unit,
    onLinkedInLoginCLick: () -> Unit
) {
    // The column is passed as the holder's content, while onBackButtonClick is attached to the
    // holder's close icon rather than to anything inside the column.
    RWizardHolder(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The gaps between sections use fixed spacer sizes (6x, 4x and 2x), so the two
                // social buttons sit closer to each other than the other groups do.
                Spacer6x()
                Text(
                    text = stringResource(id = R.string.loginText),
                    color = randstadDarkBlue100,
                    style = title26L
                )
                Spacer6x()
                RButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onEmailLoginButtonClick,
                    text = stringResource(id = R.string.loginEmailButtonText),
                    type = RButtonStates.FILLED
                )
                Spacer6x()
                LoginDivider()
                Spacer6x()
                // The click handler is passed by position after the two named resource ids, and
                // the Google and LinkedIn buttons differ only in icon, label and callback.
                SocialLoginButton(
                    iconResId = R.drawable.login_google,
                    stringResId = R.string.loginGoogleButtonText,
                    onGoogleLoginCLick
                )
                Spacer2x()
                SocialLoginButton(
                    iconResId = R.drawable.ic_logo_linkedin,
                    stringResId = R.string.loginLinkedinButtonText,
                    onLinkedInLoginCLick
                )
                Spacer4x()
                // The register action uses NOT_FILLED, which leaves the email button as the only
                // filled RButton on the screen.
                RButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onRegisterLinkClick,
                    text = stringResource(id = R.string.notRegisterYet),
                    type = RButtonStates.NOT_FILLED

                )
            }
        },
        leftIcon = R.drawable.ic_close_navy_thick,
        onLeftIconClick = onBackButtonClick
    )
}
