/*
 * Holds the values of an email-recovery form and submits them as one request. It reports the
 * outcome through two state flows. The screen fills the private fields through the setters, then
 * calls onRecoverMailClick. That call moves requestState to LOADING and then to SUCCESS or ERROR,
 * and on success it also raises showSuccessDialog. The screen clears both flows afterwards with
 * resetServiceState and resetShowSuccessDialog. Analytics events go out on a successful submit and
 * on a server error that carries a response.
 */
package renteto.randstad_candidates.ui.screens.account.recovery.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import retrofit2.HttpException
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

class RecoverEmailViewmodel(private val randstadConfigManager: RandstadConfigManager) : ViewModel() {

    /**
     * Starts as a default ServiceState; every later change assigns a whole new ServiceState
     * instead of altering the old one.
     */
    private val _requestState = MutableStateFlow(ServiceState())
    private val myProfileService: MyProfileComposeService = MyProfileComposeService.instance
    private val analytics =
        Analytics(
            RandstadApplication.context,
            CandidateInfoManager(RandstadApplication.context)
        )

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * Plain vars that onRecoverMailClick reads only when it builds the request; they start empty,
     * so a submit before the setters run sends empty strings.
     */
    private var _prefix: String = ""
    private var _phone: String = ""
    private var _birthDate: String = ""
    private var _docNumber: String = ""
    private var _email: String = ""

    private val _showSuccessDialog = MutableStateFlow(false)
    val showSuccessDialog: StateFlow<Boolean> = _showSuccessDialog
    val requestState = _requestState.asStateFlow()

    fun onRecoverMailClick() {
        viewModelScope.launch {
            // LOADING is set inside the coroutine before the call, so the screen sees it before
            // any network result arrives.
            _requestState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
            try {
                val response = myProfileService.forgotEmail(
                    EmailRecoveryDto(
                        _email,
                        _docNumber,
                        _phone,
                        _prefix,
                        formatDateFromString(_birthDate),
                        randstadConfigManager.getSparValue() + "x4km7"
                    )
                )
                // A non-2xx reply comes back here as a value rather than an exception; only this
                // branch shows the success dialog.
                if (response.isSuccessful) {
                    _requestState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
                    _showSuccessDialog.value = true
                    sendAnalytics(
                        GA4AnalyticsEvent(
                            "form_ok",
                            "/area-privada/candidatos/acceso/olvido/email",
                            GA4Parameters(
                                formName = "recordar_email",
                                contentName = "cambio_email_ok"
                            )
                        )
                    )
                } else {
                    // Takes the first model-state error message; when there is none the ErrorDto
                    // is built with a null message.
                    val errorMessage = ErrorUtils.parseError(response).modelState?.error?.firstOrNull()
                    _requestState.value = ServiceState(null, ServiceStateTypes.ERROR, ErrorDto(message = errorMessage))
                }
            } catch (e: IOException) {
                // Network failures carry no server message, so the screen gets ERROR with a null
                // message and no analytics event is sent.
                _requestState.value = ServiceState(null, ServiceStateTypes.ERROR, ErrorDto(message = null))
            } catch (e: HttpException) {
                // Handled only when the exception carries a response; the analytics description
                // joins the HTTP code and the message, e.g. code 404 with message "x" gives
                // "404-x".
                e.response()?.let { errorResponse ->
                    val errorMessage = ErrorUtils.parseError(errorResponse).modelState?.error?.firstOrNull()
                    _requestState.value = ServiceState(null, ServiceStateTypes.ERROR, ErrorDto(message = errorMessage))
                    sendAnalytics(
                        GA4AnalyticsEvent(
                            "error_server",
                            "/area-privada/candidatos/acceso/olvido/email",
                            GA4Parameters(
                                formName = "recordar_email",
                                formErrorDescription = errorResponse.code().toString() + "-" + errorMessage
                            )
                        )
                    )
                }
            }
        }
    }

    // dd/MM/yyyy -> yyyy-MM-ddT00:00:00, empty when the input has not three parts
    fun formatDateFromString(profileBirth: String): String {
        // Example: "05/03/1990" splits into 05, 03 and 1990 and becomes "1990-03-05T00:00:00";
        // "1990-03-05" has one part and yields an empty string.
        val birth = profileBirth.split("/")
        return if (birth.size == 3) birth[2] + "-" + birth[1] + "-" + birth[0] + "T00:00:00"
        else ""
    }

    /**
     * All nulls clear the status, so the screen can react to the next submit as a new change.
     */
    fun resetServiceState() {
        _requestState.value = ServiceState(null, null, null)
    }

    fun resetShowSuccessDialog() {
        _showSuccessDialog.value = false
    }

    fun setPhone(prefix: String, phone: String) {
        _prefix = prefix
        // The prefix is stored on its own and stripped from the number only when the number starts
        // with it; e.g. "+34" and "+34600111222" keep "600111222", while "600111222" is kept
        // whole.
        _phone = phone.removePrefix(prefix)
    }

    fun setBirthDate(date: String) {
        _birthDate = date
    }

    fun setDocNumber(number: String) {
        _docNumber = number
    }

    fun setEmail(email: String) {
        _email = email
    }
}
