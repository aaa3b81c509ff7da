/*
 * Paints the blue information vector resource as an image with no parameters. The painter is
 * resolved from resources during composition, and accessibility services read "info-icon".
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

@Composable
fun RPasswordsValidatorsTextFieldInfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_information_vector_blue),
        contentDescription = "info-icon"
    )
}
