/*
 * Implements validate() for form components. Subclasses supply input and validatorTypes. Each call
 * either writes a localized error message into errorMessageState or clears it.
 */
package renteto.randstad_candidates.ui.components.composables.forms.validation.protocol

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

abstract class BaseFormValidationComponent(private val context: Context) : RFormValidationProtocol {

  /**
   * Stays null, meaning no error is shown, until validate runs.
   */
  override val errorMessageState: MutableState<String?> = mutableStateOf(null)

  // Returns true when the input has validation errors.
  private fun validateInput(): Boolean {
    // Only the first map entry's error list is used. Only its first error becomes the message. An
    // empty map counts as no errors and clears the state.
    return RandstadFormValidator.validateInputView(
      input, "", validatorTypes,
    ).values.firstOrNull().orEmpty().let { errors ->
      errorMessageState.value = if (errors.isNotEmpty()) {
        context.getString(errors.first().validationErrorMessageId)
      } else {
        null
      }

      errors.isNotEmpty()
    }
  }

  abstract val input: String

  override fun validate(): Boolean {
    return validateInput()
  }
}
