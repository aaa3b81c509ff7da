/*
 * Holds the state for a screen where a candidate changes their identity document and second
 * surname, and sends that change to a remote service. The UI calls the setters to fill private
 * mutable flows, and it observes them through read-only views. saveDocumentInfo reads whatever
 * type, number and surname those flows hold at that moment and picks the NIF or NIE request. The
 * result moves serviceState to LOADING, then to SUCCESS or ERROR. On success the second surname is
 * also written to preferences.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changedocument

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.CandidateDocumentInfoDto
import renteto.randstad_candidates.model.settings.SettingsNieDto
import renteto.randstad_candidates.model.settings.SettingsNifDto
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

class ChangeDocumentViewModel(private val myProfileV2ComposeServiceImpl: MyProfileV2ComposeServiceImpl) :
    ViewModel() {

    private val preferencesManager = PreferencesManager(RandstadApplication.context)

    private val _candidateDocData: MutableStateFlow<CandidateDocumentInfoDto> =
        MutableStateFlow(CandidateDocumentInfoDto())
    val candidateDocData: StateFlow<CandidateDocumentInfoDto> = _candidateDocData.asStateFlow()

    private val _documentType: MutableStateFlow<IdentificationDocumentTypes?> =
        MutableStateFlow(null)
    val documentType: StateFlow<IdentificationDocumentTypes?> = _documentType.asStateFlow()

    private val _documentNumber: MutableStateFlow<String> = MutableStateFlow("")
    val documentNumber: StateFlow<String> = _documentNumber.asStateFlow()

    private val _secondSurname: MutableStateFlow<String> = MutableStateFlow("")
    val secondSurname: StateFlow<String> = _secondSurname.asStateFlow()

    private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType : StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * A null argument leaves every flow untouched. Otherwise the second surname flow is seeded
     * from the DTO, with a missing surname stored as an empty string, so a later save resends the
     * existing surname unless the user edits it.
     */
    fun setCandidateDocData(candidateDocData: CandidateDocumentInfoDto?) {
        candidateDocData?.let {
            _candidateDocData.value = it
            _secondSurname.value = it.secondSurname.orEmpty()
        }
    }

    fun setDocType(type: String) {
        // Compares the string with each enum entry's type field and keeps the first match. An
        // unknown string gives null, which saveData sends down the NIE branch because only NIF is
        // tested.
        _documentType.value = IdentificationDocumentTypes.entries.firstOrNull { it.type == type }
    }

    fun setDocNumber(number: String) {
        _documentNumber.value = number
    }

    fun setSecondSurname(surname: String) {
        _secondSurname.value = surname
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun hideErrorDialog() {
        // Sets the state to null instead of a default ServiceState, so observers see neither
        // loading, success nor error.
        _serviceState.value = ServiceState(state = null)
    }

    fun saveDocumentInfo() {
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // the request finishes.
        viewModelScope.launch {
            saveData()
        }
    }

    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Any value other than NIF, including null before setDocType has matched anything,
            // goes to the NIE request. Both DTOs take the current number and second surname in the
            // same order.
            val serviceResultData = if (_documentType.value == IdentificationDocumentTypes.NIF) {
                myProfileV2ComposeServiceImpl.setCandidateSettingsNif(
                    dto = SettingsNifDto(
                        _documentNumber.value,
                        _secondSurname.value
                    )
                )
            } else {
                myProfileV2ComposeServiceImpl.setCandidateSettingsNie(
                    dto = SettingsNieDto(
                        _documentNumber.value,
                        _secondSurname.value
                    )
                )
            }
            setDocumentResult(serviceResultData)
        }
    }

    /**
     * Only success and the exception are read from the result, so its value type does not matter.
     */
    private fun setDocumentResult(serviceResultData: Result<*>) {
        if (serviceResultData.isSuccess) {
            // The surname is written to preferences only after the service has accepted it, so a
            // failed save leaves the stored value unchanged.
            preferencesManager.setPreferenceManagerCandidateSecondSurname(_secondSurname.value, true)
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            // The failure's exception message is passed on as is and may be null.
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(message = serviceResultData.exceptionOrNull()?.message)
            )
        }
    }
}
