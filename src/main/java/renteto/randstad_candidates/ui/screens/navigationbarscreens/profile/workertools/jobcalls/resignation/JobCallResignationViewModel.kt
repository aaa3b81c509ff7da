/*
 * Runs a job-call resignation request and shows its progress to the UI as one observable state.
 * jobCallResignation starts the request in the view-model scope. The state moves to LOADING, then
 * to SUCCESS or ERROR depending on the response or any thrown exception, and hideErrorDialog
 * clears it to a null state.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation

import renteto.randstad_candidates.RandstadApplication
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class JobCallResignationViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeServiceImpl
) : ViewModel() {

    private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
    val serviceState =
        _serviceState.asStateFlow()

    fun jobCallResignation() {
        viewModelScope.launch {
            resignationCall()
        }
    }

    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    private suspend fun resignationCall() {
        // This is set before the request starts. Calling again while loading starts another
        // request.
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

        try {
            myProfileV2ComposeService.jobCallResignation()
                .also { setResignationResult(it) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling viewModelScope ends the coroutine
            // instead of being reported as ERROR.
            throw e
        } catch (e: Exception) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Only the status is checked: a non-2xx code gives ERROR, the same as a thrown exception.
     */
    private fun setResignationResult(response: Response<*>) {
        _serviceState.value = ServiceState(
            state = if (response.isSuccessful) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR
        )
    }

}
