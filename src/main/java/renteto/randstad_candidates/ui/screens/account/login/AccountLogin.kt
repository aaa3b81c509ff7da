/*
 * Draws the login screen inside a wizard holder whose left icon runs the back callback: a padlock
 * icon, a heading, a filled email login button, two square social tiles and a register link,
 * stacked from the top. It keeps no screen state of its own, because each navigation action is a
 * callback passed in by the caller. The only remembered object is one interaction source that both
 * social tiles share.
 */
package renteto.randstad_candidates.ui.screens.account.login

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.Black
import renteto.randstad_candidates.ui.components.theme.LinkedIn
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.components.theme.GraphikRegular

@Composable
fun AccountLogin(onLoginButtonClick: () -> Unit, onRegisterLinkClick: () -> Unit, onBackButtonClick: () -> Unit) {
  // Remembered so the same instance survives recomposition; both tiles pass it to clickable, so
  // presses on either one are reported through this one source.
  val mutableInteractionSource = remember { MutableInteractionSource() }

  // The holder supplies the header, and its left icon is wired to onBackButtonClick, so back
  // navigation is left to the caller.
  RWizardHolder(onLeftIconClick = onBackButtonClick, content = {
    Column(modifier = Modifier
      .fillMaxSize()
      .padding(20.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
      // The outer Column uses Alignment.Start, so the icon and heading sit on the left edge inside
      // the 20dp padding.
      Image(painter = painterResource(id = R.drawable.icon_padlock), contentDescription = "mainIcon")
      Text(text = stringResource(id = R.string.loginText),
           color = RandstadDarkBlue100,
           fontSize = 24.sp,
           letterSpacing = (-0.4).sp,
           fontFamily = GraphikRegular,
           modifier = Modifier.padding(top = 30.dp))

      // fillMaxWidth stretches the button across the padded width, and the 50dp top padding
      // separates it from the heading.
      RButton(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 50.dp),
              onClick = onLoginButtonClick,
              text = stringResource(id = R.string.loginEmailButtonText),
              type = RButtonStates.FILLED)

      // This inner Column has no width modifier, but its Row child fills the width, so
      // CenterHorizontally centres the caption and register link across the full screen width.
      Column(verticalArrangement = Arrangement.Top,
             horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(id = R.string.orLoginWith),
             color = RandstadGreyWarm,
             fontSize = 18.sp,
             letterSpacing = (-0.4).sp,
             fontFamily = GraphikRegular,
             modifier = Modifier.padding(top = 30.dp, bottom = 20.dp))
        // Two 60dp tiles plus the 20dp spacer make a 140dp group that Arrangement.Center places in
        // the middle; the 70dp bottom padding pushes the register link down.
        Row(modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 70.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top) {
          // The background and border share the same 5dp rounded shape, so the 1dp black outline
          // follows the white fill's corners; indication = null means a press draws no ripple.
          Box(modifier = Modifier
            .background(color = White, RoundedCornerShape(5.dp))
            .border(1.dp, Black, RoundedCornerShape(5.dp))
            .height(60.dp)
            .width(60.dp)
            .clickable(interactionSource = mutableInteractionSource,
                       indication = null,
                       onClick = {}), contentAlignment = Alignment.Center) {
            Image(painter = painterResource(id = R.drawable.login_google), contentDescription = "googleIcon")
          }

          Spacer(modifier = Modifier.width(20.dp))
          // Unlike the Google tile, this tile has no border and is filled with the LinkedIn
          // colour.
          Box(modifier = Modifier
            .background(color = LinkedIn, RoundedCornerShape(5.dp))
            .height(60.dp)
            .width(60.dp)
            .clickable(interactionSource = mutableInteractionSource,
                       indication = null,
                       onClick = {}), contentAlignment = Alignment.Center) {
            Image(painter = painterResource(id = R.drawable.login_linkedin), contentDescription = "linkedinLogin")
          }
        }
        // The plain clickable here keeps its default press indication, unlike the tiles, and calls
        // onRegisterLinkClick when tapped.
        Text(text = stringResource(id = R.string.notRegisterYet),
             color = RandstadBlue,
             fontSize = 16.sp,
             letterSpacing = (-0.4).sp,
             fontFamily = GraphikRegular,
             modifier = Modifier.clickable { onRegisterLinkClick() })
      }
    }
  })
}
