/*
 * Runs Google sign-in for a candidate. A caller passes a social login payload and a flag, and the
 * view model then either logs in the account or registers a minimal candidate. Both paths hand the
 * resulting tokens to the candidate data initializer. Progress is exposed through requestState as
 * LOADING, SUCCESS or ERROR, failures through googleLoginFailed, and follow-up screens through
 * four dialog and wizard flags. loginCompleted is recomputed from those four flags and is true
 * only when all of them are false. Analytics events go out on success and on server-reported
 * errors.
 */
package renteto.randstad_candidates.ui.screens.account.login.google

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson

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
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * candidateInfoManager is not kept as a property. It is used only to build the analytics sender.
 */
class GoogleLoginViewModel(
    private val accountsService: AccountComposeServiceImpl,
    candidateInfoManager: CandidateInfoManager,
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    private val candidateDataInitializer: CandidateDataInitializer
) : ViewModel() {

    /**
     * Holds the account from the most recent socialLoginRequest. processRegistration reads its
     * serverAuthCode through this getter.
     */
    val mGoogleSignInAccount
        get() = _mGoogleSignInAccount

    private var _mGoogleSignInAccount: GoogleSignInAccount? = null

    /**
     * On a successful login or registration, observers see SUCCESS, then LOADING again while
     * candidate data is initialized, then SUCCESS from the initializer callback.
     */
    val requestState: StateFlow<ServiceState>
        get() = _requestState.asStateFlow()

    private val _requestState = MutableStateFlow(ServiceState())

    /**
     * Set to true on any handled failure, and nothing in this class sets it back to false.
     */
    val googleLoginFailed: StateFlow<Boolean>
        get() = _googleLoginFailed

    private val _googleLoginFailed = MutableStateFlow(false)

    val loginCompleted: StateFlow<Boolean>
        get() = _loginCompleted

    private val _loginCompleted = MutableStateFlow(false)

    val showGDPRDialog: StateFlow<Boolean>
        get() = _showGDPRDialog

    private val _showGDPRDialog = MutableStateFlow(false)

    val showPrivacyDialog: StateFlow<Boolean>
        get() = _showPrivacyDialog

    private val _showPrivacyDialog = MutableStateFlow(false)

    val showWizardMin: StateFlow<Boolean>
        get() = _showWizardMin

    private val _showWizardMin = MutableStateFlow(false)

    val showMissingInfo: StateFlow<Boolean>
        get() = _showMissingInfo

    private val _showMissingInfo = MutableStateFlow(false)

    /**
     * Changed only by setGdprShown. checkStartApp does not read it.
     */
    val gdprShown: StateFlow<Boolean>
        get() = _gdprShown

    private val _gdprShown = MutableStateFlow(false)

    /**
     * Built once per view model from the application context, and every sendAnalytics call goes
     * through it.
     */
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * The account is stored before dispatching because the registration coroutine reads it
     * afterwards to fill the authorization code.
     */
    fun socialLoginRequest(socialLoginDto: SocialLoginDto, isRegistration: Boolean, mGoogleSignInAccount: GoogleSignInAccount?) {
        this._mGoogleSignInAccount = mGoogleSignInAccount
        if (isRegistration) {
            processRegistration(socialLoginDto)
        } else {
            processLogin(socialLoginDto)
        }
    }

    private fun processLogin(dto: SocialLoginDto) {
        viewModelScope.launch {
            try {
                // LOADING is published before the suspend call, so the UI can show progress while
                // the request runs.
                _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val response = accountsService.loginAccountSocial(dto)
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                // Receives the OAuth result as oAuthAccessReturnDto, so candidateRequestDto stays
                // null on this path.
                processLoginSuccess(oAuthAccessReturnDto = response)
            } catch (e: HttpException) {
                _googleLoginFailed.value = true
                // When the HTTP exception carries no response, only googleLoginFailed changes and
                // requestState keeps the LOADING value set above.
                e.response()?.let {
                    // The first model-state error becomes the message. If modelState or its error
                    // list is null, errorText is null and the label renders as "google-null".
                    ErrorUtils.parseError(it).let { errorResponse ->
                        errorResponse.modelState?.error?.first().let { errorText ->
                            sendAnalytics(
                                GA4AnalyticsEvent(
                                    eventType = "error_access",
                                    pageName = "/area-privada/candidatos/acceso/login",
                                    parameters = GA4Parameters(type = "login", label = "google-$errorText")
                                )
                            )

                            // The parsed text is carried to the UI as the error message.
                            _requestState.value = ServiceState(state = ServiceStateTypes.ERROR, errorDto = ErrorDto(message = errorText))
                        }
                    }
                }
            } catch (e: Exception) {
                // Non-HTTP failures raise googleLoginFailed and set the ERROR state.
                _googleLoginFailed.value = true
                _requestState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    /**
     * Registers a minimal candidate with fixed consents: general conditions accepted, older than
     * sixteen, and no commercial communications.
     */
    private fun processRegistration(socialLoginDto: SocialLoginDto) {
        viewModelScope.launch {
            _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val dto = SocialRegisterDto()
            // The authorization code is copied only when an account was stored. Otherwise the DTO
            // keeps its default code.
            mGoogleSignInAccount?.let { dto.code = it.serverAuthCode }
            dto.accessToken = socialLoginDto.accessToken
            dto.type = socialLoginDto.type
            dto.isGeneralConditionsName = true
            dto.isOlderSixteen = true
            dto.isReceiveCommunications = false
            // A thrown call, such as a network failure, is handled here. return@launch ends the
            // coroutine, so none of the response handling below runs.
            val response = try {
                myProfileComposeServiceImpl.registerMinCandidateSocial(dto)
            } catch (e: Exception) {
                _googleLoginFailed.value = true
                _requestState.value = ServiceState(state = ServiceStateTypes.ERROR)
                return@launch
            }
            // Retrofit counts a 2xx status as successful. The body may still be null and is passed
            // on as is.
            if (response.isSuccessful) {
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                registerAnalytics()
                processLoginSuccess(candidateRequestDto = response.body())
            } else {
                val gson = Gson()
                // When errorBody is null, Gson returns null for a null string, which is why the
                // error fields below are read with safe calls.
                val error = gson.fromJson(response.errorBody()?.string(), ErrorResponseDto::class.java)
                sendAnalytics(
                    GA4AnalyticsEvent(
                        eventType = "error_access",
                        pageName = "/area-privada/candidatos/acceso/registro",
                        parameters = GA4Parameters(type = "registro", label = "google-${error?.name}")
                    )
                )
                // A null error name gives a null message and the analytics label "google-null".
                _requestState.value = ServiceState(state = ServiceStateTypes.ERROR, errorDto = ErrorDto(message = error?.name))
            }
        }
    }

    /**
     * Callers pass exactly one of the two results. The social token is taken from the registration
     * result first, falling back to the login result, and the login analytics fire for both paths.
     */
    private fun processLoginSuccess(candidateRequestDto: CandidateRequestDto? = null, oAuthAccessReturnDto: OAuthAccessReturnDto? = null) {
        loginAnalytics()

        viewModelScope.launch {
            _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)

            candidateDataInitializer.initializeCandidateData(
                signInSocialToken = candidateRequestDto?.socialMediaAccessToken ?: oAuthAccessReturnDto?.socialMediaAccessToken,
                oAuthAccess = oAuthAccessReturnDto,
                loginCredentials = candidateRequestDto,
                sessionType = SessionTypes.GOOGLE.code
            ) { resultActions ->
                _showGDPRDialog.value = resultActions.showGdpr
                _showPrivacyDialog.value = resultActions.showPrivacy
                _showWizardMin.value = resultActions.showWizardMin
                _showMissingInfo.value = resultActions.showMissingInfo
                // Example: showGdpr true with the other three false gives loginCompleted false.
                // After updateGDPRTerms clears the GDPR flag, it becomes true.
                _loginCompleted.value = checkStartApp()
                _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }
    }

    /**
     * Sent only after a successful registration: a profile-created event plus one shared event
     * carrying both GA4 sign_up and af_complete_registration parameters.
     */
    private fun registerAnalytics() {
        sendAnalytics(
            ProfileCreatedSocialEvent()
        )

        sendAnalytics(
            AnalyticsSharedEvent(
                ga4EventType = "sign_up",
                afEventType = "af_complete_registration",
                ga4Parameters = GA4Parameters(method = "google"),
                afParameters = AfParameters("google"),
                pageName = "/area-privada/candidatos/acceso/registro"
            )
        )
    }

    /**
     * Sends three events on every successful login or registration: a login event, a
     * soft-conversion event and a GA4 login event.
     */
    private fun loginAnalytics() {
        sendAnalytics(
            AnalyticsEvent(
                screenName = "/area-privada/candidatos/acceso/login",
                category = "login",
                action = "inicio_sesion_ok",
                label = "google"
            )
        )

        sendAnalytics(
            AnalyticsEvent(
                screenName = "/area-privada/candidatos/acceso/login",
                category = "[H]Candidate",
                action = "[H]Soft Conversion",
                label = "[H]Logged Into Profile"
            )
        )

        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "login",
                pageName = "/area-privada/candidatos/acceso/login",
                parameters = GA4Parameters(method = "google")
            )
        )
    }

    fun updatePrivacyPolicyTerms() {
        // The flag is cleared before checkStartApp runs, so the recomputation already sees the
        // dialog as dismissed.
        _showPrivacyDialog.value = false
        viewModelScope.launch {
            // The policy update is launched and not awaited, so loginCompleted can become true
            // before the request finishes.
            myProfileComposeServiceImpl.actualizePrivacyPolicy(privacyPolicyDto = PrivacyPolicyDto())
        }
        _loginCompleted.value = checkStartApp()
    }

    fun updateGDPRTerms() {
        // Cleared first for the same reason as the privacy flag, so the GDPR dialog no longer
        // blocks loginCompleted.
        _showGDPRDialog.value = false
        viewModelScope.launch {
            // The legal-terms update is not awaited either, and its outcome does not affect any
            // state here.
            myProfileComposeServiceImpl.actualizeLegalTerms(legalTermsDto = LegalTermsDto())
        }
        _loginCompleted.value = checkStartApp()
    }

    /**
     * Returns true only when none of the privacy, GDPR, minimum-wizard or missing-info flags is
     * set.
     */
    internal fun checkStartApp(): Boolean =
        !(_showPrivacyDialog.value || _showGDPRDialog.value || _showWizardMin.value || _showMissingInfo.value)

    /**
     * Records that the GDPR dialog has been displayed, independently of whether its terms were
     * accepted.
     */
    fun setGdprShown() {
        _gdprShown.value = true
    }
}
