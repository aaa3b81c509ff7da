/*
 * Keeps a single composable lambda, created once with the object, that renders the blue
 * information icon with "info-icon" as its description.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.spinner

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

internal object ComposableSingletonsRSpinnerKt {
  /**
   * Mutable and global: replacing this lambda affects any composable that reads it after the
   * assignment.
   */
  internal var infoIconLambda: @Composable (() -> Unit) = {
    Image(painterResource(R.drawable.ic_information_vector_blue), "info-icon")
  }
}
