/*
 * Backs the screen that edits the candidate's work situation and saves it through the profile
 * service. setProfessionalData seeds the request DTO and the chosen job type from the display
 * data. The setters turn the picked texts into ids or values by looking them up in the option
 * lists. They change fields of the current DTO in place without assigning a new value, so
 * workSituation does not emit on those edits. saveWorkSituation sends the DTO as it stands. If the
 * response is successful, one GA4 select_content event is sent for each filled field before the
 * state becomes SUCCESS, and otherwise it becomes ERROR.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.ProfileWorkSituationRequestDto
import renteto.randstad_candidates.repository.interceptors.cache.JsonDataHelper
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class WorkSituationEditViewModel(
    private val myProfileComposeV2Service: MyProfileV2ComposeServiceImpl
) : ViewModel() {

    private var _workSituation = MutableStateFlow(ProfileWorkSituationRequestDto())
    val workSituation: StateFlow<ProfileWorkSituationRequestDto> = _workSituation.asStateFlow()

    private var _searchedJobType: MutableStateFlow<SimpleKeyValueDto?> = MutableStateFlow(null)
    val searchedJobType: StateFlow<SimpleKeyValueDto?> = _searchedJobType.asStateFlow()

    private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    private var _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    private val type: Type = object : TypeToken<ArrayList<SimpleKeyValueDto>>() {}.type

    private val jsonData: String = JsonDataHelper.getJsonDataFromNode(RandstadApplication.context, "activeJobSearch").orEmpty()

    /**
     * Built once when the view model is created from the "activeJobSearch" JSON node. It maps a
     * picked description to its id, and after a save it maps the stored id back to the description
     * for analytics.
     */
    val activeJobSearchTypes: ArrayList<SimpleKeyValueDto> = Gson().fromJson(jsonData, type)
    val desiredSalaryRanges = UtilsCommonsService.salaryRangesTypes

    /**
     * A null argument leaves all state unchanged. A missing wished job type becomes an entry with
     * an empty id and description, which sendSelectContentAnalytics then skips.
     */
    fun setProfessionalData(initialData: ProfileProfessionalDataResponseDto?) {
        initialData?.let {
            _workSituation.value = it.mapToWorkSituationRequestDto()
            _searchedJobType.value = SimpleKeyValueDto(it.wishedJobtype?.id ?: "", it.wishedJobtype?.description ?: "")
        }
    }

    fun setActiveJobSearch(jobSearch: String) {
        // Matches on the exact description. Text with no matching entry stores null, which clears
        // the field.
        _workSituation.value.activeJobSearch = activeJobSearchTypes.find { it.description == jobSearch }?.id
    }

    fun setDesiredSalary(salary: String) {
        // Stores the matching range's value as a string, so a range whose value is 3 is stored as
        // "3". A name with no match stores null.
        _workSituation.value.salary = desiredSalaryRanges.find { it.name == salary }?.value?.toString()
    }

    fun setSearchedJobType(simpleKeyValueDto: SimpleKeyValueDto?) {
        // Keeps the displayed selection and the id sent in the request in step, and null clears
        // both.
        _searchedJobType.value = simpleKeyValueDto
        _workSituation.value.wishedJobTypeId = simpleKeyValueDto?.id
    }

    fun saveWorkSituation() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun hideErrorDialog() {
        // Returning to a default ServiceState dismisses the error without starting another
        // request.
        _serviceState.value = ServiceState()
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Token and candidate id are left to the service defaults
            val result = myProfileComposeV2Service.updateWorkSituation(
                dto = _workSituation.value
            )
            setWorkSituationResult(result)
        }
    }

    private fun setWorkSituationResult(response: Response<*>?) {
        // A null response counts as a failure, so it sends no analytics and sets ERROR.
        if (response?.isSuccessful == true) {
            sendSelectContentAnalytics()
        }

        _serviceState.value = ServiceState(
            state = if (response?.isSuccessful == true) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR
        )
    }

    private fun sendSelectContentAnalytics() {
        // Each field produces its own event only when it holds a non-empty id or value. The
        // description is found by reversing the lookup done by its setter.
        if (_workSituation.value.activeJobSearch?.isNotEmpty() == true) {
            selectContentAnalytic("trabajo", activeJobSearchTypes.find { it.id == _workSituation.value.activeJobSearch }?.description)
        }

        if (_workSituation.value.salary?.isNotEmpty() == true) {
            // Compares value.toString() with the stored string, which is the same conversion
            // setDesiredSalary uses, so a salary stored as "3" finds the range whose value is 3.
            selectContentAnalytic("salario", desiredSalaryRanges.find { it.value.toString() == _workSituation.value.salary }?.description)
        }

        if (_searchedJobType.value?.id?.isNotEmpty() == true) {
            selectContentAnalytic("puesto", _searchedJobType.value?.description)
        }
    }

    /**
     * The field label ("trabajo", "salario" or "puesto") is sent as content, and the chosen
     * description is sent as destination. The destination is null when the reverse lookup found no
     * match.
     */
    private fun selectContentAnalytic(itemId: String, contentId: String?) {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/area-privada/candidatos/perfil/situacion-laboral/editar",
                parameters = GA4Parameters(
                    location = "perfil_situacion_laboral",
                    content = itemId,
                    destination = contentId
                )
            )
        )
    }
}
