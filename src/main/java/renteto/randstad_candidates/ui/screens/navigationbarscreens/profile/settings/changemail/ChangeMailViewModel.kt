/*
 * Holds the state of the change-email screen and runs two flows: submitting a new address and
 * logging the candidate out. The text setters fill the email flows, and changeEmail sends only the
 * new email to the profile service, turning the outcome into serviceState, which is exposed beside
 * dialogType. Logout reads the session type and device id, signs out of Google where needed, and
 * deletes the remote device record when one exists. It then clears the local session, reloads app
 * data and navigates to the main screen's profile tab.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changemail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import es.randstad.empleo.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.ChangeMailDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.customexceptions.ApiException
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.setNavigationResultPopUpAndNavigate
import renteto.randstad_candidates.utils.routers.FilterRouting

class ChangeMailViewModel(
    private val myProfileComposeService: MyProfileComposeServiceImpl
) : ViewModel() {

    /**
     * Every manager below is built from the application context, so the view model keeps no
     * reference to an activity.
     */
    private val context: Context = RandstadApplication.context
    private val candidateSessionManager = CandidateSessionManager(context)
    private val candidateDeviceManager = CandidateDeviceManager(context)
    private val preferencesManager = PreferencesManager(context)
    private val analytics = Analytics(context, CandidateInfoManager(context))

    private val _newEmail = MutableStateFlow("")
    val newEmail: StateFlow<String> = _newEmail.asStateFlow()

    private val _confirmEmail = MutableStateFlow("")
    val confirmEmail: StateFlow<String> = _confirmEmail.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType = _dialogType.asStateFlow()

    init {
        // Sessions started through a social network get a dedicated dialog
        if (preferencesManager.getPreferenceManagerCandidateSessionSocialToken().orEmpty().isNotEmpty()) {
            setDialogType(ChangeMailDialogType.SocialNetworkChange)
        }
    }

    fun hideErrorDialog() {
        // A null state replaces any LOADING, SUCCESS or ERROR value and drops the errorDto that
        // came with an error.
        _serviceState.value = ServiceState(state = null)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setCandidateNewEmail(email: String) {
        _newEmail.value = email
    }

    fun setCandidateConfirmEmail(email: String) {
        _confirmEmail.value = email
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun logout(onLogoutFinish: () -> Unit, navController: NavHostController) {
        processLogout(
            onSocialLogout = { logoutGoogleAPI(preferencesManager.preferenceManagerCandidateSessionType) },
            onDeviceLogout = { logoutDevice(onLogoutFinish, navController) }
        )
    }

    fun changeEmail() {

        // Running in viewModelScope means the request is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            changeData()
        }
    }

    private suspend fun changeData() = coroutineScope {

        // LOADING is published before the network call and is later replaced by SUCCESS or ERROR
        // in setUpdateEmailResult.
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

        // Only _newEmail goes into the request body; confirmEmail is not read here.
        val requestBody = CreateContentRequestBody.createEmailRequestBody(_newEmail.value)

        val response = myProfileComposeService.updateCandidateEmail(updateEmailBody = requestBody)

        setUpdateEmailResult(response)
    }

    private fun setUpdateEmailResult(data: Result<Any>) {
        data.onSuccess {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        }.onFailure {
            // Only an ApiException becomes ERROR, carrying its message; any other failure leaves
            // serviceState at LOADING.
            if (it is ApiException) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR, errorDto = ErrorDto(message = it.message))
            }
        }
    }

    /**
     * logoutDevice runs only after the remote delete call returns, and whatever that call returns
     * is not inspected.
     */
    private suspend fun deleteCandidateDevice(deviceId: Long, logoutDevice: () -> Unit) = coroutineScope {

        myProfileComposeService.deleteCandidateDevice(deviceId = deviceId)

        logoutDevice()
    }

    private fun logoutGoogleAPI(sessionTypes: Int) {
        // Every non-email session type reaches this method, but only a Google session triggers a
        // Google sign-out; other social types do nothing here.
        if (sessionTypes == SessionTypes.GOOGLE.code) {
            val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                    context.getString(R.string.default_web_client_id)
                ).requestServerAuthCode(context.getString(R.string.default_web_client_id))
                    .requestEmail().build()
            GoogleSignIn.getClient(context, gso).signOut()
        }
    }

    private fun logoutDevice(onLogoutSuccess: () -> Unit, navController: NavHostController) {
        // The session is reset before the analytics event, the data reload and the navigation run.
        candidateSessionManager.resetCandidateSession()

        sendAnalytics(
            AnalyticsEvent(
                "/area-privada/candidatos/cuenta/inicio",
                "cuenta",
                "cerrar_sesion"
            )
        )

        // Marks filter routing for a reload before the application data is reloaded.
        FilterRouting.getInstance().setReloadNeeded(true)
        RandstadApplication.reloadData(context)

        val screen: Screens = Screens.MainScreen
        // Navigates to MainScreen, popping back to its own route, and passes the PROFILE tab id
        // under the ScreenIndex key.
        navController.setNavigationResultPopUpAndNavigate(screen.route, screen.route, NavArgs.ScreenIndex.key, NavBarTabTypes.PROFILE.id, true)

        // The caller's callback runs last, after navigation has been requested.
        onLogoutSuccess()
    }

    private fun processLogout(onSocialLogout: () -> Unit, onDeviceLogout: () -> Unit) {
        logoutAccount(
            candidateDeviceManager.getDeviceId(),
            preferencesManager.preferenceManagerCandidateSessionType,
            onSocialLogout,
            onDeviceLogout
        )
    }

    private fun logoutAccount(candidateDeviceId: Long, candidateSessionType: Int, onSocialLogout: () -> Unit, onDeviceLogout: () -> Unit) {

        // SUCCESS is set immediately, before either logout step has completed.
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)

        // The social step runs synchronously first, while the device step below may finish later
        // inside a coroutine.
        processSocialLogout(candidateSessionType, onSocialLogout = { onSocialLogout.invoke() })
        processDeviceLogout(candidateDeviceId, onDeviceLogout = { onDeviceLogout.invoke() })
    }

    private fun processSocialLogout(candidateSessionType: Int, onSocialLogout: () -> Unit) {
        // Any session type other than EMAIL calls onSocialLogout; logoutGoogleAPI then acts only
        // on Google sessions.
        if (candidateSessionType != SessionTypes.EMAIL.code) {
            onSocialLogout()
        }
    }

    private fun processDeviceLogout(candidateDeviceId: Long, onDeviceLogout: () -> Unit) {
        // -1 means no device is registered, so there is nothing to delete remotely
        if (candidateDeviceId != -1L) {
            // With a device id such as 42, the delete is launched and onDeviceLogout runs inside
            // the coroutine after it returns. With -1, the else branch calls onDeviceLogout at
            // once on the calling thread.
            viewModelScope.launch {
                this@ChangeMailViewModel.deleteCandidateDevice(candidateDeviceId) {
                    onDeviceLogout()
                }
            }
        } else {
            onDeviceLogout()
        }
    }
}
