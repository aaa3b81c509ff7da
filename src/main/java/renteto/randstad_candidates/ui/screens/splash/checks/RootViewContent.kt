/*
 * Shows a fixed full-screen notice: an icon, a title and a message, all loaded from app resources
 * and stacked from the top-left.
 */
package renteto.randstad_candidates.ui.screens.splash.checks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L

/**
 * Takes no parameters and holds no state, so every recomposition shows the same content, and
 * callers decide when it appears.
 */
@Composable
fun RootViewContent() {
    // Padding comes before fillMaxSize, so the 20 dp inset sits inside the full screen area.
    Column(
        modifier =
            Modifier
                .padding(20.dp)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The content description is a fixed English string rather than a resource, so it is not
        // localized like the texts.
        Image(
            painter = painterResource(R.drawable.root_detection_icon),
            contentDescription = "maintenance view icon",
            modifier = Modifier.padding(top = 10.dp),
        )
        // The two chained paddings put 30 dp above the title and 20 dp below it.
        Text(
            text = stringResource(R.string.rootDetectionTitle),
            modifier =
                Modifier
                    .padding(top = 30.dp)
                    .padding(bottom = 20.dp),
            color = randstadDarkBlue100,
            style = title26L,
        )
        // The lighter theme color and smaller body style set the message below the title in
        // emphasis.
        Text(
            text = stringResource(R.string.rootDetectionMessage),
            color = randstadDarkBlue50,
            style = body16S,
        )
    }
}
