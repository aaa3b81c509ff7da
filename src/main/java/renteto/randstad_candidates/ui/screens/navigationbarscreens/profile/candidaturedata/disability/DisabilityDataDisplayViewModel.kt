/*
 * Fetches a candidate's professional data so that its disability information can be shown. The
 * ViewModel starts in LOADING from its init block. getDisabilityData fetches with the
 * application's access token and candidate id. A non-null result is stored in professionalData and
 * marks SUCCESS, while a null result marks ERROR and keeps whatever data was stored before.
 * dismissDialog resets the state to null.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability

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

class DisabilityDataDisplayViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService
) : ViewModel() {

    private val candidateInfoManager = CandidateInfoManager(context = RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Starts as a default empty DTO and changes only when a fetch returns a non-null result.
     */
    private val _professionalData = MutableStateFlow(ProfileProfessionalDataResponseDto())
    val professionalData: StateFlow<ProfileProfessionalDataResponseDto> = _professionalData.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * The state is LOADING from construction onward, so it stays that way until getDisabilityData
     * finishes or dismissDialog is called.
     */
    init {
        showProgressDialog()
    }

    fun getDisabilityData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun showProgressDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    fun dismissDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }


    private suspend fun getData() = coroutineScope {
        // LOADING is set again because dismissDialog may have cleared the state since init, for
        // example when the fetch is repeated.
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val responseDto =
            myProfileV2ComposeService.getProfessionalData(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId
            )

        setDisabilityResult(responseDto)
    }

    private fun setDisabilityResult(profileProfessionalDataResponseDto: ProfileProfessionalDataResponseDto?) {
        // On a null result, professionalData keeps its previous value, so the screen can still
        // show older data next to the error.
        if(profileProfessionalDataResponseDto != null) {
            _professionalData.value = profileProfessionalDataResponseDto
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

}
