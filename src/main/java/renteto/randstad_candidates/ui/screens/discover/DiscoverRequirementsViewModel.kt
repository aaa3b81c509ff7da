/*
 * Drives a screen that loads the candidate's improve-campaign points, CV summary and professional
 * data, and exposes each as a read-only state flow, together with a loading, success or error
 * state and the dialog currently shown. Each onResume launches getLevelUpBottomSheetData in
 * viewModelScope. That method marks the state LOADING, runs the three service calls concurrently
 * and passes their results to setResult, which publishes the data only when all three are present.
 * The UI sets and clears the dialog state on its own, and analytics events are forwarded
 * unchanged.
 */
package renteto.randstad_candidates.ui.screens.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class DiscoverRequirementsViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService) :
    ViewModel() {

    /**
     * Both helpers are built from the application context rather than passed in through the
     * constructor, so a test needs that context to be available.
     */
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
    private val analytics = Analytics(RandstadApplication.getContext(), candidateInfoManager)

    /**
     * Each data flow starts with an empty DTO, so collectors get a value before the first load
     * finishes.
     */
    private val _profileImpulseSectionsPointsResponse = MutableStateFlow(
        ProfileImpulsaSectionsPointsResponseDto()
    )
    val profileImpulseSectionsPointsResponse = _profileImpulseSectionsPointsResponse.asStateFlow()

    private val _cvInfo = MutableStateFlow(ProfileCvModelResponseDto())
    val cvInfo = _cvInfo.asStateFlow()

    private var _professionalData = MutableStateFlow(ProfileProfessionalDataResponseDto())
    val professionalData = _professionalData.asStateFlow()

    private var _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType = _dialogType.asStateFlow()

    /**
     * Every resume starts a new load without cancelling an earlier one. If two loads overlap, the
     * one that finishes last decides the published state.
     */
    fun onResume() {
        viewModelScope.launch {
            getLevelUpBottomSheetData()
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun dismissDialog() {
        _dialogType.value = DialogType.None
    }

    // Loads the three profile sections in parallel and publishes them together
    private suspend fun getLevelUpBottomSheetData() {
        coroutineScope {
            // The previous data stays in its flows while LOADING is shown. Only the service state
            // changes here.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val calls = arrayOf(
                async { myProfileV2ComposeService.getImproveCampaignInfo() },
                async {
                    myProfileV2ComposeService.getCvResumeInfo(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                },
                async {
                    myProfileV2ComposeService.getProfessionalData(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                }
            )

            // awaitAll returns results in the order of the calls array, so indexes 0, 1 and 2
            // match the casts below. If any call throws, coroutineScope cancels the other calls,
            // setResult is never reached and the state stays LOADING.
            val response = awaitAll(*calls)
            // Reordering the async calls means these indexes and casts must change to match.
            setResult(
                response[0] as ProfileImpulsaSectionsPointsResponseDto?,
                response[1] as ProfileCvModelResponseDto?,
                response[2] as ProfileProfessionalDataResponseDto?
            )
        }
    }

    private fun setResult(
        impulseSectionsPointsResponse: ProfileImpulsaSectionsPointsResponseDto?,
        cvInfoResult: ProfileCvModelResponseDto?,
        professionalDataResult: ProfileProfessionalDataResponseDto?
    ) {
        // Publishing is all-or-nothing. For example, if the CV and professional data arrive but
        // the points are null, the state becomes ERROR and none of the three flows change, so they
        // keep their earlier values.
        if (impulseSectionsPointsResponse != null && cvInfoResult != null && professionalDataResult != null) {
            _profileImpulseSectionsPointsResponse.value = impulseSectionsPointsResponse
            _cvInfo.value = cvInfoResult
            _professionalData.value = professionalDataResult
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
