/*
 * Holds the state behind a settings screen: a service state that moves between loading, success
 * and error, the dialog to show, and the loaded profile settings, each exposed as a read-only
 * StateFlow. Public methods launch work on viewModelScope and hand it to private suspend
 * functions. Each of these sets LOADING, runs one service call inside async with exceptions turned
 * into null or ERROR, then passes the awaited result to a helper that writes the final state.
 * Account deletion and logout end by invoking caller-supplied callbacks. Logout first runs social
 * sign-out when needed, then removes the registered device remotely if one exists.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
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
import renteto.randstad_candidates.model.SettingBO
import renteto.randstad_candidates.model.SettingsDialogType
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SettingsHomeViewModel : ViewModel() {

    private val myProfileComposeService = MyProfileComposeService.instance
    private val myProfileV2ComposeService = MyProfileV2ComposeService.instance
    private val preferencesManager = PreferencesManager(RandstadApplication.getContext())
    private val candidateDeviceManager = CandidateDeviceManager(RandstadApplication.getContext())
    private val analytics = Analytics(RandstadApplication.getContext(), CandidateInfoManager(RandstadApplication.getContext()))
    /**
     * Every operation replaces this value with a new ServiceState that holds only a state type,
     * rather than changing fields of the current one.
     */
    private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(
        ServiceState()
    )
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Placeholder settings exposed before the first successful load. Only setSettingsResult
     * replaces it, so a failed load keeps whatever value was there before.
     */
    private val _settingsDto: MutableStateFlow<ProfileSettingsDto> = MutableStateFlow(ProfileSettingsDto(null, null, "", null, null, false, null))
    val settingsDto: StateFlow<ProfileSettingsDto> = _settingsDto.asStateFlow()

    var currentEditionType: SettingBO = SettingBO()

    /**
     * The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is cleared,
     * and this call returns before the request finishes.
     */
    fun getSettingsData() {
        viewModelScope.launch {
            getData()
        }
    }

    /**
     * onReasonsSuccess runs only when the request returns a non-null list, and it runs before the
     * state switches to SUCCESS. On failure it is never called and the state becomes ERROR.
     */
    fun getDeletionReasons(onReasonsSuccess: (ArrayList<DeleteAccountReasonsDto>) -> Unit) {
        viewModelScope.launch {
            getReasons(onReasonsSuccess)
        }
    }

    /**
     * Email, phone and key changes all finish through setChangeResult, so each one opens the same
     * confirmation dialog on success.
     */
    fun changeSolEmail() {
        viewModelScope.launch {
            changeEmail()
        }
    }

    fun changeSolPhone() {
        viewModelScope.launch {
            changePhone()
        }
    }

    fun changeSolKey() {
        viewModelScope.launch {
            changeKey()
        }
    }

    /**
     * logoutDevice runs only if the deletion request reports success. Any other outcome leaves the
     * user signed in with the state set to ERROR.
     */
    fun deleteCandidateAccount(dto: DeleteAccountReasonsDto?, logoutDevice: () -> Unit) {
        viewModelScope.launch {
            deleteAccount(dto, logoutDevice)
        }
    }

    /**
     * The device id and session type are read at call time. Social sign-out happens synchronously
     * here, while the remote device removal, when there is one, runs later in its own coroutine.
     */
    fun processLogout(logoutSocial: () -> Unit, logoutDevice: () -> Unit) {
        logoutAccount(
            deviceId = candidateDeviceManager.getDeviceId(),
            sessionType = preferencesManager.preferenceManagerCandidateSessionType,
            logoutSocial = logoutSocial,
            logoutDevice = logoutDevice
        )
    }

    /**
     * Also called internally after a successful email, phone or key change.
     */
    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    /**
     * Sets LOADING without starting a request. It stays that way until another operation writes a
     * result.
     */
    fun showShimmer() {
        _serviceState.value = ServiceState(
            state = ServiceStateTypes.LOADING
        )
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private suspend fun getData() {
        coroutineScope {
            // LOADING is set before the request starts, so the UI shows loading even when the call
            // fails straight away.
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            // Exceptions are caught inside the async block and become null, so await does not
            // rethrow. setSettingsResult then maps that null to ERROR.
            val resultDeferred: Deferred<ProfileSettingsDto?> = async {
                try {
                    myProfileV2ComposeService.getSettingsInfo(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                } catch (exception: Exception) {
                    null
                }
            }
            // Awaiting right after async means the request runs sequentially. Nothing else runs
            // alongside it in this scope.
            setSettingsResult(resultDeferred.await())
        }
    }

    private suspend fun getReasons(onReasonsSuccess: (ArrayList<DeleteAccountReasonsDto>) -> Unit) {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            val resultDeferred: Deferred<ArrayList<DeleteAccountReasonsDto>?> = async {
                try {
                    myProfileComposeService.getAccountDeletionReasons(
                        RandstadApplication.accessToken
                    )
                } catch (exception: Exception) {
                    null
                }
            }
            // An empty list is still non-null, so it counts as success and is passed to the
            // callback.
            val reasons = resultDeferred.await()
            if (reasons != null) {
                onReasonsSuccess(reasons)
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.SUCCESS
                )
            } else {
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR
                )
            }
        }
    }

    private suspend fun changeEmail() {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            // A returned response maps to SUCCESS only when its isSuccessful flag is true. A
            // failed response and a thrown exception both become ERROR, so later code cannot tell
            // them apart.
            val resultDeferred: Deferred<ServiceStateTypes> = async {
                try {
                    myProfileComposeService.updateCandidateSignEmail(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    ).run {
                        if (isSuccessful) {
                            ServiceStateTypes.SUCCESS
                        } else {
                            ServiceStateTypes.ERROR
                        }
                    }
                } catch (exception: Exception) {
                    ServiceStateTypes.ERROR
                }
            }
            setChangeResult(resultDeferred.await())
        }
    }

    private suspend fun changePhone() {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            // Same mapping as changeEmail: only a response with isSuccessful set to true yields
            // SUCCESS.
            val resultDeferred: Deferred<ServiceStateTypes> = async {
                try {
                    myProfileComposeService.updateCandidateSignPhone(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    ).run {
                        if (isSuccessful) {
                            ServiceStateTypes.SUCCESS
                        } else {
                            ServiceStateTypes.ERROR
                        }
                    }
                } catch (exception: Exception) {
                    ServiceStateTypes.ERROR
                }
            }
            setChangeResult(resultDeferred.await())
        }
    }

    private suspend fun changeKey() {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            // Same mapping as changeEmail, applied to the key update call.
            val resultDeferred: Deferred<ServiceStateTypes> = async {
                try {
                    myProfileComposeService.updateCandidateSignKey(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    ).run {
                        if (isSuccessful) {
                            ServiceStateTypes.SUCCESS
                        } else {
                            ServiceStateTypes.ERROR
                        }
                    }
                } catch (exception: Exception) {
                    ServiceStateTypes.ERROR
                }
            }
            setChangeResult(resultDeferred.await())
        }
    }

    /**
     * The removal result is awaited but never inspected. logoutDevice runs whether the request
     * succeeded, failed or threw, so local logout does not depend on the network.
     */
    private suspend fun deleteCandidateDevice(deviceId: Long, logoutDevice: () -> Unit) {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            // The result is typed as Any? because it is discarded after awaiting.
            val resultDeferred: Deferred<Any?> = async {
                try {
                    myProfileComposeService.deleteCandidateDevice(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        deviceId
                    )
                } catch (exception: Exception) {
                    null
                }
            }
            // Waiting here ensures logoutDevice runs only after the remote call has finished or
            // failed. This function writes no final state after LOADING.
            resultDeferred.await()
            logoutDevice()
        }
    }

    /**
     * dto may be null and is forwarded to the service unchanged.
     */
    private suspend fun deleteAccount(dto: DeleteAccountReasonsDto?, logoutDevice: () -> Unit) {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            val resultDeferred: Deferred<ServiceStateTypes> = async {
                try {
                    myProfileComposeService.deleteCandidate(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        dto
                    ).run {
                        if (isSuccessful) {
                            ServiceStateTypes.SUCCESS
                        } else {
                            ServiceStateTypes.ERROR
                        }
                    }
                } catch (exception: Exception) {
                    ServiceStateTypes.ERROR
                }
            }
            setDeleteAccountResult(resultDeferred.await(), logoutDevice)
        }
    }

    /**
     * A null dto means the request threw. Only a non-null result replaces the stored settings.
     */
    private fun setSettingsResult(dto: ProfileSettingsDto?) {
        if (dto != null) {
            _settingsDto.value = dto
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.SUCCESS
            )
        } else {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR
            )
        }
    }

    /**
     * Example: changePhone succeeds, so the dialog becomes ChangeEmailConfirmationDialog and the
     * state becomes SUCCESS. If it fails, the state becomes ERROR and the dialog is left as it
     * was.
     */
    private fun setChangeResult(types: ServiceStateTypes) {
        if (types == ServiceStateTypes.SUCCESS) {
            setDialogType(SettingsDialogType.ChangeEmailConfirmationDialog)
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.SUCCESS
            )
        } else {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR
            )
        }
    }

    /**
     * On success no state is written, so the state stays at LOADING and only logoutDevice runs. On
     * failure the callback is skipped.
     */
    private fun setDeleteAccountResult(types: ServiceStateTypes, logoutDevice: () -> Unit) {
        if (types == ServiceStateTypes.SUCCESS) {
            logoutDevice()
        } else {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR
            )
        }
    }

    /**
     * SUCCESS is written first, which clears any earlier LOADING or ERROR before the callbacks
     * run. If a device id exists, deleteCandidateDevice later sets LOADING again.
     */
    private fun logoutAccount(deviceId: Long, sessionType: Int, logoutSocial: () -> Unit, logoutDevice: () -> Unit) {
        _serviceState.value = ServiceState(
            state = ServiceStateTypes.SUCCESS
        )
        processSocialLogout(sessionType, logoutSocial)
        processDeviceLogout(deviceId, logoutDevice)
    }

    private fun processSocialLogout(sessionType: Int, logoutSocial: () -> Unit) {
        // Any session type other than the EMAIL code triggers social sign-out. An email session
        // skips it, and both paths then continue to device logout.
        if (sessionType != SessionTypes.EMAIL.code) {
            logoutSocial()
        }
    }

    private fun processDeviceLogout(deviceId: Long, logoutDevice: () -> Unit) {
        // -1 means no device is registered, so there is nothing to delete remotely
        if (deviceId != -1L) {
            // logoutAccount is not a suspend function, so the remote removal gets its own
            // coroutine. processLogout returns before the request ends, and logoutDevice fires
            // afterwards.
            viewModelScope.launch {
                deleteCandidateDevice(deviceId) { logoutDevice() }
            }
        } else {
            // With no registered device, logoutDevice runs at once and synchronously, with the
            // state left at SUCCESS.
            logoutDevice()
        }
    }
}
