/*
 * Fetches job calls from the profile service and splits them by state into four observable lists
 * for the UI, with a service state that reports loading, success or error. onResume starts a load.
 * loadJobCalls sets the state to LOADING, requests the calls, fills the pending, accepted,
 * rejected and not attended flows, and then sets SUCCESS. Any exception thrown while fetching or
 * filtering sets ERROR instead. Analytics events go out separately through sendAnalytics.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.JobCallDetailDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobCallListViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeServiceImpl
) : ViewModel() {

    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Starts as LOADING so the screen shows loading until the first fetch finishes, and each later
     * load sets it back to LOADING.
     */
    private val _serviceState = MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState: StateFlow<ServiceState> = _serviceState

    // Pending Job Calls
    private val _pendingCalls = MutableStateFlow<List<JobCallDetailDto>>(emptyList())
    val pendingCalls: StateFlow<List<JobCallDetailDto>> = _pendingCalls

    // Accepted Job Calls (ACCEPTED, NOT_ASSIGNED)
    private val _acceptedCalls = MutableStateFlow<List<JobCallDetailDto>>(emptyList())
    val acceptedCalls: StateFlow<List<JobCallDetailDto>> = _acceptedCalls

    // Rejected Job Calls
    private val _rejectedCalls = MutableStateFlow<List<JobCallDetailDto>>(emptyList())
    val rejectedCalls: StateFlow<List<JobCallDetailDto>> = _rejectedCalls

    // Not Attended Job Calls (EXPIRED, NOT_ATTENDED)
    private val _notAttendedCalls = MutableStateFlow<List<JobCallDetailDto>>(emptyList())
    val notAttendedCalls: StateFlow<List<JobCallDetailDto>> = _notAttendedCalls

    /**
     * Reloads on every call, so job calls are fetched again each time the screen resumes.
     * loadJobCalls launches its own coroutine, so the outer launch finishes almost at once.
     */
    fun onResume() {
        viewModelScope.launch {
            loadJobCalls()
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private fun loadJobCalls() {
        viewModelScope.launch {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            try {
                // Each call is matched against fixed states below. For example, calls with states
                // NOTIFIED, ACCEPTED, NOT_ASSIGNED and EXPIRED give one pending, two accepted, no
                // rejected and one not attended. A call with any other state appears in no list.
                val jobCalls = myProfileV2ComposeService.getJobCalls()

                // Separar por estado
                _pendingCalls.value = jobCalls.filter {
                    it.state == RandstadJobCallStates.NOTIFIED
                }

                _acceptedCalls.value = jobCalls.filter {
                    it.state == RandstadJobCallStates.ACCEPTED ||
                            it.state == RandstadJobCallStates.NOT_ASSIGNED
                }

                _rejectedCalls.value = jobCalls.filter {
                    it.state == RandstadJobCallStates.REJECTED
                }

                _notAttendedCalls.value = jobCalls.filter {
                    it.state == RandstadJobCallStates.EXPIRED ||
                            it.state == RandstadJobCallStates.NOT_ATTENDED
                }

                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)

            } catch (e: Exception) {
                // The four lists are not cleared here, so after a failed reload they still hold
                // the results of the last successful one.
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR
                )
            }
        }
    }
}
