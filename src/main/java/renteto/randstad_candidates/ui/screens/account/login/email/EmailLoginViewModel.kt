/*
 * Runs email sign-in for the login screen. onLoginClick builds a login DTO with a JWT, and
 * loginRequest sends it to the account service and reports LOADING, SUCCESS or ERROR through
 * requestState. A non-null response goes to processLoginSuccess, which sends analytics and hands
 * the tokens to CandidateDataInitializer. The initializer's callback sets four flags for GDPR,
 * privacy, minimum wizard and missing info, and loginCompleted is true only while all four are
 * false. The two update methods clear one flag, send the acceptance in the background and
 * recompute loginCompleted.
 */
package renteto.randstad_candidates.ui.screens.account.login.email

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.login.UtilsLoginJWT
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class EmailLoginViewModel(
    private val accountsService: AccountComposeServiceImpl,
    private val candidateDataInitializer: CandidateDataInitializer,
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    candidateInfoManager: CandidateInfoManager,
) : ViewModel() {

    /**
     * On a successful login this goes LOADING, then SUCCESS after loginAccount, then LOADING
     * again, and SUCCESS once more when candidate data has been initialized.
     */
    private val _requestState = MutableStateFlow(ServiceState())
    val requestState = _requestState.asStateFlow()

    private val _loginCompleted = MutableStateFlow<Boolean>(false)
    val loginCompleted: StateFlow<Boolean> = _loginCompleted

    private val _showGDPRDialog = MutableStateFlow(false)
    val showGDPRDialog: StateFlow<Boolean> = _showGDPRDialog
    private val _showPrivacyDialog = MutableStateFlow(false)
    val showPrivacyDialog: StateFlow<Boolean> = _showPrivacyDialog
    private val _showWizardMin = MutableStateFlow(false)
    val showWizardMin: StateFlow<Boolean> = _showWizardMin
    private val _showMissingInfo = MutableStateFlow(false)
    val showMissingInfo: StateFlow<Boolean> = _showMissingInfo


    private var state by mutableStateOf(ServiceState())

    /**
     * Kept because processLoginSuccess later passes it to the initializer as signInPassword. Only
     * onLoginClick writes it.
     */
    var password: String = ""
        private set

    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun onLoginClick(email: String, pass: String) {
        password = pass
        val jwtUtil = UtilsLoginJWT(email, pass)
        loginRequest(
            dto = MailLoginDto(
                email.lowercase().trim(),
                pass.trim(),
                jwtUtil.encryptJwt(),
                timestamp = jwtUtil.expiration
            )
        )
    }

    private fun loginRequest(dto: MailLoginDto) { /// endpoint login
        viewModelScope.launch {
            try {
                _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val loginResponse = accountsService.loginAccount(dto)
                // SUCCESS is published before the response is checked, so a null response leaves
                // SUCCESS with no candidate initialization.
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                loginResponse?.let { response ->
                    processLoginSuccess(response)
                }
            } catch (e: HttpException) {
                // The error body and HTTP status are turned into a message by ErrorUtils. With no
                // response attached, the message falls back to an empty string.
                val errorMessage = e.response()?.let {
                    val errorBody = it.errorBody()?.string().orEmpty()
                    val code = it.code()
                    ErrorUtils.getLoginErrorMessage(errorBody, code)
                }.orEmpty()
                _requestState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(message = errorMessage)
                )
            } catch (e: IOException) {
                // Network failures report ERROR with a null message, unlike HTTP failures, which
                // always carry a string. Other exception types are not caught here.
                _requestState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(message = null)
                )
            }
        }
    }

    /**
     * Runs only for a non-null login response. It sends the GA4 login event and the legacy
     * conversion event once, before candidate data is loaded.
     */
    private fun processLoginSuccess(loginResponse: OAuthAccessReturnDto) {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "login",
                pageName = "/area-privada/candidatos/acceso/login/email",
                parameters = GA4Parameters(method = "email"),
            )
        )
        sendAnalytics(
            AnalyticsEvent(
                screenName = "/area-privada/candidatos/acceso/login",
                category = "[H]Candidate",
                action = "[H]Soft Conversion",
                label = "[H]Logged Into Profile",
            )
        )
        viewModelScope.launch {
            _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
            candidateDataInitializer.initializeCandidateData(
                signInPassword = password,
                oAuthAccess = loginResponse,
                sessionType = SessionTypes.EMAIL.code
            ) {
                // All four flags are set before checkStartApp runs, so it reads the values from
                // this login and not stale ones.
                _showGDPRDialog.value = it.showGdpr
                _showPrivacyDialog.value = it.showPrivacy
                _showWizardMin.value = it.showWizardMin
                _showMissingInfo.value = it.showMissingInfo
                _loginCompleted.value = checkStartApp()
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }

        }
    }

    /**
     * Sets the state to null rather than to any of LOADING, SUCCESS or ERROR.
     */
    fun resetServiceState() {
        _requestState.value = ServiceState(state = null)

    }

    /**
     * The flag is cleared first so that checkStartApp sees it. The server update runs in its own
     * coroutine, so loginCompleted is recomputed without waiting for it or checking whether it
     * succeeded.
     */
    fun updatePrivacyPolicyTerms() {
        _showPrivacyDialog.value = false
        viewModelScope.launch {
            myProfileComposeServiceImpl.actualizePrivacyPolicy(privacyPolicyDto = PrivacyPolicyDto())
        }
        _loginCompleted.value = checkStartApp()
    }

    /**
     * Same order as updatePrivacyPolicyTerms: clear the flag, launch the legal-terms update, then
     * recompute loginCompleted.
     */
    fun updateGDPRTerms() {
        _showGDPRDialog.value = false
        viewModelScope.launch {
            myProfileComposeServiceImpl.actualizeLegalTerms(legalTermsDto = LegalTermsDto())
        }
        _loginCompleted.value = checkStartApp()
    }

    /**
     * Example: with only showGdpr true this returns false. After updateGDPRTerms clears that flag,
     * the same check returns true.
     */
    private fun checkStartApp(): Boolean =
        _showPrivacyDialog.value.not() &&
                _showGDPRDialog.value.not() &&
                _showWizardMin.value.not() &&
                _showMissingInfo.value.not()
}
