/*
 * Serves three vehicle-related requests: reading and saving the candidate's vehicle info through
 * the remote profile source, and loading driving licence types through a separately created
 * commons remote. Each request keeps its own listener field, so the three can be in flight
 * together, and the interactor acts as the callback for all of them. Results and errors are
 * forwarded to the stored listener for that request.
 */
package renteto.randstad_candidates.interactor.profile.vehicle

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleRequestDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class VehicleInteractor @Inject constructor() : MyProfileV2Contract.OnGetVehicleInfoListener, MyProfileV2Contract.OnPutVehicleInfoListener,
                          CommonsServiceContract.OnCommonsGetDrivingLicenseFinishedServiceListener {

  /**
   * There is one listener per request kind. Each is lateinit and set by its request method, so a
   * callback that arrives with no prior request would throw.
   */
  private lateinit var getVehicleInfoListener: VehicleInteractorContract.OnGetVehicleInfoListener
  private lateinit var putVehicleInfoListener: VehicleInteractorContract.OnPutVehicleInfoListener
  private lateinit var driverLicenseListener: VehicleInteractorContract.OnGetDriverLicensesListener

  @Inject
  lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

  fun putVehicleInfo(listener: VehicleInteractorContract.OnPutVehicleInfoListener, vehicleRequestDto: VehicleRequestDto) {
    putVehicleInfoListener = listener
    myProfileV2RemoteImpl.putVehicleInfoListener(this, vehicleRequestDto)
  }

  fun getVehicleInfo(listener: VehicleInteractorContract.OnGetVehicleInfoListener) {
    getVehicleInfoListener = listener
    myProfileV2RemoteImpl.getVehicleInfo(this)
  }

  override fun onPutVehicleInfoError(errorMessage: String, errorCode: Int) {
    putVehicleInfoListener.onPutVehicleInfoError(errorMessage , errorCode)
  }

  override fun onPutVehicleInfoSuccess(){
    putVehicleInfoListener.onPutVehicleInfoSuccess()
  }

  override fun onGetVehicleInfoSuccess(vehicleResponseDto: VehicleResponseDto) {
    getVehicleInfoListener.onGetVehicleInfoSuccess(vehicleResponseDto)
  }

  override fun onGetVehicleInfoError(errorMessage: String, errorCode: Int) {
    getVehicleInfoListener.onGetVehicleInfoError(errorMessage , errorCode)
  }

  fun getDriverLicenseTypes(listener: VehicleInteractorContract.OnGetDriverLicensesListener) {
    driverLicenseListener = listener
    // The commons remote is built here on each call rather than injected.
    val commonsRemote = CommonsRemoteImplOld()
    commonsRemote.getDrivingLisenceTypes(this)
  }

  override fun onCommonsGetDrivingLicenseServiceSuccess(list: ArrayList<DrivingLicenseDto>?) {
    // A null list is dropped, so the listener then gets neither success nor error.
    list?.let { driverLicenseListener.onGetDriverLicensesSuccess(it) }
  }

  override fun onCommonsGetDrivingLicenseServiceError(errorMessage: String?, errorCode: Int) {
    // Likewise, a null message means no error callback is made at all.
    errorMessage?.let { driverLicenseListener.onGetDriverLicensesError(it, errorCode)}
  }
}
