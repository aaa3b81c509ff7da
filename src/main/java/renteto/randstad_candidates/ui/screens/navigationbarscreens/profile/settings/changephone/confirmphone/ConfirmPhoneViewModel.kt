/*
 * Runs the confirmation step of a phone change. It requests a verification code for the new
 * number, tracks how long that code stays valid, and then submits the number, prefix, token and
 * typed code to update the phone. Each of the two network calls first sets serviceState to
 * LOADING. The result then replaces that state with SUCCESS, ERROR or a null state. The token from
 * the code request is stored in candidatePhone and sent with the update, so verifyPhone depends on
 * an earlier successful getVerificationCode. setCurrentTime starts the countdown that
 * remainingCodeTime and hasCountdownExpired read.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidatePhoneDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.customexceptions.ApiException
import renteto.randstad_candidates.utils.customexceptions.PhoneAlreadyExistsException
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class ConfirmPhoneViewModel(
    private val myProfileComposeService: MyProfileComposeServiceImpl
) : ViewModel() {

    val maxRetries = 5

    /**
     * Countdown length in milliseconds, so the displayed timer starts at "03:00".
     */
    private val counterMaxTime: Long = 180000

    private val _candidatePhone = MutableStateFlow(CandidatePhoneDto())
    val candidatePhone: StateFlow<CandidatePhoneDto> = _candidatePhone.asStateFlow()

    private val _codeSendRetries = MutableStateFlow(0)
    val codeSendRetries: StateFlow<Int> = _codeSendRetries.asStateFlow()

    private val _verificationRetries = MutableStateFlow(0)
    val verificationRetries: StateFlow<Int> = _verificationRetries.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Stays null until setCurrentTime runs. While it is null, remainingCodeTime is null and
     * hasCountdownExpired is true.
     */
    private var codeSentTime: Long? = null

    val remainingCodeTime: String?
        get() = codeSentTime?.let { sentTime ->
            val elapsed = System.currentTimeMillis() - sentTime
            // The value is clamped so the timer stops at "00:00" instead of going negative. For
            // example, 65000 ms elapsed leaves 115000 ms, which is 115 s, shown as "01:55".
            val remaining = (counterMaxTime - elapsed).coerceAtLeast(0)
            val seconds = remaining / 1000
            val minutes = (seconds / 60).toInt()
            val remainingSeconds = (seconds % 60).toInt()
            "%02d:%02d".format(minutes, remainingSeconds)
        }

    val hasCountdownExpired: Boolean
        get() {
            // The formatted text is passed to KUtilsDate helpers, and the countdown counts as
            // expired only when both parts come back as zero.
            val time = remainingCodeTime ?: return true
            val minutes = KUtilsDate.getTimeMinutes(time)
            val seconds = KUtilsDate.getTimeSeconds(time)
            return minutes == 0 && seconds == 0
        }

    fun getVerificationCode(onVerificationCodeResult: () -> Unit) {
        viewModelScope.launch {
            getCode(onVerificationCodeResult)
        }
    }

    fun verifyPhone() {
        viewModelScope.launch {
            verifyData()
        }
    }

    fun setPhoneData(candidatePhone: CandidatePhoneDto?) {
        _candidatePhone.value = candidatePhone ?: CandidatePhoneDto()
    }

    /**
     * The typed code and its per-digit list are replaced together, so the two stay consistent for
     * verifyData.
     */
    fun setValidationCodeAndList(code: String, list: List<Int?>) {
        _candidatePhone.value = _candidatePhone.value.copy(
            validationCode = code,
            validationCodeList = list.toMutableList()
        )
    }

    fun modifyCodeSentRetries() {
        // The counter resets to 1 only when it already exceeds maxRetries and the countdown is
        // over. Otherwise it increments, so 6 with time left becomes 7, and 6 after expiry becomes
        // 1.
        if (_codeSendRetries.value > maxRetries && hasCountdownExpired) {
            _codeSendRetries.value = 1
        } else {
            _codeSendRetries.value += 1
        }
    }

    fun hideErrorDialog() {
        _serviceState.value = ServiceState(
            state = null
        )
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setCurrentTime() {
        codeSentTime = System.currentTimeMillis()
    }

    private suspend fun verifyData() {
        coroutineScope {
            // LOADING drives the progress dialog until setUpdatePhoneResult replaces it.
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            ) // progress dialog
            val request = myProfileComposeService.updateCandidatePhone(
                changePhoneBody = CreateContentRequestBody.createPhoneRequestBody(
                _candidatePhone.value.newPhoneNumber,
                _candidatePhone.value.newPhonePrefix,
                _candidatePhone.value.token,
                _candidatePhone.value.validationCode
            ))
            setUpdatePhoneResult(request)
        }
    }

    private suspend fun getCode(onVerificationCodeResult: () -> Unit) {
        coroutineScope {
            // The state is set before the suspend call so the dialog is visible while the code
            // request runs.
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING
            ) // progress dialog
            val request = myProfileComposeService.updatePhoneVerificationCode(
                newPhoneTokenBody = _candidatePhone.value.confirmPhoneNumber)
            setVerificationCodeResult(request, onVerificationCodeResult)
        }
    }

    private fun setUpdatePhoneResult(result: Result<Any>){
        if (result.isSuccess){
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.SUCCESS
            )
        }else{
            // Only these two exception types change the state. Any other failure leaves the
            // LOADING state set before the call.
            when (val exception = result.exceptionOrNull()) {
                is PhoneAlreadyExistsException -> {
                    // The token carried by the exception is kept for the next attempt, the
                    // verification retry count rises, and the state is cleared so no dialog shows.
                    _candidatePhone.value.token = exception.token
                    _verificationRetries.value += 1
                    _serviceState.value = ServiceState(
                        state = null
                    )
                }
                is ApiException -> {
                    _serviceState.value = ServiceState(
                        state = ServiceStateTypes.ERROR
                    )
                }
            }
        }
    }

    private fun setVerificationCodeResult(verificationTokenResponse: PhoneTokenDto?, onVerificationCodeResult: () -> Unit) {
        // A returned token replaces the stored one. The typed code is emptied and four blank digit
        // slots are prepared for fresh input. A null response becomes ERROR.
        verificationTokenResponse?.let { verificationToken ->
            _candidatePhone.value = _candidatePhone.value.copy(
                token = verificationToken.validatePhoneToken,
                validationCode = "",
                // one empty slot per code digit
                validationCodeList = MutableList(4) { null }
            )
            // A new code starts a fresh count of verification attempts.
            _verificationRetries.value = 0
            // The callback runs before the state is cleared, while LOADING is still set.
            onVerificationCodeResult()
            _serviceState.value = ServiceState(
                state = null
            )
        } ?: run {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR
            )
        }
    }
}
