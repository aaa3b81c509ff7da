/*
 * Holds the state for editing one language entry of a candidate's CV and saves the full language
 * list to the profile service. The screen first passes the existing entries to setLanguageList and
 * the entry being edited to setLanguage. The user's chosen language and level are then resolved
 * against a catalogue of languages read from cached JSON. saveLanguageData merges the edited entry
 * into the list, calls updateLanguages, and reports LOADING, then SUCCESS or ERROR, through
 * serviceState. The remaining methods send analytics events for server errors, form errors and the
 * save tap.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import es.randstad.empleo.R

import java.lang.reflect.Type

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.language.LanguageDto
import renteto.randstad_candidates.repository.interceptors.cache.JsonDataHelper
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.enumerables.LanguagesLevels
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class LanguagesDataEditViewModel : ViewModel() {
    val myProfileV2ComposeService: MyProfileV2ComposeService = MyProfileV2ComposeService.instance
    /**
     * Request-form copy of every CV language. setLanguageList replaces it and getLanguageList
     * changes it in place on each save.
     */
    private var cvLangList: ArrayList<CvLanguageRequestDto> = arrayListOf()
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)
    private val _languageResponseDto = MutableStateFlow(CvLanguageResponseDto())
    val languageResponseDto: StateFlow<CvLanguageResponseDto> = _languageResponseDto.asStateFlow()
    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val type: Type = object : TypeToken<ArrayList<LanguageDto>>() {}.type
    /**
     * With no cached data the text becomes empty, and Gson returns null for empty input, so
     * languagesList falls back to an empty list.
     */
    private val jsonData: String = JsonDataHelper.getJsonDataFromNode(RandstadApplication.context, "languages").orEmpty()
    val languagesList: ArrayList<LanguageDto> = Gson().fromJson<ArrayList<LanguageDto>>(jsonData, type) ?: arrayListOf()

    fun saveLanguageData() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun setLanguageList(langList: ArrayList<CvLanguageResponseDto>) {
        // Starts from a fresh list, so calling this again replaces the earlier entries instead of
        // appending duplicates.
        cvLangList = arrayListOf()
        langList.forEach { item -> cvLangList.add(item.mapToRequestDto()) }
    }

    fun setLanguage(dto: CvLanguageResponseDto?) {
        // A null argument keeps the current entry, which starts as an empty CvLanguageResponseDto.
        if (dto != null)
            _languageResponseDto.value = dto
    }

    fun setLanguageSelected(name: String) {
        val languageSelected: String
        // The name must match exactly, case included. An unknown name gives an empty id but is
        // still kept as the description.
        val dto = languagesList.find { it.name.equals(name) }
        languageSelected = dto?.id ?: ""
        // The level is reset to null so that a level chosen for the previous language does not
        // carry over.
        _languageResponseDto.value = CvLanguageResponseDto(language = KeyValueDto(id = languageSelected, description = name), level = null)
    }

    fun setLanguageLevel(level: String) {
        // The level id is taken from the selected language's own levels in the catalogue. If the
        // language or the level is not found, the id is empty.
        val detail = languagesList.find { it.id == languageResponseDto.value.language?.id }
        val levelCode = LanguagesLevels.getLanguageByName(level)?.code.toString()
        val id = detail?.levels?.find { it.id == levelCode }?.id ?: ""

        // This sets the level on the current object rather than assigning a new value, so the
        // StateFlow emits nothing for this change. The level is still read when saving.
        languageResponseDto.value.level = KeyValueDto(id = id, description = level)
    }

    fun setSuccessState() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun hideErrorDialog() {
        // A null state clears both the loading and the error display.
        _serviceState.value = ServiceState(state = null)
    }

    /*
     * Analytics Events
     */

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun sendErrorAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                "error_server",
                "/area-privada/candidatos/perfil/curriculum/idiomas",
                GA4Parameters(
                    location = "perfil_curriculum",
                    content = "idiomas",
                    descError = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
                )
            )
        )
    }

    fun sendFormError(screen: String, errors: List<RFormValidationProtocol?>) {
        // Sends one event per form error. A null entry produces the text "null - null".
        errors.forEach { error ->
            val errorMessage = "${error?.title} - ${error?.errorMessageState?.value}"
            sendAnalytics(
                GA4AnalyticsEvent(
                    "error_form", screen,
                    GA4Parameters(
                        location = "perfil_curriculum",
                        content = "idiomas",
                        descError = errorMessage
                    )
                )
            )
        }
    }

    fun sendSaveAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/curriculum/idiomas",
                GA4Parameters(
                    location = "perfil_curriculum",
                    content = "idiomas",
                    destination = "guardar"
                )
            )
        )
    }

    /*
     * Save data
     */

    private suspend fun saveData() {
        coroutineScope {
            // LOADING is published before the request so the screen can show progress while it
            // runs.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // The call is awaited at once, so it runs in sequence. Any exception becomes null and
            // is treated as a failure.
            val successState = async {
                try {
                    myProfileV2ComposeService.updateLanguages(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        getLanguageList()
                    )
                } catch (e: Exception) {
                    null
                }
            }.await()
            // Success requires both a response and isSuccessful on it.
            setLangResult(successState != null && successState.isSuccessful)
        }
    }

    internal fun getLanguageList(): ArrayList<CvLanguageRequestDto> {
        // For example, if the list holds ids "en" and "fr", editing "fr" replaces index 1, while a
        // new "de" is appended as a third entry.
        val positionFound =
            cvLangList.indexOfFirst { it.languageId == _languageResponseDto.value.language?.id }
        if (positionFound != -1) {
            cvLangList[positionFound] = _languageResponseDto.value.mapToRequestDto()
        } else {
            cvLangList.add(_languageResponseDto.value.mapToRequestDto())
        }
        // Returns the same list instance, so the merge stays in cvLangList. Saving the same
        // language again replaces its entry rather than adding another.
        return cvLangList
    }

    private fun setLangResult(existsResult: Boolean) {
        if (existsResult) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

}
