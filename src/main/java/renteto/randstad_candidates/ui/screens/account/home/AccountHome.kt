/*
 * Welcome screen for a new candidate, drawn inside a wizard holder whose left icon acts as back.
 * It shows an icon and two texts at the top and pins two full-width buttons to the bottom. Both
 * buttons report through one callback with a flag: false asks to create an account and true asks
 * to sign in, leaving the caller to choose the next screen.
 */
package renteto.randstad_candidates.ui.screens.account.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.randstadNavy

@Composable
fun AccountHome(onAccountButtonClick: (Boolean) -> Unit,
                onBackButtonClick: () -> Unit) {

    RWizardHolder(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_welcome),
                    contentDescription = "mainIcon",
                )

                // Letter spacing is set to minus five percent of the font size: 26 sp gives -1.3
                // sp, and the help text below uses 22 sp with -1.1 sp.
                Text(
                    text = stringResource(R.string.accountHomeFirstTimeInRandstad),
                    modifier = Modifier
                        .padding(top = 40.dp, bottom = 15.dp),
                    color = randstadNavy,
                    fontSize = 26.sp,
                    fontFamily = graphikRegular,
                    letterSpacing = (-1.3).sp,
                )

                Text(
                    text = stringResource(R.string.accountHomeHelpText),
                    color = randstadGreyWarm,
                    fontSize = 22.sp,
                    fontFamily = graphikRegular,
                    letterSpacing = (-1.1).sp,
                    lineHeight = 30.sp
                )

                // Takes all height left over in the column, pushing the buttons to the bottom.
                // This works because the column fills the whole screen and so has a bounded
                // height.
                Spacer(modifier = Modifier.weight(1f))

                // Keeps 20 dp between the two buttons, the same gap as the outer padding.
                Column(
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Primary action: passes false, meaning a new account is to be created.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onAccountButtonClick.invoke(false) },
                        text = stringResource(R.string.createAccountButton),
                        type = RButtonStates.FILLED
                    )

                    // Secondary, outlined action: passes true, meaning an existing account will
                    // sign in.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onAccountButtonClick.invoke(true) },
                        text = stringResource(R.string.accountHomeInitSession),
                        type = RButtonStates.OUTLINED
                    )
                }
            }
        },
        onLeftIconClick = { onBackButtonClick.invoke() }
    )
}
