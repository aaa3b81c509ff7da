/*
 * Loads a candidate's vehicle data from the profile service and exposes it to the UI as two state
 * flows: the data itself and a loading, success or error status. loadVehicleData starts a
 * coroutine that sets LOADING, calls the service with the application's access token and candidate
 * id, then stores either the response with SUCCESS or an ERROR state built from localized dialog
 * strings. getVehicleList turns a response into display text.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.vehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class VehicleDataDisplayViewModel : ViewModel() {

    val myProfileV2Service = MyProfileV2ComposeService.instance

    /**
     * Holds an empty response until a load succeeds; a failed load leaves the last stored value in
     * place.
     */
    private val _vehicleData = MutableStateFlow(VehicleResponseDto())
    val vehicleData: StateFlow<VehicleResponseDto> = _vehicleData.asStateFlow()
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    fun loadVehicleData() {
        viewModelScope.launch {
            getData()
        }
    }

    /**
     * Only changes the status; it does not start a request.
     */
    fun showSpinner() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    /**
     * Lists the lowercase names of active vehicles across all groups, each followed by a newline,
     * so active "Car" plus inactive "Van" gives "car\n" and no active vehicles give an empty
     * string.
     */
    fun getVehicleList(vehicleResponseDto: VehicleResponseDto): String {
        val builder = StringBuilder()
        vehicleResponseDto.vehicleTypes.forEach { vehiclesType ->
            vehiclesType.vehicleTypes.forEach { vehicle ->
                if (vehicle.active) {
                    builder.append(vehicle.name.lowercase(Locale.getDefault()))
                    builder.append("\n")
                }
            }
        }

        return builder.toString()
    }

    /**
     * coroutineScope makes getData suspend until the async child finishes, and cancelling
     * viewModelScope cancels the request too.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

        // Any failure of the call is reported as a missing result
        val result = async {
            try {
                myProfileV2Service.getVehicleInfo(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId
                )
            } catch (exception: Exception) {
                null
            }
        }
        setVehicleResult(result.await())
    }

    /**
     * A null response selects the error branch, so vehicleData keeps its previous value.
     */
    private fun setVehicleResult(vehicleResponseDto: VehicleResponseDto?) {
        if (vehicleResponseDto != null) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            _vehicleData.value = vehicleResponseDto
        } else {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR, errorDto = ErrorDto(
                    RandstadApplication.context.getString(es.randstad.empleo.R.string.randstad_error_dialog_title),
                    RandstadApplication.context.getString(es.randstad.empleo.R.string.randstad_error_dialog_message)
                )
            )
        }
    }

}
