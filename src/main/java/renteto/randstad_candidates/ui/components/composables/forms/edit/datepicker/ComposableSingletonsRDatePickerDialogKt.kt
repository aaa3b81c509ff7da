/*
 * Keeps the date picker dialog's title as a single shared composable lambda. It shows the
 * localized title string in black at 14sp, padded 24dp at the start, 16dp on top and 12dp at the
 * end.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.black

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsRDatePickerDialogKt {
  /**
   * The lambda is created once and exposed as a plain static field. The string resource is still
   * resolved each time the lambda runs in a composition.
   */
  @JvmField
  val titleLambda: @Composable () -> Unit =
    {
        val string = stringResource(R.string.date_picker_title_text)
        Text(
          string,
          modifier =
            Modifier.padding(
              PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 12.dp,
              ),
            ),
          color = black,
          fontSize = 14.sp,
        )
      }
}
