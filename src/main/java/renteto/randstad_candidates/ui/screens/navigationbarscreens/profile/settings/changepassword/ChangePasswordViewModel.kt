/*
 * Holds the change-password form fields and runs two flows: sending a password change to the
 * profile service, and logging the candidate out. The setters write to separate StateFlows that
 * the UI observes. changePassword launches a coroutine that sets serviceState to LOADING, calls
 * the service, and then sets it to SUCCESS or ERROR. logout marks serviceState SUCCESS and deletes
 * the registered device when there is one. It then clears the session, sends an analytics event,
 * requests a data reload, navigates to the main screen and finally runs the caller's callback.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changepassword

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.navigation.setNavigationResultPopUpAndNavigate
import renteto.randstad_candidates.utils.routers.FilterRouting

class ChangePasswordViewModel(
  private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl
) : ViewModel() {

  /**
   * The session manager, device manager and analytics below are all built from this one
   * application context when the view model is created.
   */
  private val context: Context = RandstadApplication.getContext()
  private val candidateSessionManager: CandidateSessionManager = CandidateSessionManager(context)

  private val candidateDeviceManager: CandidateDeviceManager = CandidateDeviceManager(context)

  private val analytics: Analytics =
    Analytics(context, CandidateInfoManager(context))

  private val _oldPassword = MutableStateFlow("")
  val oldPassword: StateFlow<String> = _oldPassword.asStateFlow()

  private val _newPassword = MutableStateFlow("")
  val newPassword: StateFlow<String> = _newPassword.asStateFlow()

  private val _confirmNewPassword = MutableStateFlow("")
  val confirmNewPassword: StateFlow<String> = _confirmNewPassword.asStateFlow()

  /**
   * Starts from a default ServiceState and is replaced, never mutated, on each transition.
   */
  private val _serviceState = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
  val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

  fun setDialogType(dialogType: DialogType) {
    this._dialogType.value = dialogType
  }

  fun setOldPassword(password: String) = _oldPassword.update { password }

  fun setNewPassword(password: String) = _newPassword.update { password }

  fun setConfirmPassword(password: String) = _confirmNewPassword.update { password }

  /**
   * Sets state to null rather than to a ServiceStateTypes value, which drops whatever state was
   * shown, not only ERROR.
   */
  fun hideErrorDialog() = _serviceState.update { ServiceState(state = null) }

  fun changePassword() {
    viewModelScope.launch {
      changeData()
    }
  }

  private suspend fun changeData() {
    coroutineScope {
      _serviceState.update {
        ServiceState(state = ServiceStateTypes.LOADING)
      }
      // Reads the field values at the moment of the call, and only the old and new passwords go
      // into the body; confirmNewPassword is not sent.
      val result: Result<*> = myProfileComposeServiceImpl.changePassword(
        changePasswordBody = CreateContentRequestBody.createPasswordRequestBody(
          oldPassword = _oldPassword.value,
          newPassword = _newPassword.value
        )
      )
      setPasswordResult(result)
    }
  }

  private fun setPasswordResult(result: Result<*>) {
    // Any successful Result maps to SUCCESS whatever its payload; a failure maps to ERROR, and its
    // exception is not kept.
    _serviceState.update {
      ServiceState(
        state = if (result.isSuccess) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR
      )
    }
  }

  /**
   * onLogoutFinish has a default and comes first, so callers that omit it must pass
   * navHostController by name.
   */
  fun logout(
    onLogoutFinish: () -> Unit = {},
    navHostController: NavHostController
  ) {
    processLogout {
      logoutDevice(onLogoutFinish, navHostController)
    }
  }

  private fun processLogout(function: () -> Unit) {
    logoutAccount(candidateDeviceManager.getDeviceId(), function)
  }

  private fun logoutAccount(deviceId: Long, function: () -> Unit) {
    // SUCCESS is published before any device call, so observers see it while deletion may still be
    // running.
    _serviceState.update {
      ServiceState(
        state = ServiceStateTypes.SUCCESS
      )
    }
    processDeviceLogout(deviceId) {
      function()
    }
  }

  // A device id of -1 means there is no registered device to delete
  private fun processDeviceLogout(deviceId: Long, function: () -> Unit) {
    if (deviceId != -1L) {
      // With a device, the callback runs only after the launched deletion returns; without one, it
      // runs synchronously on the caller's thread.
      viewModelScope.launch {
        deleteCandidateDevice(deviceId) {
          function()
        }
      }
    } else {
      function()
    }
  }

  private suspend fun deleteCandidateDevice(
    deviceId: Long,
    logoutDevice: () -> Unit
  ) {
    coroutineScope {
      // The returned value is discarded, and logoutDevice runs once this call returns, whatever it
      // reports.
      myProfileComposeServiceImpl.deleteCandidateDevice(
        deviceId = deviceId
      )
      logoutDevice()
    }
  }

  private fun logoutDevice(function: () -> Unit, controller: NavHostController) {
    // The session is cleared first; the reload flag, data reload and route change all come after
    // it.
    candidateSessionManager.resetCandidateSession()
    sendAnalytics(AnalyticsEvent("/area-privada/candidatos/cuenta/inicio", "cuenta", "cerrar_sesion"))
    FilterRouting.getInstance().setReloadNeeded(true)
    RandstadApplication.reloadData(context)
    val defaultScreen = Screens.MainScreen
    // Sends MainScreen as both the pop-up target and the destination, with the PROFILE tab id
    // passed as a navigation result under the ScreenIndex key.
    controller.setNavigationResultPopUpAndNavigate(
      defaultScreen.route,
      defaultScreen.route,
      NavArgs.ScreenIndex.key, NavBarTabTypes.PROFILE.id, true
    )
    // The caller's onLogoutFinish runs last, after navigation has been requested.
    function()
  }

  fun sendAnalytics(event: Event) {
    analytics.sendEvent(event)
  }
}
