/*
 * Overwrites the shared protocol list with the one given on each call, as a list callback. Earlier
 * entries are dropped rather than merged, and an empty list clears them.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

class CoursesValidationProtocolsUpdater(private val validationProtocols: MutableState<List<RFormValidationProtocol>>) :
    (List<RFormValidationProtocol>) -> Unit {

    override fun invoke(protocol: List<RFormValidationProtocol>) {
        validationProtocols.value = protocol
    }

}
