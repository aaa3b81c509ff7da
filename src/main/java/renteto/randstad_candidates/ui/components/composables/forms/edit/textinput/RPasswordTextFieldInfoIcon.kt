/*
 * Shows the blue information vector as an image. It takes no modifier or arguments, so callers can
 * position it only through the surrounding layout.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

@Composable
fun RPasswordTextFieldInfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_information_vector_blue),
        contentDescription = "info-icon"
    )
}
