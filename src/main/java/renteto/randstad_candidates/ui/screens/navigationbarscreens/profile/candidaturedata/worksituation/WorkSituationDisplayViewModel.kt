/*
 * Loads the candidate's professional data for the work-situation display and exposes it, with a
 * loading, success or error state, as read-only flows. The state is already LOADING when the view
 * model is built, but nothing is fetched until getProfessionalData is called. A non-null service
 * result replaces the data and sets SUCCESS. A null result sets ERROR and keeps whatever data was
 * shown before.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class WorkSituationDisplayViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService
) : ViewModel() {

    /**
     * Starts as an empty DTO, so collectors have a value to draw before any fetch completes.
     */
    private var _professionalData = MutableStateFlow(ProfileProfessionalDataResponseDto())
    val professionalData: StateFlow<ProfileProfessionalDataResponseDto> = _professionalData.asStateFlow()

    private var _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    /**
     * Sets LOADING before any fetch is requested, so the screen opens with a progress indicator
     * instead of the empty default data.
     */
    init {
        showProgressDialog()
    }

    fun getProfessionalData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun showProgressDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private suspend fun getData() {
        coroutineScope {
            // Set again here so that a repeated call, such as a retry after ERROR, shows progress
            // while the request runs.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val result = myProfileV2ComposeService.getProfessionalData(
                RandstadApplication.accessToken, RandstadApplication.candidateId
            )
            setProfessionalDataResult(result)
        }
    }

    private fun setProfessionalDataResult(response: ProfileProfessionalDataResponseDto?) {
        // A null response leaves professionalData untouched, so only the state tells the screen
        // that the load failed.
        if (response != null) {
            _professionalData.value = response
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
