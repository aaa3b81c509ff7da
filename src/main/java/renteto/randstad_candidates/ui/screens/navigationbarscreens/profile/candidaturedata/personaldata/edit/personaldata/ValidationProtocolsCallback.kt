/*
 * Callback that stores the list of field validation protocols it receives into a shared
 * MutableState. Each call replaces the previous list as a whole, and null entries are kept as
 * given.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class ValidationProtocolsCallback(
    private val validationProtocols: MutableState<List<RFormValidationProtocol?>>
) : (List<RFormValidationProtocol?>) -> Unit {
    override fun invoke(protocolList: List<RFormValidationProtocol?>) {
        validationProtocols.value = protocolList
    }
}
