/*
 * Three full-screen pages of a welcome carousel, each drawing a full-width cropped picture above a
 * padded column holding a title, a subtitle and its action buttons. The first two pages take one
 * callback, fired by a filled button whose label comes from a string resource. The last page takes
 * two callbacks, one for a filled create-account button and one for an outlined see-offers button.
 * The pages hold no state, so the caller decides which page shows and what each callback does.
 */
package renteto.randstad_candidates.ui.screens.splash.storyscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.Spacer2x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlueSubtitle
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L

/**
 * All three pages share this layout and differ only in the drawable, the texts and the buttons, so
 * a change to one usually belongs in all three.
 */
@Composable
fun CarouselScreen1(onClick: () -> Unit) {
    // SpaceBetween puts the image against the top edge and the text column below it, with any
    // leftover height between them.
    Column (
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription means accessibility services skip the picture; Crop scales it
        // to fill the width and trims what overflows rather than leaving bars.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.welcome_carousel_1),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // The 20.dp horizontal padding applies only to the texts and buttons, so the picture above
        // stays edge to edge.
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacer6x before the title and Spacer2x before the subtitle set the vertical rhythm
            // that all three pages share.
            Spacer6x()
            Text(
                text = "impulsa tu desarrollo profesional",
                color = randstadDarkBlue100,
                style = title26L,
            )
            Spacer2x()
            Text(
                text = "Con herramientas digitales que te ayudarán a mejorar tu perfil.",
                color = randstadDarkBlueSubtitle,
                style = body16S
            )
            // This weighted spacer takes whatever height the column has left after the texts and
            // button, which pushes the button to the bottom edge; because the column holds a
            // weighted child, it grows to the height the outer column leaves it.
            Spacer(modifier = Modifier.weight(1f))
            // The lambda forwards each tap to onClick, leaving it to the caller to move to the
            // next page.
            RButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick() },
                text = stringResource(id = R.string.next_button),
                type = RButtonStates.FILLED
            )
        }
    }
}

/**
 * Same layout as CarouselScreen1, with the second drawable and its own texts.
 */
@Composable
fun CarouselScreen2(onClick: () -> Unit) {
    Column (
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.welcome_carousel_2),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer6x()
            Text(
                text = "aplica fácil y rápido a las ofertas",
                color = randstadDarkBlue100,
                style = title26L,
            )
            Spacer2x()
            Text(
                text = "Sube o crea un CV con plantillas prediseñadas para completar tu perfil.",
                color = randstadDarkBlueSubtitle,
                style = body16S
            )
            Spacer(modifier = Modifier.weight(1f))
            RButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick() },
                text = stringResource(id = R.string.next_button),
                type = RButtonStates.FILLED
            )
        }
    }
}

/**
 * Final page: in place of a single next button it offers two separate actions, each reported
 * through its own callback.
 */
@Composable
fun CarouselScreen3(seeOffers: () -> Unit, createAccount: () -> Unit) {
    Column (
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.welcome_carousel_3),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer6x()
            Text(
                text = "consigue ese trabajo en el que te sientas bien",
                color = randstadDarkBlue100,
                style = title26L,
            )
            Spacer2x()
            Text(
                text = "Encuentrarás ofertas cerca de ti y que se ajustan a tu perfil.",
                color = randstadDarkBlueSubtitle,
                style = body16S
            )
            Spacer(modifier = Modifier.weight(1f))
            // The filled style marks account creation as the main action, and its label is a
            // literal rather than a string resource.
            RButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { createAccount() },
                text = "crear cuenta",
                type = RButtonStates.FILLED
            )
            // Spacer2x keeps a gap between the two buttons; both stay at the bottom because the
            // weighted spacer above them takes the slack.
            Spacer2x()
            // The outlined style sets seeing offers apart as the second choice, which runs
            // seeOffers.
            RButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { seeOffers() },
                text = "ver ofertas",
                type = RButtonStates.OUTLINED
            )
        }
    }
}
