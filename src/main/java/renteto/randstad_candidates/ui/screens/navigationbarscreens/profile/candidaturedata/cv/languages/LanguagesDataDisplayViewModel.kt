/*
 * Holds a candidate's CV languages, the request status and the open dialog as read-only flows for
 * a screen to observe. Loading and deleting each run in viewModelScope, set LOADING first, then
 * map the service outcome to SUCCESS or ERROR, with any thrown exception treated as failure. A
 * delete relies on setLangToRemove having been called first, since the chosen id is kept in a
 * field rather than passed in. After a successful delete the entry is dropped from the local list
 * without fetching again.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class LanguagesDataDisplayViewModel : ViewModel() {
    private val myProfileV2Service: MyProfileV2ComposeService = MyProfileV2ComposeService.instance

    private val _languages = MutableStateFlow<ArrayList<CvLanguageResponseDto>>(arrayListOf())
    val languages: StateFlow<ArrayList<CvLanguageResponseDto>> = _languages.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Id of the language chosen for deletion; read by deleteData and setRemoveResul, and cleared
     * once a delete result is handled.
     */
    private var langToRemove: String? = null

    fun loadLanguages() {
        viewModelScope.launch {
            getData()
        }
    }

    fun deleteLanguage() {
        viewModelScope.launch {
            deleteData()
        }
    }

    fun showSpinner() {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setLangToRemove(langToRemove: String?) {
        this.langToRemove = langToRemove
    }

    /**
     * Sets every field to null, so the state is neither LOADING, SUCCESS nor ERROR.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(null, null, null)
    }

    /**
     * coroutineScope keeps getData suspended until the async call finishes; a thrown exception
     * becomes null, which setLangResul reports as ERROR while keeping the previous list.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
        val languagesCall = async {
            try {
                myProfileV2Service.getLanguages(RandstadApplication.accessToken, RandstadApplication.candidateId)
            } catch (e: Exception) {
                null
            }
        }
        setLangResul(languagesCall.await())
    }

    private suspend fun deleteData() = coroutineScope {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
        val languageRemoveCall = async {
            try {
                // The id is parsed from the string here; a null id sends 0, and a non-numeric one
                // throws inside the try and ends as ERROR.
                myProfileV2Service.deleteLanguage(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    langToRemove?.toLong() ?: 0L,
                )
            } catch (e: Exception) {
                null
            }
        }
        // A null response, from a caught exception, and an unsuccessful one both end as ERROR.
        setRemoveResul(languageRemoveCall.await()?.isSuccessful)
    }

    private fun setLangResul(result: ArrayList<CvLanguageResponseDto>?) {
        if (result != null) {
            _languages.value = result
            _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
        } else {
            _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
        }
    }

    private fun setRemoveResul(result: Boolean?) {
        if (result == null) {
            _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
        } else if (result) {
            // Copies the list so the current value is left untouched and the new value differs in
            // content, which StateFlow needs before it emits.
            val updatedLangs = ArrayList(_languages.value)
            // Matches on the same string id that was sent, e.g. langToRemove "7" removes every
            // entry whose language id is "7".
            updatedLangs.removeAll { it.language?.id == langToRemove }
            _languages.value = updatedLangs
            _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
        } else {
            _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
        }
        langToRemove = null
    }
}
