/*
 * Backs a screen that edits a professional summary and saves it. setProfessionalData seeds an
 * editable request DTO from a loaded response, and setSummary writes the typed text into that same
 * object. saveSummary then sends the DTO through MyProfileV2ComposeService and moves serviceState
 * from LOADING to SUCCESS or ERROR; hideDialog returns it to a null state. dialogType is a
 * separate flow that only the caller changes. The analytics helpers send fixed GA4 events for the
 * save action and for a server error.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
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
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class ProfessionalSummaryEditViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService,
) : ViewModel() {

    private val candidateInfoManager = CandidateInfoManager(context = RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Request DTO being edited; it is replaced as a whole by setProfessionalData, and saveData
     * sends whatever it holds at that moment.
     */
    private val _professionalData = MutableStateFlow(ProfileProfessionalDataRequestDto())
    val professionalData: StateFlow<ProfileProfessionalDataRequestDto> = _professionalData.asStateFlow()

    /**
     * A null state means nothing is in progress; saveData sets LOADING, then SUCCESS or ERROR.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Launched in viewModelScope, so a pending save is cancelled when the ViewModel is cleared.
     */
    fun saveSummary() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun setSummary(text: String) {
        // Writes into the current DTO object instead of emitting a new value, so the next save's
        // payload carries this text.
        _professionalData.value.profileSummary = text
    }

    fun hideDialog() {
        // Clears the save result so the screen stops showing a loading, success or error state.
        _serviceState.value = ServiceState(state = null)
    }

    fun setProfessionalData(professionalData: ProfileProfessionalDataResponseDto?) {
        // A null response yields an empty request DTO, so later setSummary calls and saves still
        // have an object to work on.
        _professionalData.value = professionalData?.mapToRequestDto() ?: ProfileProfessionalDataRequestDto()
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun sendErrorAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "error_server",
                pageName = "/area-privada/candidatos/perfil/curriculum/resumen",
                parameters = GA4Parameters(
                    location = "perfil_curriculum",
                    content = "resumen_profesional",
                    descError = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
                )
            )
        )
    }
    fun sendSaveAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/area-privada/candidatos/perfil/curriculum/resumen",
                parameters = GA4Parameters(
                    location = "perfil_curriculum",
                    content = "resumen_profesional",
                    destination = "guardar"
                )
            )
        )
    }

    /**
     * Sets LOADING before the request, so the UI reflects the call while it suspends.
     */
    private suspend fun saveData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val response = myProfileV2ComposeService.setProfessionalProfileData(
            payload = _professionalData.value
        )
        setProfessionalDataResult(response)
    }

    private fun setProfessionalDataResult(response: Response<*>?) {
        // A null response and a non-2xx response both count as ERROR; for example, a 500 has
        // isSuccessful false and gives ERROR.
        val serviceStateType = if (response?.isSuccessful == true) {
            ServiceStateTypes.SUCCESS
        } else {
            ServiceStateTypes.ERROR
        }
        _serviceState.value = ServiceState(state = serviceStateType)
    }
}
