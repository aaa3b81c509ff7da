/*
 * Replaces the stored list of validation protocols with the one it is given, writing the
 * MutableState so later reads of it see the new list.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

private class ValidationProtocolsHandler(
  private val validationProtocols: MutableState<List<RFormValidationProtocol>>
) : (List<RFormValidationProtocol>) -> Unit {
  override fun invoke(value: List<RFormValidationProtocol>) {
    validationProtocols.value = value
  }
}
