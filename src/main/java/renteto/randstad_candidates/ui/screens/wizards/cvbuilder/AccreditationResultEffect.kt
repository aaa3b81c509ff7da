/*
 * Forwards an accreditation returned from the edit screen to the view model, together with
 * whatever index itemIndex holds when the effect runs.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

@Composable
internal fun AccreditationResultEffect(
    accreditationResult: State<AccreditationsResponseDto?>,
    vm: WizardCvBuilderViewModel,
    itemIndex: MutableIntState
) {
    // Keyed on the result value, so the effect runs again only when a new, unequal result appears.
    LaunchedEffect(key1 = accreditationResult.value) {
        // A null value means no result yet, so nothing is sent.
        accreditationResult.value?.let { result ->
            vm.onAccreditationResult(result, itemIndex.intValue)
        }
    }
}
