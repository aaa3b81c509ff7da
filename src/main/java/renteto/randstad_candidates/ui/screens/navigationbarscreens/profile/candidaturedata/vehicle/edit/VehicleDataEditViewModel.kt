/*
 * Holds a draft of the candidate's vehicle profile, lets the screen edit it, and sends it to the
 * profile service. setVehicleData loads the draft, and the driving-license and vehicle-type
 * setters then each replace it with an edited copy of its current value. saveVehicleData sends the
 * current draft and moves serviceState to LOADING, then to SUCCESS or ERROR; the UI observes it
 * alongside dialogType. Edits made before setVehicleData apply to a default VehicleResponseDto.
 * The analytics helpers send fixed GA4 events for the vehicle profile page.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.vehicle.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.VehicleTypesDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleRequestDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class VehicleDataEditViewModel : ViewModel() {

    private val candidateInfoManager: CandidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)
    private val myProfileV2Service: MyProfileV2ComposeService = MyProfileV2ComposeService.instance

    private val mutableVehicleData = MutableStateFlow(VehicleResponseDto())
    val vehicleData: StateFlow<VehicleResponseDto> = mutableVehicleData.asStateFlow()

    private val mutableServiceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = mutableServiceState.asStateFlow()

    private val mutableDialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = mutableDialogType.asStateFlow()

    fun setDialogType(dialogType: DialogType) {
        mutableDialogType.value = dialogType
    }

    fun hideErrorDialog() {
        // Sets state to null, which is none of LOADING, SUCCESS or ERROR, so no result is left
        // pending for the UI.
        mutableServiceState.value = ServiceState(state = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun sendErrorAnalytic() {
        // The localized error message text is reported as the destination of the error event.
        val label = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
        sendAnalytics(
            GA4AnalyticsEvent(
                "error_server",
                "/area-privada/candidatos/perfil/vehiculo",
                GA4Parameters(
                    location = "perfil_vehiculo",
                    content = "vehiculo",
                    destination = label
                )
            )
        )
    }

    fun sendSaveAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/vehiculo",
                GA4Parameters(
                    location = "perfil_vehiculo",
                    content = "vehiculo",
                    destination = "guardar"
                )
            )
        )
    }

    // True once setVehicleData has run, for as long as this view model lives.
    var isDataSeeded = false
        private set

    fun setVehicleData(vehicleResponseDto: VehicleResponseDto) {
        // Replaces the whole draft, so any edits made before this call are discarded.
        mutableVehicleData.value = vehicleResponseDto
        isDataSeeded = true
    }

    fun saveVehicleData() {
        // Runs in viewModelScope, so an unfinished save is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            saveData()
        }
    }

    fun setDrivingLicense(dto: DrivingLicenseDto?) {
        // A null dto clears the license. Otherwise only its id and name are kept, as a
        // KeyValueDto.
        mutableVehicleData.value = mutableVehicleData.value.copy(
            drivingLicense = dto?.let { KeyValueDto(it.id, it.name) }
        )
    }

    fun setVehicleCheck(type: VehicleTypesDto, isChecked: Boolean) {
        // Types are matched by id in every category, so all entries sharing that id change. For
        // example, checking id 3 rebuilds every category and sets active only on the entries with
        // id 3.
        val vehicleTypes = mutableVehicleData.value.vehicleTypes.map { category ->
            category.copy(
                vehicleTypes = category.vehicleTypes.map { vtype ->
                    if (vtype.id == type.id) vtype.copy(active = isChecked) else vtype
                } as ArrayList<VehicleTypesDto>
            )
        }

        // True when at least one vehicle type in any category is checked
        val hasActiveVehicle = vehicleTypes.any { category ->
            category.vehicleTypes.any { veh ->
                veh.active
            }
        }

        // hasVehicle is recomputed from the flags on every toggle. For example, unchecking the
        // last active type sets it to false.
        mutableVehicleData.value = mutableVehicleData.value.copy(
            vehicleTypes = ArrayList(vehicleTypes),
            hasVehicle = hasActiveVehicle
        )
    }

    /**
     * The async is awaited at once, so the save runs in order. It only isolates the request,
     * turning any Exception it throws into null.
     */
    private suspend fun saveData() = coroutineScope {
        mutableServiceState.value = ServiceState(state = ServiceStateTypes.LOADING)

        val request = async {
            try {
                // The request is built from the draft at the moment of saving. The license id is
                // null when no license is set.
                myProfileV2Service.putVehicleInfo(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    VehicleRequestDto(
                        mutableVehicleData.value.drivingLicense?.id,
                        vehicleTypes = getSelectedVehicleTypes()
                    )
                )
            } catch (_: Exception) {
                null
            }
        }

        setVehicleResult(request.await())
    }

    /**
     * Flattens all categories, keeps only the active entries and turns their ids into strings. For
     * example, active ids 1 and 4 give ["1", "4"], and nothing active gives an empty list.
     */
    private fun getSelectedVehicleTypes(): ArrayList<String> {
        return mutableVehicleData.value.vehicleTypes
            .flatMap { vtc -> vtc.vehicleTypes }
            .filter { vt -> vt.active }
            .map { vt -> vt.id.toString() }
            .toCollection(ArrayList())
    }

    private fun setVehicleResult(response: Response<*>?) {
        // A null response stands for a request that threw, and it is reported as ERROR, the same
        // as a non-2xx response.
        if (response != null) {
            if (response.isSuccessful) {
                mutableServiceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            } else {
                mutableServiceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        } else {
            mutableServiceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
