/*
 * Backs a screen that edits a candidate's contract data: bank account number, insurance number and
 * gender. setContractData seeds the editable DTO and records the original bank number, and the
 * setters change that same DTO before saving. putContractData either raises the Login dialog or
 * saves through setData, whose response setContractDataResult turns into serviceState for the UI.
 * logout removes the device registration, resets the session and then navigates home.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

import java.net.HttpURLConnection

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.PartialErrorResponseDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.workerdata.ContractDataRequestDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.StringManager

class ContractDataEditViewModel : ViewModel() {
    private val myProfileComposeService = MyProfileComposeService.instance
    private val myProfileV2ComposeService = MyProfileV2ComposeService.instance
    private val candidateDeviceManager = CandidateDeviceManager(RandstadApplication.context)
    private val candidateSessionManager = CandidateSessionManager(RandstadApplication.context)
    private val stringManager = StringManager(RandstadApplication.context)

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Starts with an all-null DTO until setContractData supplies the loaded data.
     */
    private val _contractDataDto = MutableStateFlow(ContractDataResponseDto(null, null, null))
    val contractDataDto: StateFlow<ContractDataResponseDto> = _contractDataDto.asStateFlow()

    /**
     * Holds the bank number as it was loaded, so putContractData can tell whether the user changed
     * it.
     */
    private var previousBankNumber: String = ""

    fun setContractData(data: ContractDataResponseDto) {
        _contractDataDto.value = data
        // Null becomes "" here and in putContractData, so a missing number and an empty one count
        // as unchanged.
        previousBankNumber = data.bankAccountNumber ?: ""
    }

    fun setBankNumber(number: String) {
        // Changes a field of the current DTO in place rather than assigning a new value, so the
        // flow keeps the same object, and setData reads these edits from it when saving.
        _contractDataDto.value.bankAccountNumber = number
    }

    fun setInsuranceNumber(number: String) {
        _contractDataDto.value.insuranceNumber = number
    }

    fun setGender(gender: KeyValueDto) {
        _contractDataDto.value.gender = gender
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    /**
     * The comparison uses the text as typed. With "ES12 34" loaded and "ES1234" entered, the Login
     * dialog opens even though setData would strip the space and send the same digits.
     */
    fun putContractData() {
        // A changed bank account number asks for login before saving
        if (previousBankNumber != (_contractDataDto.value.bankAccountNumber ?: "")) {
            _dialogType.value = DialogType.Login
        } else {
            setUserContractData()
        }
    }

    /**
     * Saves without the bank-number check. The request runs in viewModelScope, so it is cancelled
     * if the ViewModel is cleared.
     */
    fun setUserContractData() {
        viewModelScope.launch {
            setData()
        }
    }

    /**
     * A stored device id of -1 skips the network call, and the user is sent home at once.
     */
    fun logout(navigateHome: () -> Unit) {
        val deviceId = candidateDeviceManager.getDeviceId()
        if (deviceId != -1L) {
            viewModelScope.launch {
                deleteCandidateDevice(deviceId, navigateHome)
            }
        } else {
            navigateHome()
        }
    }

    /**
     * A null state clears any success or error, which closes the dialog driven by serviceState.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    /**
     * Runs after the delete call whatever its outcome. It reports SUCCESS, clears the session and
     * only then calls navigateHome.
     */
    private fun setDeleteDeviceResult(navigateHome: () -> Unit) {
        _serviceState.value = ServiceState(
            state = ServiceStateTypes.SUCCESS
        )
        candidateSessionManager.resetCandidateSession()

        navigateHome()
    }

    /**
     * Maps the HTTP code to UI state. For example, 200 gives SUCCESS, and 206 with a body error
     * gives that error's name under the contract-data title. A 500 response gives the title "500"
     * and the message from Utils.getErrorMessage(500).
     */
    private fun setContractDataResult(contractDataResponse: Response<*>?) {
        when (contractDataResponse?.code()) {
            HttpURLConnection.HTTP_OK -> {
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.SUCCESS
                )
            }
            // The codes 203, 205 and 206 carry a PartialErrorResponseDto body that may name the
            // specific error.
            HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_RESET, HttpURLConnection.HTTP_PARTIAL -> {
                val errorResponse = contractDataResponse?.body() as PartialErrorResponseDto?

                if (errorResponse != null && errorResponse.error != null) {
                    _serviceState.value = ServiceState(
                        state = ServiceStateTypes.ERROR,
                        errorDto = ErrorDto(
                            stringManager.getString(R.string.profile_edit_contract_data_error_dialog_title),
                            errorResponse.error!!.name
                        )
                    )
                } else {
                    // With no error in the body, the message comes from the status code instead.
                    _serviceState.value = ServiceState(
                        state = ServiceStateTypes.ERROR,
                        errorDto = ErrorDto(
                            stringManager.getString(R.string.profile_edit_contract_data_error_dialog_title),
                            Utils.getErrorMessage(contractDataResponse?.code() ?: 0)
                        )
                    )
                }
            }
            else -> {
                // A null response, from a caught exception, also lands here: the title becomes
                // the generic dialog title and code 0 goes to getErrorMessage.
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        contractDataResponse?.code()?.toString()
                            ?: stringManager.getString(R.string.profile_edit_contract_data_error_dialog_title),
                        Utils.getErrorMessage(contractDataResponse?.code() ?: 0)
                    )

                )
            }
        }
    }

    /**
     * Sets LOADING, then waits for the device deletion before finishing the logout.
     */
    private suspend fun deleteCandidateDevice(deviceId: Long, navigateHome: () -> Unit) {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val deleteCandidateDeviceDeferred = async {
                try {
                    myProfileComposeService.deleteCandidateDevice(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        deviceId
                    )
                } catch (e: Exception) {
                    // A failed call is swallowed, so logout still goes ahead.
                    null
                }
            }
            // Awaited only for ordering, and the response is ignored, so the session is reset
            // after the call ends, whether it succeeded or failed.
            deleteCandidateDeviceDeferred.await()

            setDeleteDeviceResult(navigateHome)
        }
    }

    private suspend fun setData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val setContractDataDeferred = async {
                try {
                    // Normalises input before sending. For example, "ES12 3456" becomes "ES123456"
                    // and "28/1234567-89" becomes "28123456789". Only the gender's id is sent.
                    val setContractDataRequestDto = ContractDataRequestDto(
                        _contractDataDto.value.bankAccountNumber?.replace(" ", ""),
                        _contractDataDto.value.insuranceNumber?.replace(Regex("[^0-9]"), ""),
                        _contractDataDto.value.gender?.id
                    )
                    myProfileV2ComposeService.setContractData(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        setContractDataRequestDto
                    )
                } catch (e: Exception) {
                    // Any exception gives a null response, which setContractDataResult handles in
                    // its else branch.
                    null
                }
            }
            // The result is applied in the same coroutine after await, so LOADING is always
            // followed by SUCCESS or ERROR.
            setContractDataResult(setContractDataDeferred.await())
        }
    }
}
