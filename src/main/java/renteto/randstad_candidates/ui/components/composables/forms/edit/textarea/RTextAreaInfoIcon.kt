/*
 * Renders the blue information drawable as a plain image. Because no modifier is passed, it takes
 * the drawable's own size within the parent's constraints.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textarea

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

@Composable
fun RTextAreaInfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_information_vector_blue),
        contentDescription = "info-icon"
    )
}
