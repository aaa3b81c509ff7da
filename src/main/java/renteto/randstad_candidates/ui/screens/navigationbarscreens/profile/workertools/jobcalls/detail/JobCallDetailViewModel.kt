/*
 * Loads one job call's detail and lets the candidate accept it. Results are exposed through three
 * state flows: the detail, the service state (loading, error, success or none) and the dialog to
 * show. getJobCallData fetches the detail once per ViewModel. The state in the response is
 * compared with the one given to setInitialState to decide whether a not-attended or canceled
 * dialog opens, so setInitialState has to run before the fetch returns. acceptJobCallData posts an
 * acceptance built from the stored detail, then turns the returned state code or the error message
 * into a new state, service state and dialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail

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
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.JobCallDetailDto
import renteto.randstad_candidates.model.JobCallsDialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsAnswerDTO
import renteto.randstad_candidates.model.profile.jobcalls.JobCallsSuccessDataDto
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.ACCEPTED
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.CANCELED
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.EXPIRED
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.NOTIFIED
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.NOT_ASSIGNED
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.NOT_ATTENDED
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates.PENDING
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes.ERROR
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes.LOADING
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes.SUCCESS
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobCallDetailViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeServiceImpl
) : ViewModel() {

    /**
     * Set before the coroutine starts, so a repeated call is ignored even while the first request
     * is still running. It is never reset, so a failed load is not requested again through
     * getJobCallData.
     */
    private var loaded = false

    private val candidateInfoManager = CandidateInfoManager(context = RandstadApplication.context)
    private val analytics = Analytics(context = RandstadApplication.context, candidateInfoManager = candidateInfoManager)

    /**
     * Left at PENDING, neither transition check below can match, so no dialog opens after loading.
     */
    private var previousState = PENDING

    private val _jobCallDetail: MutableStateFlow<JobCallDetailDto> = MutableStateFlow(value = JobCallDetailDto())
    val jobCallDetail: StateFlow<JobCallDetailDto> = _jobCallDetail.asStateFlow()

    private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(value = ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * The answer takes its id and worker type from whatever detail is stored when acceptJobCall
     * runs.
     */
    fun acceptJobCallData() {
        viewModelScope.launch {
            acceptJobCall()
        }
    }

    /**
     * The error is dismissed by clearing the service state to null, while dialogType is left
     * unchanged.
     */
    fun hideErrorDialog() {
        setServiceState(serviceType = null)
    }

    fun dismissDialog() {
        _dialogType.value = DialogType.None
    }

    fun setInitialState(state: RandstadJobCallStates) {
        previousState = state
    }

    /**
     * Only the state inside the stored detail changes; the service state and dialog are untouched.
     */
    fun setCurrentState(state: RandstadJobCallStates) {
        _jobCallDetail.value = _jobCallDetail.value.copy(state = state)
    }

    fun getJobCallData(jobCallId: Long) {
        // The detail is only requested the first time
        if (loaded) return
        loaded = true
        viewModelScope.launch {
            getJobCallDetail(jobCallId = jobCallId)
        }
    }

    private suspend fun getJobCallDetail(jobCallId: Long) {
        setServiceState(serviceType = LOADING)
        val workerCallDetail = myProfileV2ComposeService.getWorkerCallDetail(workerId = jobCallId)
        setJobCallDetailResult(workerCallDetail = workerCallDetail)
    }

    private suspend fun acceptJobCall() {
        setServiceState(serviceType = LOADING)
        val jobCallAnswer = JobCallsAnswerDTO(
            workerId = RandstadApplication.candidateId,
            orderLineId = _jobCallDetail.value.id,
            workerType = _jobCallDetail.value.workerType,
            isAccepted = true,
            rejectionReasonId = 0,
            otherRejectionReason = null
        )
        val answer = myProfileV2ComposeService.postAnswerCalling(dto = jobCallAnswer)
        setAcceptJobCallResult(response = answer)
    }

    private fun setServiceState(serviceType: ServiceStateTypes?) {
        _serviceState.value = ServiceState(state = serviceType)
    }

    /**
     * A null detail is the only failure signal here and becomes ERROR. On success the loading
     * state is cleared before the transition checks run.
     */
    private fun setJobCallDetailResult(workerCallDetail: JobCallDetailDto?) {
        if (workerCallDetail != null) {
            _jobCallDetail.value = workerCallDetail
            setServiceState(serviceType = null)
            newStateValidations(newState = workerCallDetail.state)
        } else {
            setServiceState(serviceType = ERROR)
        }
    }

    private fun setAcceptJobCallResult(response: Result<JobCallsSuccessDataDto>) {
        if (response.isSuccess) {
            // A successful result with no body gives a null dataId, which setNewJobCallState
            // treats as accepted.
            setNewJobCallState(dataId = response.getOrNull()?.dataId)
        } else {
            stateErrorValidations(error = response.exceptionOrNull())
        }
    }

    /**
     * The first matching branch wins, and the two cannot both hold since they need different new
     * states. For example, previous NOTIFIED and new EXPIRED opens JobCallNotAttended; any other
     * pair leaves the current dialog as it is.
     */
    private fun newStateValidations(newState: RandstadJobCallStates?) {
        when {
            isValidStateVisit(previousState, newState) -> _dialogType.value = JobCallsDialogType.JobCallNotAttended
            isValidStateOut(previousState, newState) -> _dialogType.value = JobCallsDialogType.JobCallCanceled
        }
    }

    private fun stateErrorValidations(error: Throwable?) {
        // Only the message is lowercased, so each state's errorMessage is matched exactly as it is
        // defined. A null error or message falls through to ERROR.
        val errorMessage = error?.message?.lowercase()
        when {
            // CANCELED is tested first, so a message containing both texts opens the canceled
            // dialog.
            errorMessage?.contains(other = CANCELED.errorMessage) == true -> {
                setServiceState(serviceType = null)
                _dialogType.value = JobCallsDialogType.JobCallCanceled
            }

            errorMessage?.contains(other = NOT_ATTENDED.errorMessage) == true -> {
                setServiceState(serviceType = null)
                _dialogType.value = JobCallsDialogType.JobCallNotAttended
            }

            else -> setServiceState(serviceType = ERROR)
        }
    }

    private fun setNewJobCallState(dataId: String?) {
        // Sent on every successful answer, before the returned state is read, whatever that state
        // turns out to be.
        sendAnalytics(event = GA4AnalyticsEvent(eventType = "select_content", pageName = "/area-privada/candidatos/llamamientos/detalle", parameters = GA4Parameters(location = "llamamientos", content = "aceptar")))
        // dataId has to be a decimal integer string, because toInt throws on anything else.
        val validState = dataId?.let { RandstadJobCallStates(stateCode = it.toInt()) }
        if (validState != null) {
            _jobCallDetail.value = _jobCallDetail.value.copy(state = validState)
            // Only ACCEPTED marks success. NOT_ASSIGNED opens its dialog, and any other state is
            // stored with no dialog. Every state other than ACCEPTED clears the loading state.
            when (validState) {
                ACCEPTED -> {
                    setServiceState(serviceType = SUCCESS)
                }

                NOT_ASSIGNED -> {
                    setServiceState(serviceType = null)
                    _dialogType.value = JobCallsDialogType.JobCallNotAssigned
                }

                else -> setServiceState(serviceType = null)
            }
        } else {
            // Without a known state in the answer the call is taken as accepted
            _jobCallDetail.value = _jobCallDetail.value.copy(state = ACCEPTED)
            setServiceState(serviceType = SUCCESS)
        }
    }

    /**
     * True only for NOTIFIED moving to NOT_ATTENDED or EXPIRED; a null new state never matches.
     */
    private fun isValidStateVisit(previousState: RandstadJobCallStates, newState: RandstadJobCallStates?) =
        previousState == NOTIFIED && (newState == NOT_ATTENDED || newState == EXPIRED)

    /**
     * True only for NOTIFIED moving to CANCELED.
     */
    private fun isValidStateOut(previousState: RandstadJobCallStates, newState: RandstadJobCallStates?) =
        previousState == NOTIFIED && newState == CANCELED
}
