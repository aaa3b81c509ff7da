/*
 * Sends a password-recovery request for a given email and reports its outcome through requestState
 * and showSuccessDialog. onRecoverMailClick first moves requestState to LOADING. It then sets
 * SUCCESS and raises the dialog flag, or sets ERROR with the server's first message in lower case.
 * Success and HTTP errors also send an analytics event; network failures do not. The screen resets
 * both flows once it has consumed them.
 */
package renteto.randstad_candidates.ui.screens.account.recovery.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

class RecoverPasswordViewmodel(private val randstadConfigManager: RandstadConfigManager, candidateInfoManager: CandidateInfoManager) : ViewModel() {
    private val _requestState = MutableStateFlow(ServiceState())
    private val myProfileService: MyProfileComposeService = MyProfileComposeService.instance
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    fun sendAnalytics(event: Event){
        analytics.sendEvent(event)
    }

    private val _showSuccessDialog = MutableStateFlow(false)
    val showSuccessDialog: StateFlow<Boolean> = _showSuccessDialog
    val requestState = _requestState.asStateFlow()

    fun onRecoverMailClick(email: String) {
        // The DTO is built before the coroutine starts, so the config value is read at click time;
        // the second field is always 1.
        val emailDto = EmailDto(email, 1, "${randstadConfigManager.getSparValue()}x4km7")
        viewModelScope.launch {
            _requestState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
            try {
                // The return value is ignored, so SUCCESS follows any call that does not throw.
                myProfileService.rememberPass(emailDto)
                _requestState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
                _showSuccessDialog.value = true
                sendAnalytics(
                    GA4AnalyticsEvent(
                        "form_ok",
                        "/area-privada/candidatos/acceso/olvido/password",
                        GA4Parameters(
                            formName = "recordar_password",
                            contentName = "cambio_password_ok"
                        )
                    )
                )
            } catch (e: HttpException) {
                // The analytics text pairs the HTTP code with a fixed phrase; e.g. 500 gives
                // "500-no se ha podido enviar el email", and every other code gets the
                // invalid-email phrase.
                val errorCode = e.code().toString()
                val errorMessage = "$errorCode-${getAnalyticsErrorResource(errorCode.toInt())}"

                sendAnalytics(
                    GA4AnalyticsEvent(
                        "error_server",
                        "/area-privada/candidatos/acceso/olvido/password",
                        GA4Parameters(
                            formName = "recordar_password",
                            formErrorDescription = errorMessage
                        )
                    )
                )

                // The analytics event above is sent before this check, so it goes out even when
                // there is no response to parse.
                e.response()?.let { errorResponse ->
                    val error = ErrorUtils.parseError(errorResponse).modelState?.error?.firstOrNull()?.lowercase()
                    _requestState.value = ServiceState(null, ServiceStateTypes.ERROR, ErrorDto(message = error))
                }
            } catch (e: IOException) {
                // A network failure sets ERROR with a null message and sends no analytics event.
                _requestState.value = ServiceState(null, ServiceStateTypes.ERROR, ErrorDto(message = null))
            }
        }
    }

    /**
     * Maps a status code to the fixed phrase used only in analytics; 400 and any unlisted code
     * share the same phrase.
     */
    private fun getAnalyticsErrorResource(code: Int) : String = "${
        when (code){
            400 -> "el email introducido no es válido"
            500 -> "no se ha podido enviar el email"
            else -> "el email introducido no es válido"
        }}"


    /**
     * Clearing to all nulls lets the screen treat the next status change as new.
     */
    fun resetServiceState() {
        _requestState.value = ServiceState(null, null, null)
    }

    fun resetShowSuccessDialog() {
        _showSuccessDialog.value = false
    }
}
