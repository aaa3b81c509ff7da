/*
 * Holds the accreditation list, the request state and the open dialog for a profile screen as
 * read-only state flows, and loads or deletes accreditations through the injected service. Each
 * public load or delete call launches a coroutine in viewModelScope. That coroutine sets the state
 * to LOADING, calls the service with the application's access token and candidate id, then sets
 * SUCCESS or ERROR from the result. Call setAccreditationToRemove before a delete, because the
 * remembered item decides both the document id sent and the entry dropped from the list
 * afterwards.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class AccreditationsDataDisplayViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService
) : ViewModel() {

    /**
     * Starts empty, so observers get an empty list until the first load succeeds.
     */
    private val _accreditations = MutableStateFlow<ArrayList<AccreditationsResponseDto>>(ArrayList())
    val accreditations: StateFlow<ArrayList<AccreditationsResponseDto>> = _accreditations.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Kept across calls until it is replaced. When it is null, deleteData sends document id 0 and
     * the list removal finds nothing to drop.
     */
    private var accreditationToRemove: AccreditationsResponseDto? = null

    fun getAccreditations() {
        viewModelScope.launch {
            getData()
        }
    }

    fun deleteAccreditation() {
        viewModelScope.launch {
            deleteData()
        }
    }

    fun setAccreditationToRemove(accreditationToRemove: AccreditationsResponseDto?) {
        this.accreditationToRemove = accreditationToRemove
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun hideErrorDialog() {
        // A null state is none of LOADING, SUCCESS or ERROR, so it clears whichever one was set.
        _serviceState.value = ServiceState(state = null)
    }

    fun showSpinner() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    private suspend fun getData() {
        coroutineScope {
            // LOADING is set before the suspending call, so observers see it for the whole
            // request.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            setAccreditationsResult(
                myProfileV2ComposeService.getAccreditations(
                    accessToken = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId
                )
            )
        }
    }

    private suspend fun deleteData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            setDeleteResult(
                myProfileV2ComposeService.deleteAccreditation(
                    accessToken = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId,
                    documentId = accreditationToRemove?.documentId?.toLong() ?: 0L
                )
            )
        }
    }

    /**
     * A null list counts as a failed request and keeps the previous list. For example, three items
     * from an earlier load stay shown beside ERROR.
     */
    private fun setAccreditationsResult(accreditations: ArrayList<AccreditationsResponseDto>?) {
        if (accreditations != null) {
            _accreditations.value = accreditations
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun setDeleteResult(response: Response<*>) {
        if (response.isSuccessful) {
            // The current list stays as it is: StateFlow skips a value equal to it.
            _accreditations.value = ArrayList(_accreditations.value.toList()).apply { remove(accreditationToRemove) }
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
