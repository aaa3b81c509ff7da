/*
 * Backs an email-and-password sign-up screen: the screen mirrors typed text into the email and
 * password flows, then calls onRegisterClick, which builds an AccountRegisterDto and launches the
 * request in viewModelScope. The request moves requestState through LOADING to SUCCESS or ERROR.
 * On success it sends the sign-up analytics events and raises the success-dialog flag, and only
 * HTTP errors send error analytics. Neither flow clears itself, so dismissDialog and
 * resetServiceState must be called once the screen has reacted.
 */
package renteto.randstad_candidates.ui.screens.account.register.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import java.io.IOException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import renteto.randstad_candidates.BuildConfig
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.AfParameters
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.AnalyticsSharedEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.events.session.ProfileCreatedMailEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class EmailRegisterViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeServiceImpl) : ViewModel() {

    /**
     * Holds the request status; each step writes a fresh ServiceState rather than changing fields
     * of the current one.
     */
    private val _requestState = MutableStateFlow(
        ServiceState()
    )
    val requestState: StateFlow<ServiceState> = _requestState.asStateFlow()

    /**
     * Set to true only after a successful registration and set back to false only by
     * dismissDialog.
     */
    private val _showSuccessDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = _showSuccessDialog.asStateFlow()

    init {
        // Flavor check without effect; the password always starts empty
        if (BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre")) {
        }

    }

    private val initialPassword = ""

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _password = MutableStateFlow(initialPassword)
    val password: StateFlow<String> = _password.asStateFlow()

    /**
     * Created once per ViewModel instance; every event this class sends passes through
     * sendAnalytics to this object.
     */
    private val analytics = Analytics(
        RandstadApplication.context, CandidateInfoManager(RandstadApplication.context)
    )

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun onRegisterClick(userEmail: String, userPassword: String) {
        val registerDto = AccountRegisterDto().apply {
            email = userEmail.lowercase().trim()
            password = userPassword.trim()
            isGeneralConditions = true
            isDataCession = false
            isReceiveCommunications = false
            isOlderSixteen = true
        }

        registerUser(registerDto)
    }

    private fun registerUser(registerDto: AccountRegisterDto) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                _requestState.value = ServiceState(
                    state = ServiceStateTypes.LOADING
                )
                // A null result leaves requestState at LOADING and shows no dialog; only a
                // non-null result counts as success.
                val authorization = myProfileV2ComposeService.registerCandidate(registerDto)

                authorization?.let {
                    _requestState.value = ServiceState(
                        state = ServiceStateTypes.SUCCESS
                    )
                    // Analytics are sent before the dialog flag is raised, in the same coroutine.
                    registerAnalytics()
                    _showSuccessDialog.value = true
                }

            } catch (httpException: HttpException) {
                // Reading the error body and parsing it are each wrapped in runCatching, so a
                // missing or malformed body yields a null errorDto instead of a second exception.
                // The label joins the status and the name, so a 400 with an unparsable body gives
                // "400-null".
                val errorJson = runCatching { httpException.response()?.errorBody()?.string() }.getOrNull()
                val errorDto = errorJson?.let {
                    runCatching { Gson().fromJson(it, ErrorResponseDto::class.java) }.getOrNull()
                }
                sendAnalytics(
                    GA4AnalyticsEvent(
                        "error_server",
                        "/area-privada/candidatos/acceso/alta-rapida",
                        GA4Parameters(
                            "registro",
                            labelAction = httpException.response()?.code()
                                .toString() + "-" + errorDto?.name
                        )
                    )
                )
                sendAnalytics(
                    AnalyticsEvent(
                        "/area-privada/candidatos/acceso/alta-rapida",
                        "registro",
                        "error_servidor",
                        "400-registro"
                    )
                )
                // The server's error name, which may be null, is carried in ErrorDto.message.
                _requestState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        message = errorDto?.name
                    )
                )
            } catch (ioException: IOException) {
                // Network failures and every other exception end in ERROR with no errorDto and no
                // analytics event.
                _requestState.value = ServiceState(
                    state = ServiceStateTypes.ERROR
                )
            } catch (exception: Exception) {
                _requestState.value = ServiceState(
                    state = ServiceStateTypes.ERROR
                )
            }
        }
    }

    /**
     * Within this class it is called only after a successful registration. It sends three events:
     * the profile-created event, a shared sign-up event with method "email", and a screen view for
     * the confirmation page.
     */
    fun registerAnalytics() {
        sendAnalytics(ProfileCreatedMailEvent())
        sendAnalytics(
            AnalyticsSharedEvent(
                ga4EventType = "sign_up",
                afEventType = "af_complete_registration",
                ga4Parameters = GA4Parameters(method = "email"),
                afParameters = AfParameters(
                    "email"
                ),
                pageName = "/area-privada/candidatos/acceso/alta-rapida-confirmacion"
            )
        )
        sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/acceso/alta-rapida-confirmacion"))
    }

    fun dismissDialog() {
        _showSuccessDialog.value = false
    }

    /**
     * Sets the state to null rather than any ServiceStateTypes value, so collectors can tell that
     * no request is in flight apart from the last outcome.
     */
    fun resetServiceState() {
        _requestState.value = ServiceState(
            state = null
        )
    }

    /**
     * Only mirrors the text field; onRegisterClick takes its values as arguments and does not read
     * these flows.
     */
    fun setEmail(value: String) {
        _email.value = value
    }

    fun setPassword(value: String) {
        _password.value = value
    }

}
