/*
 * Builds a form validation component inside a composable and returns it paired with its
 * error-message state. The component reads its input through getInput, so each validation sees the
 * current value.
 */
package renteto.randstad_candidates.ui.components.composables.forms.validation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.BaseFormValidationComponent
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

@Composable
fun rememberValidationProtocol(
  context: Context,
  validatorTypes: ArrayList<RandstadFormValidationTypes>,
  title: String = "",
  getInput: () -> String
): Pair<RFormValidationProtocol, MutableState<String?>> {
  // Keyed on validatorTypes, getInput and title, so a getInput that is not equal to the previous
  // one creates a new component with a fresh, empty error state. context is not a key, so the
  // first one captured is kept.
  val component = remember(validatorTypes, getInput, title) {
    object : BaseFormValidationComponent(context) {
      override val validatorTypes = validatorTypes
      override val title = title
      override val input
        get() = getInput()
    }
  }

  return component to component.errorMessageState
}
