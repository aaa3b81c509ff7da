/*
 * Runs the LinkedIn sign-in and sign-up screen. It takes the authorization code returned by
 * LinkedIn and either logs in through the account service or registers through the new API, then
 * hands the resulting tokens to the candidate data initializer. Progress and errors go out through
 * requestState, and boolean StateFlows tell the UI which dialog or step to show next.
 * loginCompleted is recomputed by checkStartApp after the initializer callback and after each
 * terms update. Analytics events are sent alongside successes and several of the failure paths.
 */
package renteto.randstad_candidates.ui.screens.account.login.linkedin

import androidx.annotation.VisibleForTesting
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
import renteto.randstad_candidates.analytics.events.AfParameters
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.AnalyticsSharedEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.events.session.ProfileCreatedSocialEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.model.userregister.LinkedInRegisterDto
import renteto.randstad_candidates.model.userregister.NewApiSocialRegistrationResponseDto
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.NewApiServiceImpl
import renteto.randstad_candidates.repository.services.toUserApiUserMessage
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * candidateInfoManager is not kept as a property; it is only used to build the analytics instance
 * below.
 */
class LinkedInLoginViewModel(
    private val accountsService: AccountComposeServiceImpl,
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    candidateInfoManager: CandidateInfoManager,
    private val candidateDataInitializer: CandidateDataInitializer,
    private val newApiServiceImpl: NewApiServiceImpl
) : ViewModel() {

    /**
     * Each phase replaces the whole ServiceState. A successful login passes through LOADING,
     * SUCCESS, LOADING again inside processLoginSuccess, and finally SUCCESS once the initializer
     * calls back.
     */
    private val _requestState = MutableStateFlow(ServiceState())
    val requestState: StateFlow<ServiceState> = _requestState.asStateFlow()

    /**
     * Set to true on login or registration failures; nothing in this class sets it back to false.
     */
    private val _linkedInLoginFailed = MutableStateFlow(false)
    val linkedInLoginFailed: StateFlow<Boolean> = _linkedInLoginFailed

    private val _loginCompleted = MutableStateFlow(false)
    val loginCompleted: StateFlow<Boolean> = _loginCompleted

    private val _showGDPRDialog = MutableStateFlow(false)
    val showGDPRDialog: StateFlow<Boolean> = _showGDPRDialog

    private val _showPrivacyDialog = MutableStateFlow(false)
    val showPrivacyDialog: StateFlow<Boolean> = _showPrivacyDialog

    private val _showWizardMin = MutableStateFlow(false)
    val showWizardMin: StateFlow<Boolean> = _showWizardMin

    private val _showMissingInfo = MutableStateFlow(false)
    val showMissingInfo: StateFlow<Boolean> = _showMissingInfo

    /**
     * Changes only through setGdprShown and never returns to false here, so the UI can tell
     * whether the GDPR step has already been presented.
     */
    private val _gdprShown = MutableStateFlow(false)
    val gdprShown: StateFlow<Boolean> = _gdprShown.asStateFlow()

    private val _gdprAccepted = MutableStateFlow(false)
    val gdprAccepted: StateFlow<Boolean> = _gdprAccepted

    private var isRegisterFlow = false

    /**
     * Created once per view model from the application context; sendAnalytics forwards any Event
     * to it unchanged.
     */
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    fun sendAnalytics(event: Event) = analytics.sendEvent(event)

    fun onLinkedInSuccess(code: String, isRegistration: Boolean) {
        // The same LinkedIn code feeds both flows: registration sends it to the new API, and login
        // sends it to the account service.
        if (isRegistration) processRegistration(code) else processLogin(code)
    }

    private fun processLogin(code: String) {
        viewModelScope.launch {
            _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
            try {
                val result = accountsService.loginAccountSocial(
                    SocialLoginDto(code = code, type = SessionTypes.LINKEDIN.code.toLong())
                )
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                processLoginSuccess(oAuthAccessReturnDto = result)
            } catch (exception: HttpException) {
                // The failure flag is raised before the response is inspected, so the UI learns of
                // the failure even when no error body can be parsed.
                _linkedInLoginFailed.value = true
                var messageError: String? = null
                exception.response()?.let { response ->
                    messageError = ErrorUtils.parseError(response).modelState?.error?.first()
                    sendLinkedInLoginFailedAnalytics(messageError.toString())
                    _requestState.value =
                        ServiceState(errorDto = ErrorDto(message = messageError), state = ServiceStateTypes.ERROR)
                }
            } catch (exception: IOException) {
                // Network failures report ERROR without a message and send no failure analytics.
                _linkedInLoginFailed.value = true
                _requestState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    private fun processRegistration(token: String) {
        viewModelScope.launch {
            _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Consent values are fixed here: general conditions and age over sixteen are sent as
            // accepted, and communications as declined.
            val registerDto = LinkedInRegisterDto(
                code = token,
                type = SessionTypes.LINKEDIN.code.toLong(),
                isGeneralConditions = true,
                isOlderSixteen = true,
                isReceiveCommunications = false
            )
            // The !! turns a null service result into an exception, which the catch below handles
            // like any other failure.
            val response = try {
                newApiServiceImpl.registerLinkedInAccount(registerDto)!!
            } catch (exception: Exception) {
                _linkedInLoginFailed.value = true
                // Only HTTP errors carry a user message into requestState; other exceptions just
                // raise the failure flag.
                if (exception is HttpException) {
                    val errorMessage = exception.response()?.toUserApiUserMessage()
                    _requestState.value =
                        ServiceState(errorDto = ErrorDto(message = errorMessage), state = ServiceStateTypes.ERROR)
                }
                // Leaving the coroutine here guarantees that response below is a real, non-null
                // result.
                return@launch
            }
            // A successful response with a null body or null data still reports SUCCESS and sends
            // sign-up analytics, but the candidate data is never initialized.
            if (response.isSuccessful) {
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                registerAnalytics()
                response.body()?.data?.let { processLoginSuccess(registrationResponseDto = it) }
            } else {
                // The server message is reused as the GA4 category suffix; for a message "X", the
                // category is "linkedin-X".
                val errorMessage = response.toUserApiUserMessage()
                sendAnalytics(
                    GA4AnalyticsEvent(
                        "error_access",
                        "/area-privada/candidatos/acceso/registro",
                        GA4Parameters(
                            "registro",
                            category = "linkedin-$errorMessage"
                        )
                    )
                )
                _requestState.value = ServiceState(errorDto = ErrorDto(message = errorMessage), state = ServiceStateTypes.ERROR)
            }
        }
    }

    private fun registerAnalytics() {
        sendAnalytics(ProfileCreatedSocialEvent())
        sendAnalytics(
            AnalyticsSharedEvent(
                "sign_up",
                "af_complete_registration",
                GA4Parameters(method = "linkedin"),
                AfParameters(registrationMethod = "linkedin"),
                "/area-privada/candidatos/acceso/registro"
            )
        )
    }

    /**
     * Callers pass exactly one argument. Registration passes the new-API response, whose
     * accessToken becomes the social sign-in token, and login passes the OAuth result. Login
     * analytics fire on both paths.
     */
    private fun processLoginSuccess(registrationResponseDto: NewApiSocialRegistrationResponseDto? = null,
                                    oAuthAccessReturnDto: OAuthAccessReturnDto? = null) {
        loginAnalytics()

        viewModelScope.launch {
            _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)

            // The callback sets the dialog flags before checkStartApp runs, so the completion
            // check sees the current values.
            candidateDataInitializer.initializeCandidateData(
                signInSocialToken = registrationResponseDto?.accessToken,
                oAuthAccess = oAuthAccessReturnDto,
                socialUser = registrationResponseDto,
                sessionType = SessionTypes.LINKEDIN.code
            ) { result ->
                _showGDPRDialog.value = result.showGdpr
                _showPrivacyDialog.value = result.showPrivacy
                _showWizardMin.value = result.showWizardMin
                _loginCompleted.value = result.loginCompleted

                // This overrides the initializer's own loginCompleted value. For example, if
                // result.showGdpr is true, loginCompleted ends up false even when
                // result.loginCompleted was true.
                _loginCompleted.value = checkStartApp()

                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }
    }

    private fun loginAnalytics() {
        sendAnalytics(
            AnalyticsEvent(
                "/area-privada/candidatos/acceso/login",
                "login",
                "inicio_sesion_ok",
                "linkedin"
            )
        )
        sendAnalytics(
            AnalyticsEvent(
                "/area-privada/candidatos/acceso/login",
                "[H]Candidate",
                "[H]Soft Conversion",
                "[H]Logged Into Profile"
            )
        )
        sendAnalytics(
            GA4AnalyticsEvent(
                "login",
                "/area-privada/candidatos/acceso/login",
                GA4Parameters(method = "linkedin")
            )
        )
    }

    /**
     * Public so the screen can report failures of its own. The error message becomes the
     * "linkedin-" category suffix on the login page path.
     */
    fun sendLinkedInLoginFailedAnalytics(errorMessage: String) {
        sendAnalytics(
            GA4AnalyticsEvent(
                "error_access",
                "/area-privada/candidatos/acceso/login",
                GA4Parameters(
                    "login",
                    category = "linkedin-$errorMessage"
                )
            )
        )
    }

    /**
     * The flag is cleared before checkStartApp runs, so the recomputed completion already ignores
     * this dialog. The server update is launched but not awaited, so completion does not depend on
     * whether that call succeeds.
     */
    fun updatePrivacyPolicyTerms() {
        _showPrivacyDialog.value = false
        viewModelScope.launch {
            myProfileComposeServiceImpl.actualizePrivacyPolicy(privacyPolicyDto = PrivacyPolicyDto())
        }
        // If the GDPR dialog is still pending, this leaves loginCompleted false until
        // updateGDPRTerms clears that dialog too.
        _loginCompleted.value = checkStartApp()
    }

    /**
     * Mirrors updatePrivacyPolicyTerms for the legal terms, following the same order: clear the
     * flag, start the update, then recompute completion.
     */
    fun updateGDPRTerms() {
        _showGDPRDialog.value = false
        viewModelScope.launch {
            myProfileComposeServiceImpl.actualizeLegalTerms(legalTermsDto = LegalTermsDto())
        }
        _loginCompleted.value = checkStartApp()
    }

    /**
     * True only when none of the four blocking flags is set; for example, showWizardMin alone
     * being true keeps the user off the main app.
     */
    @VisibleForTesting
    internal fun checkStartApp() = (!_showPrivacyDialog.value && !_showGDPRDialog.value && !_showWizardMin.value && !_showMissingInfo.value)

    /**
     * Stores whether the screen was opened to register; onLinkedInSuccess takes its own
     * isRegistration argument for routing.
     */
    fun setRegisterFlow(isRegisterFlow: Boolean) {
        this.isRegisterFlow = isRegisterFlow
    }

    fun setGdprAccepted() {
        _gdprAccepted.value = true
    }

    fun setGdprShown() {
        _gdprShown.value = true
    }
}
