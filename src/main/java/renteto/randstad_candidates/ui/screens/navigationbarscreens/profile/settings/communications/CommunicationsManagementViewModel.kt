/*
 * Loads and saves the user's communication preferences, and exposes them to the screen as state
 * flows together with a service status and the current dialog choice. Each public entry point
 * launches a private suspend function in viewModelScope. That function first sets the status to
 * LOADING, then to null, SUCCESS or ERROR depending on the remote result. The DTO is held here
 * between load and save: getCommunicationsData fills it, setters or in-place edits change it, and
 * updateSubscriptionsData sends whatever it holds when the coroutine runs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.notification.NotificationTypeListDto
import renteto.randstad_candidates.model.profile.CommunicationsDto
import renteto.randstad_candidates.model.profile.CommunicationsDto.Companion.toNotificationTypeListDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class CommunicationsManagementViewModel(
    private val myProfileComposeService: MyProfileComposeServiceImpl,
    private val myProfileV2ComposeServiceImpl: MyProfileV2ComposeServiceImpl,
) : ViewModel() {

    /**
     * Stays null until a load succeeds or setCommunicationsDto supplies a value.
     */
    private val _communicationsDto = MutableStateFlow<CommunicationsDto?>(null)
    val communicationsDto : StateFlow<CommunicationsDto?> = _communicationsDto.asStateFlow()

    /**
     * A state of null means idle, with no loading or result dialog; hideErrorDialog returns the
     * status to it.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    fun setCommunicationsDto(communicationsDto: CommunicationsDto?) {
        _communicationsDto.value = communicationsDto
    }

    fun updateSubscriptionsData() {
        viewModelScope.launch {
            updateSubscriptions()
        }
    }

    fun getCommunicationsData() {
        viewModelScope.launch {
            getCommunications()
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    private suspend fun updateSubscriptions() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        // The DTO is read when the coroutine runs, so edits made before this point are included.
        // If the DTO is null, the chain yields null and no request is sent.
        val result = communicationsDto.value?.toNotificationTypeListDto()?.let {
            myProfileComposeService.updateNotificationSubscriptions(
                candidateSubscriptionDto = it
            )
        }
        // Any null result, including a skipped request, is reported as ERROR rather than SUCCESS.
        setSubscriptionUpdateResult(result)
    }

    private suspend fun getCommunications() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val result = myProfileV2ComposeServiceImpl.getSettingsInfo()
        setSettingsResult(result)
    }

    private fun setSettingsResult(result: ProfileSettingsDto?) {
        if (result != null) {
            // Only the communications part of the settings response is kept, and it replaces any
            // DTO set earlier.
            _communicationsDto.value = result.communications
            _serviceState.value = ServiceState(state = null)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun setSubscriptionUpdateResult(subscriptionUpdateResult: NotificationTypeListDto?) {
        if (subscriptionUpdateResult != null) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
