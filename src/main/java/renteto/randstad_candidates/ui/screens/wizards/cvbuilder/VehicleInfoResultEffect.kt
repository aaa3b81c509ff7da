/*
 * Passes a vehicle info result from the edit screen to the view model once for each distinct
 * non-null value.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

@Composable
internal fun VehicleInfoResultEffect(
    vehicleResult: State<VehicleResponseDto?>,
    vm: WizardCvBuilderViewModel,
) {
    // Keying on the value reruns the effect only when it changes; a null value leaves the view
    // model untouched.
    LaunchedEffect(key1 = vehicleResult.value) {
        vehicleResult.value?.let { result ->
            vm.onVehicleInfoResult(result)
        }
    }
}
