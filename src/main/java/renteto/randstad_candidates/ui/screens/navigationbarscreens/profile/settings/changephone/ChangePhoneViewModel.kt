/*
 * Holds the state of a phone-change screen and sends the new number to the profile service. The
 * screen enters the number and its confirmation through the two setters, then calls changePhone,
 * which launches changeData in viewModelScope. changeData sets the service state to loading,
 * builds a request from the new number, prefix, stored token and validation code, and passes the
 * result to setUpdatePhoneResult. That method turns the outcome into a service state, a dialog
 * type, or a stored token followed by the onPhoneExists callback.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.ChangePhoneDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidatePhoneDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.customexceptions.ApiException
import renteto.randstad_candidates.utils.customexceptions.PhoneAlreadyExistsException
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class ChangePhoneViewModel(
    private val myProfileComposeService: MyProfileComposeServiceImpl,
) : ViewModel() {

    /**
     * Current phone form; changeData reads the new number, prefix, token and validation code from
     * it when it builds the request.
     */
    private val _candidatePhone = MutableStateFlow(CandidatePhoneDto())
    val candidatePhone: StateFlow<CandidatePhoneDto> = _candidatePhone.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Starts at DialogType.None; it is set either by the screen or by setUpdatePhoneResult when
     * the phone exists and no token comes back.
     */
    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    fun changePhone(
        onPhoneExists: () -> Unit
    ) {
        viewModelScope.launch {
            changeData(
                onPhoneExists = onPhoneExists
            )
        }
    }

    /**
     * Stores the number without its prefix: prefix "+34" and phone "+34600111222" give
     * "600111222", while a phone that does not start with the prefix is kept whole.
     */
    fun setCandidateNewPhone(prefix: String, phone: String) {
        _candidatePhone.value = _candidatePhone.value.copy(
            newPhonePrefix = prefix,
            newPhoneNumber = phone.removePrefix(prefix)
        )
    }

    fun setCandidateConfirmPhone(prefix: String, phone: String) {
        _candidatePhone.value = _candidatePhone.value.copy(
            confirmPhonePrefix = prefix,
            confirmPhoneNumber = phone.removePrefix(prefix)
        )

    }

    /**
     * Resets the state to null, the same value used after either phone-exists outcome.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)

    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    private suspend fun changeData(
        onPhoneExists: () -> Unit
    ) {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            )
            val resultPhone = myProfileComposeService.updateCandidatePhone(
                changePhoneBody = CreateContentRequestBody.createPhoneRequestBody(
                    phoneNumber = _candidatePhone.value.newPhoneNumber,
                    phonePrefix = _candidatePhone.value.newPhonePrefix,
                    validateToken = _candidatePhone.value.token,
                    validatePhoneCode = _candidatePhone.value.validationCode
                )
            )
            setUpdatePhoneResult(
                result = resultPhone,
                onPhoneExists = { onPhoneExists() }
            )
        }
    }

    private fun setUpdatePhoneResult(
        result: Result<Any>,
        onPhoneExists: () -> Unit
    ) {

        // Success is checked first; failures are then told apart by exception type, with
        // PhoneAlreadyExistsException tested before ApiException.
        if (result.isSuccess) {
            _serviceState.value =
                ServiceState(
                    state = ServiceStateTypes.SUCCESS
                )
        } else if (result.exceptionOrNull() is PhoneAlreadyExistsException) {
            val exception = result.exceptionOrNull() as PhoneAlreadyExistsException
            val token = exception.token
            val errorMessage = exception.errorMessage

            // With an empty token, the server's error message goes into the PhoneExists dialog;
            // otherwise the token is kept and the caller is notified.
            if (token.isEmpty()) {
                _serviceState.value = ServiceState(
                    state = null
                )
                this.setDialogType(
                    ChangePhoneDialogType.PhoneExists(
                        errorMessage
                    )
                )
            } else {
                // Written into the current DTO in place, so the next changeData call sends this
                // token as validateToken.
                _candidatePhone.value.token = token
                _serviceState.value = ServiceState(state = null)
                onPhoneExists()
            }

        } else if (result.exceptionOrNull() is ApiException) {
            _serviceState.value =
                ServiceState(
                    state = ServiceStateTypes.ERROR
                )

        }

    }
}
