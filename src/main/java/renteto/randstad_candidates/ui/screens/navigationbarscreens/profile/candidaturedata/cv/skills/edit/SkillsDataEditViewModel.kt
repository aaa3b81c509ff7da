/*
 * Holds an editable list of CV skills, the text of the skill being typed, and the state of a save
 * request. setSkillList seeds the list and marks the form as loaded. addSkillToList and
 * removeSkill then change it by publishing a new ArrayList each time. saveSkills sends the current
 * list and maps the response, or an IOException, to SUCCESS or ERROR, which hideDialog clears. The
 * analytics helpers send a GA4 event for a save and for a server error.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class SkillsDataEditViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService) : ViewModel() {

    /**
     * Both are built once from the application context when the view model is created, and
     * analytics is given the candidate info manager.
     */
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)
    private val _skillList: MutableStateFlow<ArrayList<String>> = MutableStateFlow(arrayListOf())
    val skillList = _skillList.asStateFlow()

    private val _skillToAdd: MutableStateFlow<String> = MutableStateFlow("")
    val skillToAdd = _skillToAdd.asStateFlow()


    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType = _dialogType.asStateFlow()

    private val _serviceState: MutableStateFlow<ServiceState> =
        MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    private val _formLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val formLoaded = _formLoaded.asStateFlow()

    /**
     * Each call replaces the whole list and sets formLoaded to true, even if the form was already
     * loaded.
     */
    fun setSkillList(skillList: ArrayList<String>) {
        _skillList.value = skillList
        _formLoaded.value = true
    }

    fun saveSkills() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun hideDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * LOADING is set before the request. The payload is the list as it stands at that moment. Only
     * IOException is caught, so any other exception leaves the launched coroutine.
     */
    private suspend fun saveData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        try {
            val response = myProfileV2ComposeService.updateCvSkills(payload = _skillList.value)
            setSkillSaveResult(response)
        } catch (e: IOException) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun setSkillSaveResult(response: Response<*>) {
        // Retrofit's isSuccessful is true only for HTTP codes 200 to 299, and the response body is
        // not read.
        if (response.isSuccessful) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    fun skillToAdd(skill: String) {
        _skillToAdd.value = skill
    }

    /**
     * Blank input is checked before trimming. For example, "  Excel " adds "Excel" and clears the
     * field, while "   " changes nothing. Duplicates are not filtered. Building a new ArrayList
     * gives the StateFlow a new value to emit.
     */
    fun addSkillToList() {
        if (_skillToAdd.value.isNotBlank()) {
            _skillList.value = ArrayList(_skillList.value).apply { add(_skillToAdd.value.trim()) }
            _skillToAdd.value = ""
        }
    }

    /**
     * i must be in 0 until size, otherwise removeAt throws IndexOutOfBoundsException. The copy
     * leaves the published list unchanged until the new list replaces it.
     */
    fun removeSkill(i: Int) {
        val list = _skillList.value.toMutableList()
        list.removeAt(i)
        _skillList.value = ArrayList(list)
    }

    fun sendSaveAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/area-privada/candidatos/perfil/curriculum/habilidades",
                parameters = GA4Parameters(
                    location = "perfil_curriculum",
                    content = "habilidades",
                    destination = "guardar"
                )
            )
        )
    }

    fun sendErrorAnalytic() {
        // The error message text is read from string resources and sent as the event's descError.
        val param = RandstadApplication.context.getString(es.randstad.empleo.R.string.randstad_error_dialog_message)
        sendAnalytics(
            GA4AnalyticsEvent(
                "error_server",
                "/area-privada/candidatos/perfil/curriculum/habilidades",
                GA4Parameters(
                    location = "perfil_curriculum",
                    content = "habilidades",
                    descError = param
                )
            )
        )
    }
}
