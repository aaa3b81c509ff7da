/*
 * Validates the email and password from the registration screen, builds an AccountRegisterDto and
 * sends it to MyProfileV2ComposeService on viewModelScope, publishing progress on requestState.
 * onRegisterClick rejects bad input before any call is made. registerUser emits LOADING, then
 * SUCCESS for a non-null result, or an error for a null result or a thrown exception.
 */
package renteto.randstad_candidates.ui.screens.account.session.register

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class AccountSessionRegisterViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService
) : ViewModel() {
    private var _requestState = MutableStateFlow(ServiceState())
    val requestState = _requestState.asStateFlow()
    private var state by mutableStateOf(ServiceState())

    fun onRegisterClick(userEmail: String, userPassword: String) {
        // The checks match the login screen: an '@' anywhere in the email and a non-empty
        // password, so "user@" is accepted.
        if (!userEmail.contains("@")) {
            state = ServiceState(errorDto = ErrorDto("error de formato"))
            _requestState.value = state
        } else if (userPassword.isEmpty()) {
            state = ServiceState(errorDto = ErrorDto("la contraseña no puede estar vacía"))
            _requestState.value = state
        } else {
            state = ServiceState(state = ServiceStateTypes.SUCCESS)
            val dto = AccountRegisterDto()
            dto.email = userEmail
            dto.password = userPassword
            // The consent flags are fixed here: general conditions and the over-sixteen
            // declaration are always sent as accepted, and data cession and communications as
            // declined.
            dto.isGeneralConditions = true
            dto.isDataCession = false
            dto.isReceiveCommunications = false
            dto.isOlderSixteen = true
            registerUser(dto)
        }
    }

    private fun registerUser(dto: AccountRegisterDto) {
        viewModelScope.launch {
            try {
                _requestState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val result = myProfileV2ComposeService.registerCandidate(dto)
                // Only whether the result is null matters; its content is never read.
                result?.run {
                    _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                } ?: run {
                    _requestState.value = ServiceState(errorDto = ErrorDto("error en el registro"))
                }
            } catch (e: Exception) {
                // The exception message is shown if present, otherwise the generic registration
                // error.
                _requestState.value = ServiceState(errorDto = ErrorDto(e.message ?: "error en el registro"))
            }
        }
    }

    companion object
}
