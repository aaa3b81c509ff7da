/*
 * Holds one shared composable lambda that draws the blue information icon, labelled "info-icon"
 * for accessibility, for reuse by callers.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.spinner

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

internal object ComposableSingletonsRSearchSpinnerKt {
  /**
   * Declared as a var on a singleton object, so assigning a new lambda here changes the icon for
   * every later reader.
   */
  internal var infoIconLambda: @Composable (() -> Unit) = {
    Image(painterResource(R.drawable.ic_information_vector_blue), "info-icon")
  }
}
