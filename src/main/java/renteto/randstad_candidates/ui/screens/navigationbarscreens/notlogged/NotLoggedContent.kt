/*
 * Renders the screen shown to signed-out users: an icon, a title and a subtitle that the caller
 * passes as resource ids, followed by buttons to log in or create an account. The layout is a
 * single white, top-aligned, start-aligned column that fills the screen. Each button pushes a
 * fixed route onto the given NavHostController.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notlogged

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.Spacer2x
import renteto.randstad_candidates.ui.components.composables.Spacer3x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlueSubtitle
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens

@Composable
fun NotLoggedContent(
    navController: NavHostController,
    iconResId: Int,
    titleResId: Int,
    subtitleResId: Int,
) {

    // Shared inset in dp, applied to the icon box's start and to both sides of the texts and
    // buttons so that they all line up on one left edge.
    val defaultInt = 20
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 200dp gap pushes the content down the screen whatever the screen height.
        Spacer(modifier = Modifier.height(200.dp))
        // The start padding sits inside the 180dp width, so the image gets a 160 by 130 dp area.
        // Alignment.Center on the image overrides the box's TopStart alignment, ContentScale.Fit
        // keeps its aspect ratio, and the null contentDescription marks it as decorative for
        // accessibility services.
        Box(
            modifier = Modifier
                .width(180.dp)
                .height(130.dp)
                .padding(start = defaultInt.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        )
        Spacer6x()
        Text(
            text = stringResource(id = titleResId),
            modifier = Modifier.padding(horizontal = defaultInt.dp),
            color = randstadDarkBlue100,
            style = title26L
        )
        Spacer3x()
        Text(
            text = stringResource(id = subtitleResId),
            modifier = Modifier.padding(horizontal = defaultInt.dp),
            color = randstadDarkBlueSubtitle,
            style = body16S,
        )
        Spacer6x()
        // A plain navigate by route leaves this screen on the back stack below the login type
        // picker.
        RButton(
            text = stringResource(id = R.string.log_in_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = defaultInt.dp),
            onClick = { navController.navigate(Screens.LoginTypePicker.route) },
            type = RButtonStates.FILLED,
        )
        Spacer2x()
        // The extra 16dp bottom padding applies only to this last element, leaving space below it
        // at the end of the column.
        RButton(
            text = stringResource(id = R.string.createAccountButton),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = defaultInt.dp)
                .padding(bottom = 16.dp),
            onClick = { navController.navigate(Screens.RegisterTypePicker.route) },
            type = RButtonStates.NOT_FILLED,
        )
    }

}
