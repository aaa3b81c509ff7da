/*
 * Bundles the scroll state, density, coroutine scope and form measurements that validateForm
 * needs, so validation runs with one call. The result goes to a FormValidated built from the same
 * save flag and view model, which then saves, marks success or reports errors.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope

import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class SaveStudyData(
    private val scrollState: ScrollState,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
    private val contentHeight: MutableIntState,
    private val formYPosition: MutableFloatState,
    private val saveCvData: Boolean?,
    private val vm: StudiesDataEditViewModel
) {
    /**
     * Reads the protocol list, content height and form offset when it is called, so it uses
     * whatever the fields and layout last wrote into those states.
     */
    fun validate() {
        validateForm(
            validationProtocols = validationProtocols.value,
            listState = scrollState,
            contentHeight = contentHeight.value,
            density = density,
            coroutineScope = coroutineScope,
            formYPosition = formYPosition.value,
            onFormValidated = FormValidated(saveCvData, vm)
        )
    }
}
