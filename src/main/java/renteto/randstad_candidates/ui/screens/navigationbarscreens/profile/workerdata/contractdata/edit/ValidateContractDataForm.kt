/*
 * Wraps the contract data form's validation in a no-argument callable that passes the current
 * protocols, layout measurements, scroll state and coroutine scope to the shared validateForm,
 * with a view-model save action as its validated callback.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.ui.components.commons.validateForm

/**
 * Implementing () -> Unit lets an instance stand in for a plain lambda; keeping the state holders
 * rather than their values lets later changes be seen.
 */
internal class ValidateContractDataForm(
    private val scrollState: ScrollState,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
    private val contentHeight: MutableIntState,
    private val formYPosition: MutableFloatState,
    private val vm: ContractDataEditViewModel,
    ) : () -> Unit {
    override operator fun invoke() {
        // State is read at each call, and a fresh save action is built every time.
        validateForm(
            validationProtocols = validationProtocols.value,
            listState = scrollState,
            contentHeight = contentHeight.intValue,
            density = density,
            coroutineScope = coroutineScope,
            formYPosition = formYPosition.floatValue,
            onFormValidated = ContractDataEditSaveOnValidation(vm),
        )
    }
}
