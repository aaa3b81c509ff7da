/*
 * Stores the latest list of validation protocols reported by the form into shared state, replacing
 * the previous list.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class ContractDataEditValidationProtocolsChanged(
  private val validationProtocols: MutableState<List<RFormValidationProtocol>>
) : (List<RFormValidationProtocol>) -> Unit {
  override fun invoke(items: List<RFormValidationProtocol>) {
    // The whole list is replaced, so readers see each new list as a single state change.
    validationProtocols.value = items
  }
}
