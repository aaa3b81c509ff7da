/*
 * Replaces the held list of field validation protocols with each new list it receives. When the
 * same state is passed to SaveStudyData, validate checks whatever list was stored last.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class ValidationProtocolsChanged(
    private val validationProtocols: MutableState<List<RFormValidationProtocol>>
) : (List<RFormValidationProtocol>) -> Unit {
    override fun invoke(protocol: List<RFormValidationProtocol>) {
        // The whole list is swapped in; it is not merged with the previous one.
        validationProtocols.value = protocol
    }
}
