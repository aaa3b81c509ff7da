/*
 * Callback that replaces the shared list of form validation protocols with the list it is given.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class ValidationProtocolsListener(private val validationProtocols: MutableState<List<RFormValidationProtocol>>) :
    (List<RFormValidationProtocol>) -> Unit {
    override fun invoke(protocol: List<RFormValidationProtocol>) {
        // The whole list is swapped, not merged, so readers of this state recompose with exactly
        // the latest protocols.
        validationProtocols.value = protocol
    }
}
