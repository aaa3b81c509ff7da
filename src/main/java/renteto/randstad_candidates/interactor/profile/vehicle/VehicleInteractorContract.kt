/*
 * Declares the listeners for the vehicle interactor's three requests. The licence listener
 * receives a non-null list and message because the interactor drops null values before calling it;
 * the vehicle-info listeners accept nullable values.
 */
package renteto.randstad_candidates.interactor.profile.vehicle

import java.util.ArrayList

import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

interface VehicleInteractorContract {
  interface OnGetDriverLicensesListener {
    fun onGetDriverLicensesSuccess(driverLicenseList: ArrayList<DrivingLicenseDto>)
    fun onGetDriverLicensesError(errorMessage: String, errorCode: Int)
  }

  interface OnGetVehicleInfoListener {
    fun onGetVehicleInfoSuccess(vehicleResponseDto: VehicleResponseDto?)
    fun onGetVehicleInfoError(errorMessage: String?, errorCode: Int)
  }

  interface OnPutVehicleInfoListener {
    fun onPutVehicleInfoSuccess()
    fun onPutVehicleInfoError(errorMessage: String?, errorCode: Int)
  }
}
