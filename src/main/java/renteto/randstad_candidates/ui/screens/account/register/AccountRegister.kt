/*
 * Draws the account-registration screen inside the wizard holder. It shows a padlock icon, a
 * heading, a filled button for email registration, a row of two social tiles and a text link to
 * log in. The screen keeps no state apart from one remembered interaction source. Each navigation
 * choice goes back to the caller through the three lambda parameters, so the caller decides where
 * register, login and back lead.
 */
package renteto.randstad_candidates.ui.screens.account.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.black
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.linkedIn
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Taps only call the given lambdas and nothing is returned, so the parent must handle navigation
 * for the register button, the login link and the holder's left icon.
 */
@Composable
fun AccountRegister(
    onRegisterButtonClick: () -> Unit,
    onLoginLinkClick: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    // remember keeps one MutableInteractionSource across recompositions, and both social tiles
    // share it, so presses from either tile go into the same source. Without remember, each
    // recomposition would create a new source.
    val source = remember { MutableInteractionSource() }

    // The screen body goes in as the content lambda, and back handling goes in through
    // onLeftIconClick, which just forwards to onBackButtonClick.
    RWizardHolder(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // contentDescription is a literal string rather than a string resource, so
                // accessibility services read it the same way in every locale.
                Image(
                    painter = painterResource(id = R.drawable.icon_padlock),
                    contentDescription = "mainIcon"
                )

                // All three texts use graphikRegular with -0.4 sp letter spacing, and only the
                // size steps down: 24 sp here, 18 sp for the divider text and 16 sp for the login
                // link.
                Text(
                    text = stringResource(R.string.createAccountText),
                    modifier = Modifier.padding(
                        top = 30.dp
                    ),
                    color = randstadDarkBlue100,
                    fontSize = 24.sp,
                    fontFamily = graphikRegular,
                    letterSpacing = TextUnit(-0.4F, TextUnitType.Sp),
                )

                // fillMaxWidth makes the button as wide as the outer column's content area, which
                // is the screen width minus 20 dp of padding on each side.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 50.dp
                        ),
                    onClick = { onRegisterButtonClick() },
                    text = stringResource(R.string.createEmailButtonText),
                    type = RButtonStates.FILLED
                )

                // The inner column centres its children while the outer column aligns to Start.
                // The Row below uses fillMaxWidth, which makes this column as wide as its parent,
                // so the centring is across the full content width, not just across the widest
                // text.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The vertical padding adds 30 dp above, after the button, and 20 dp below,
                    // before the tiles.
                    Text(
                        text = stringResource(R.string.orRegisterWith),
                        modifier = Modifier.padding(
                            top = 30.dp,
                            bottom = 20.dp
                        ),
                        color = randstadGreyWarm,
                        fontSize = 18.sp,
                        fontFamily = graphikRegular,
                        letterSpacing = TextUnit(-0.4F, TextUnitType.Sp),
                    )
                    // The tiles form a 140 dp group (60 + 20 + 60) centred in the row, and the 70
                    // dp bottom padding separates them from the login link.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = 70.dp
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The social sign-in buttons have no action.
                        Box(
                            modifier = Modifier
                                .background(white, RoundedCornerShape(5.dp))
                                .border(1.dp, black, RoundedCornerShape(5.dp))
                                .height(60.dp)
                                .width(60.dp)
                                .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = {}
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.login_google),
                                contentDescription = "googleIcon"
                            )
                        }
                        // The fixed 20 dp spacer sets the gap between the two 60 dp tiles.
                        Spacer(Modifier.width(20.dp))
                        // This tile fills with the linkedIn colour and has no border, while the
                        // first tile is white with a 1 dp black outline. Both are 60 by 60 dp with
                        // 5 dp rounded corners.
                        Box(
                            modifier = Modifier
                                .background(linkedIn, RoundedCornerShape(5.dp))
                                .height(60.dp)
                                .width(60.dp)
                                .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = {}
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.login_linkedin),
                                contentDescription = "linkedinLogin"
                            )
                        }
                    }
                    // This clickable takes no interaction source or indication argument, so it
                    // uses the default indication and shows press feedback, unlike the tiles,
                    // which pass null.
                    Text(
                        text = stringResource(R.string.youHaveLogin),
                        modifier = Modifier.clickable(onClick = { onLoginLinkClick() }),
                        color = randstadBlue,
                        fontSize = 16.sp,
                        fontFamily = graphikRegular,
                        letterSpacing = TextUnit(-0.4F, TextUnitType.Sp),
                    )
                }
            }
        },
        onLeftIconClick = { onBackButtonClick() }
    )
}
