/*
 * Validates the email and password typed on the login screen, then signs in through
 * AccountComposeService on viewModelScope and publishes each outcome as a ServiceState on
 * requestState. onLoginClick runs the checks: invalid input is published at once as an error, and
 * valid input goes to loginRequest. loginRequest emits LOADING, then either SUCCESS with the
 * returned access data stored in _accessDto, or an error.
 */
package renteto.randstad_candidates.ui.screens.account.session.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.repository.services.AccountComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.login.UtilsLoginJWT

class AccountSessionLoginViewModel(private val accountsService: AccountComposeService) : ViewModel() {

    private var _accessDto: MutableLiveData<OAuthAccessReturnDto?>? = MutableLiveData()
    private val data: LiveData<OAuthAccessReturnDto?>? = _accessDto

    private var _requestState = MutableStateFlow(ServiceState())
    val requestState = _requestState.asStateFlow()

    private var state by mutableStateOf(ServiceState())

    fun onLoginClick(email: String, pass: String) {
        // The email check only looks for an '@' anywhere: "a@" passes and "ab" fails with the
        // format error, while the password only has to be non-empty.
        if (!email.contains("@")) {
            state = ServiceState(errorDto = ErrorDto("error de formato"))
            _requestState.value = state
        } else if (pass.isEmpty()) {
            state = ServiceState(errorDto = ErrorDto("la contraseña no puede estar vacía"))
            _requestState.value = state
        } else {
            // On valid input, state is set to SUCCESS but not published; requestState next changes
            // to LOADING inside loginRequest.
            state = ServiceState(state = ServiceStateTypes.SUCCESS)
            loginRequest(MailLoginDto(email, pass, UtilsLoginJWT(email, pass).encryptJwt()))
        }
    }

    private fun loginRequest(dto: MailLoginDto) {
        viewModelScope.launch {
            try {
                _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val result = accountsService.logginAccount(dto)
                // A null result from the service counts as a failed login and leaves _accessDto
                // unchanged.
                result?.run {
                    _accessDto?.value = result
                    _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                } ?: run {
                    _requestState.value = ServiceState(errorDto = ErrorDto("no se pudo iniciar sesión"))
                }
            } catch (e: Exception) {
                // Any thrown exception ends in an error state, using its message when there is
                // one.
                _requestState.value = ServiceState(errorDto = ErrorDto(e.message ?: "no se pudo iniciar sesión"))
            }
        }
    }

    companion object
}
