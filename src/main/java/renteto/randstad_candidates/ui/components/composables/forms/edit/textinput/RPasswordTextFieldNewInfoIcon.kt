/*
 * Displays the blue information drawable, labelled "info-icon" for accessibility services. With no
 * modifier given, it renders at the drawable's intrinsic size.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

@Composable
fun RPasswordTextFieldNewInfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_information_vector_blue),
        contentDescription = "info-icon"
    )
}
