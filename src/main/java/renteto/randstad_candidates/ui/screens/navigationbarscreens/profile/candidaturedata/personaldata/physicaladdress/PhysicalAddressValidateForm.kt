/*
 * Bundles what a whole-form validation run needs into a no-argument callable, so a submit action
 * can start it without holding the scroll, layout and view-model state itself. Each call reads the
 * current protocol list, content height and form Y position from their state holders. It passes
 * these, along with the scroll state, density and scope, to validateForm. The outcome goes to a
 * PhysicalAddressValidationCallback, which saves only a valid form.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

class PhysicalAddressValidateForm(
    private val scrollState: ScrollState,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
    private val contentHeight: MutableIntState,
    private val formYPosition: MutableFloatState,
    private val vm: PhysicalAddressEditViewModel
) : () -> Unit {
    override fun invoke() {
        // State values are read here at call time rather than at construction, so fields
        // registered or layout measured after this object was built are still used.
        validateForm(
            validationProtocols.value,
            scrollState,
            contentHeight.intValue,
            density,
            coroutineScope,
            formYPosition.floatValue,
            PhysicalAddressValidationCallback(vm)
        )
    }
}
