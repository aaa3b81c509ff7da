/*
 * Keeps two composable lambdas as shared fields. The first draws the blue information icon. The
 * second draws an RDatePicker for a mandatory start date, set to the current moment and showing
 * its icon button.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R
import java.util.Date
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsRDatePickerKt {
  /**
   * The content description is a fixed, unlocalized text that accessibility services read aloud.
   */
  @JvmField
  val infoIconLambda: @Composable () -> Unit =
    {
        Image(
          painterResource(R.drawable.ic_information_vector_blue),
          contentDescription = "info-icon",
        )
      }

  /**
   * Date() is evaluated each time this lambda composes, so the picker starts at that moment. The
   * quoted 'de' parts of the pattern appear literally, as in "dd de MMMM de yyyy".
   */
  @JvmField
  val startDatePickerLambda: @Composable () -> Unit =
    {
        RDatePicker(
          title = "fecha de inicio*",
          selectedDate = Date(),
          dateFormat = "dd 'de' MMMM 'de' yyyy",
          validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
          showIconButton = true,
        ) {
          // This trailing lambda is RDatePicker's last parameter. It only writes a line to
          // standard output.
          println("info icon click")
        }
      }
}
