/*
 * Shows the blue information drawable as an image with no parameters, whose accessibility label is
 * always "info-icon".
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

@Composable
fun RTextFieldNewInfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_information_vector_blue),
        contentDescription = "info-icon"
    )
}
