/*
 * Wraps navigateToVehicleEdit in a click handler, passing the current vehicle info, which may be
 * null, and the nav controller.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

internal fun VehicleInfoEditAction(vehicleInfo: VehicleResponseDto?, navController: NavHostController): () -> Unit = {
    navigateToVehicleEdit(vehicleInfo, navController)
}
