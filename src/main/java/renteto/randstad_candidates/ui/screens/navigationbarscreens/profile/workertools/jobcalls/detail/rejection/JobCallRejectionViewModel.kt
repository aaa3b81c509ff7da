/*
 * Lets a candidate reject a job call: when created it loads the rejection reasons from the profile
 * service, lets the UI pick one reason by its description and enter free text, then posts a
 * rejection answer. The order line id and worker type are plain fields that are read only when the
 * answer is built, so callers must set them before calling rejectJobCall. Each network step first
 * sets serviceState to LOADING and then to null, SUCCESS or ERROR, which the UI observes together
 * with the reason and selection flows.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.rejection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsAnswerDTO
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsRejectReasonsDTO
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobCallRejectionViewModel(private val myProfileV2ComposeServiceImpl: MyProfileV2ComposeServiceImpl): ViewModel() {

    /**
     * If the setters are not called first, these defaults of 0 and an empty string go into the
     * posted answer.
     */
    private var orderLineId = 0L
    private var workerType = ""
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
    private val analytics = Analytics(RandstadApplication.getContext(), candidateInfoManager)

    private val _rejectionReasons = MutableStateFlow(ArrayList<JobCallsRejectReasonsDTO>())
    val rejectionReasons: StateFlow<ArrayList<JobCallsRejectReasonsDTO>> = _rejectionReasons.asStateFlow()

    /**
     * Starts as an empty DTO, so rejecting before any reason is selected sends that default's id.
     */
    private val _selectedReason = MutableStateFlow(JobCallsRejectReasonsDTO())
    val selectedReason: StateFlow<JobCallsRejectReasonsDTO> = _selectedReason.asStateFlow()

    private val _otherReasonText = MutableStateFlow<String?>(null)
    val otherReasonText: StateFlow<String?> = _otherReasonText.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Reasons are fetched once for each ViewModel instance; nothing here reloads them afterwards.
     */
    init {
        viewModelScope.launch {
            fetchRejectionReasons()
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun rejectJobCall() {
        viewModelScope.launch {
            rejectCalling()
        }
    }

    fun setSelectedReason(reason: String) {
        // The match ignores case, so "Other" selects a reason described as "other"; when no reason
        // matches, for example before the list has loaded, the previous selection stays.
        _rejectionReasons.value.firstOrNull { it.description.lowercase() == reason.lowercase() }?.let {
            _selectedReason.value = it
        }
    }

    fun setOtherReason(reason: String) {
        _otherReasonText.value = reason
    }

    fun setOrderLineId(orderLineId: Long) {
        this.orderLineId = orderLineId
    }

    fun setWorkerType(workerType: String) {
        this.workerType = workerType
    }

    fun hideErrorDialog() {
        // A null state is the idle value, the same one set after the reasons load successfully.
        _serviceState.value = ServiceState(state = null)
    }

    private suspend fun fetchRejectionReasons() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val result = myProfileV2ComposeServiceImpl.getRejectionReasons()
        setRejectionReasonsResult(result)
    }

    private suspend fun rejectCalling() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        // The worker id comes from the application-wide candidate id, and isAccepted false marks
        // the answer as a rejection.
        val rejectionDto = JobCallsAnswerDTO(
            workerId = RandstadApplication.candidateId,
            orderLineId = orderLineId,
            workerType = workerType,
            isAccepted = false,
            rejectionReasonId = _selectedReason.value.id,
            otherRejectionReason = _otherReasonText.value
        )
        val result = myProfileV2ComposeServiceImpl.postAnswerCalling(dto = rejectionDto)
        setRejectionResult(result)
    }

    /**
     * A null list counts as a failed request and becomes ERROR; any list, even an empty one,
     * replaces the reasons and clears the state.
     */
    private fun setRejectionReasonsResult(reasons: ArrayList<JobCallsRejectReasonsDTO>?) {
        reasons?.let {
            _rejectionReasons.value = reasons
            _serviceState.value = ServiceState(state = null)
        } ?: run {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }

    }

    private fun setRejectionResult(response: Result<Any?>) {
        // The analytics event is sent whether or not the post succeeded, with the selected
        // reason's description as its destination.
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/area-privada/candidatos/llamamientos/detalle",
                parameters = GA4Parameters(location = "llamamientos", content = "rechazar", destination = _selectedReason.value.description)
            )
        )
        _serviceState.value = ServiceState(state = if (response.isSuccess) {
            ServiceStateTypes.SUCCESS
        } else ServiceStateTypes.ERROR)
    }

}
