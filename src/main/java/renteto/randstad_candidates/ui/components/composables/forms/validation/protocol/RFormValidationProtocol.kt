/*
 * Contract for a validatable form field. In the shown implementation, validate returns true when
 * errors exist, and errorMessageState holds the message or null.
 */
package renteto.randstad_candidates.ui.components.composables.forms.validation.protocol

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

interface RFormValidationProtocol {
  fun validate(): Boolean
  val title: String
  val errorMessageState: MutableState<String?>
  val validatorTypes: ArrayList<RandstadFormValidationTypes>
}
