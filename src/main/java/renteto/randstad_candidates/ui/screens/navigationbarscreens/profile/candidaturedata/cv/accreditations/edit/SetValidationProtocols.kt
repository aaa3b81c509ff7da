/*
 * Stores the list of field validation protocols in shared state, replacing any earlier list;
 * ValidateFormAction reads that state each time it runs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

class SetValidationProtocols(
  private val validationProtocols: MutableState<List<RFormValidationProtocol>>
) : Function1<List<RFormValidationProtocol>, Unit> {
  override fun invoke(protocol: List<RFormValidationProtocol>) {
    validationProtocols.value = protocol
  }
}
