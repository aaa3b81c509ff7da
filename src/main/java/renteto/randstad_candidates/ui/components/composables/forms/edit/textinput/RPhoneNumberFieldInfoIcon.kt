/*
 * Renders the blue information drawable with the content description "info-icon". It takes no
 * arguments, so it draws the same wherever it is placed.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

@Composable
fun RPhoneNumberFieldInfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_information_vector_blue),
        contentDescription = "info-icon"
    )
}
