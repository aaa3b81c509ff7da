/*
 * Edits a candidate's professional summary and saves it through the profile service.
 * setProfessionalData seeds a request DTO from the loaded response, setSummary changes its summary
 * text in place, and saveSummary sends that same DTO. The screen observes three StateFlows for the
 * data, the save state and the dialog type. The save state moves from LOADING to SUCCESS or ERROR,
 * and hideDialog clears it. Separate helpers send the GA4 save and error events.
 */
package renteto.randstad_candidates.ui.screens.wizards.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import es.randstad.empleo.R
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

class WizardProfessionalSummaryViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService
) : ViewModel() {
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
    private val analytics = Analytics(RandstadApplication.getContext(), candidateInfoManager)

    private val _professionalData = MutableStateFlow(ProfileProfessionalDataRequestDto())
    val professionalData: StateFlow<ProfileProfessionalDataRequestDto> = _professionalData.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    // Set once the screen has seeded the loaded data; it lives as long as the view model, so
    // the edits it holds are not overwritten when the screen is composed again.
    var isDataSeeded = false

    /**
     * Mutates the current DTO in place instead of assigning a new value, so the StateFlow emits
     * nothing here; saveData sends the edited text because it reads this same object.
     */
    fun setSummary(text: String) {
        _professionalData.value.profileSummary = text
    }

    fun hideDialog() {
        // A null state clears the last LOADING, SUCCESS or ERROR value; the dialog type flow is
        // left as it is.
        _serviceState.value = ServiceState(state = null)
    }


    fun setProfessionalData(professionalData: ProfileProfessionalDataResponseDto?) {
        // A null response yields an empty request DTO, so earlier data is replaced rather than
        // kept.
        _professionalData.value = professionalData?.mapToRequestDto() ?: ProfileProfessionalDataRequestDto()
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun saveSummary() {
        // Runs in viewModelScope, so the save is cancelled when the view model is cleared.
        viewModelScope.launch {
            saveData()
        }
    }
    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }
    /**
     * Reports a GA4 error_server event whose description is the localized error dialog message.
     */
    fun sendErrorAnalytic() {
        val errorMessage = RandstadApplication.getContext().getString(R.string.randstad_error_dialog_message)
        val params = GA4Parameters("perfil_curriculum", "resumen_profesional", descError = errorMessage)
        sendAnalytics(GA4AnalyticsEvent("error_server", "/area-privada/candidatos/perfil/curriculum/resumen",  params))
    }
    fun sendSaveAnalytic() {
        val params = GA4Parameters("perfil_curriculum", "resumen_profesional", "guardar")
        sendAnalytics(GA4AnalyticsEvent("select_content", "/area-privada/candidatos/perfil/curriculum/resumen",  params))
    }
    private suspend fun saveData(): Unit = coroutineScope {
        // Observers see LOADING until the service call returns and the result replaces it.
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        myProfileV2ComposeService.setProfessionalProfileData(payload = _professionalData.value).apply {
            setProfessionalDataResult(this)
        }
    }

    private fun setProfessionalDataResult(response: Response<*>?) {
        // isSuccessful covers HTTP codes 200 to 299, so 204 gives SUCCESS while 500 or a null
        // response gives ERROR.
        _serviceState.value = ServiceState(state = if (response?.isSuccessful == true) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR)
    }
}
