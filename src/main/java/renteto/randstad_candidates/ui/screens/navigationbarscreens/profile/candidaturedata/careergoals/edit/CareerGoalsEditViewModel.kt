/*
 * Holds the career goals form as a ProfileWorkSituationRequestDto in a StateFlow. Each setter
 * replaces the DTO with a new one that changes one field and copies the other two.
 * setProfessionalData seeds the form, the setters turn the labels the screen shows into ids or
 * values, and saveCareerGoals sends the current DTO and reports LOADING, then SUCCESS or ERROR,
 * through serviceState. The job search options are parsed with Gson from the activeJobSearch node
 * read through JsonDataHelper, and the salary ranges come from UtilsCommonsService.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.careergoals.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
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

/**
 * Career goals edition: active job search, desired salary and wished job type, saved together as
 * the candidate's work situation.
 */
class CareerGoalsEditViewModel(
    private val myProfileComposeV2Service: MyProfileV2ComposeServiceImpl
) : ViewModel() {

    private var _careerGoals = MutableStateFlow(ProfileWorkSituationRequestDto())
    val careerGoals: StateFlow<ProfileWorkSituationRequestDto> = _careerGoals.asStateFlow()

    /**
     * Kept apart from careerGoals because the request stores only the id, while the screen also
     * needs the description.
     */
    private var _searchedJobType: MutableStateFlow<SimpleKeyValueDto?> = MutableStateFlow(null)
    val searchedJobType: StateFlow<SimpleKeyValueDto?> = _searchedJobType.asStateFlow()

    private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    private var _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * SimpleKeyValueDto items rather than untyped maps.
     */
    private val type: Type = object : TypeToken<ArrayList<SimpleKeyValueDto>>() {}.type

    private val jsonData: String? = JsonDataHelper.getJsonDataFromNode(RandstadApplication.context, "activeJobSearch")

    /**
     * Parsed once, during construction. setActiveJobSearch matches the option descriptions against
     * the label the user picked.
     */
    val activeJobSearchTypes: ArrayList<SimpleKeyValueDto> = Gson().fromJson(jsonData, type)
    /**
     * setDesiredSalary matches a range by its name and stores that range's value converted with
     * toString.
     */
    val desiredSalaryRanges = UtilsCommonsService.salaryRangesTypes

    fun setProfessionalData(initialData: ProfileProfessionalDataResponseDto?) {
        // A null argument leaves the current form and job type untouched.
        initialData?.let {
            _careerGoals.value = it.mapToWorkSituationRequestDto()
            // A missing wished job type becomes a SimpleKeyValueDto with empty id and description,
            // not null.
            _searchedJobType.value = SimpleKeyValueDto(it.wishedJobtype?.id ?: "", it.wishedJobtype?.description ?: "")
        }
    }

    /**
     * The item is the option's description; one with no match clears the field.
     */
    fun setActiveJobSearch(jobSearch: String) {
        _careerGoals.value = _careerGoals.value.let {
            ProfileWorkSituationRequestDto(activeJobSearchTypes.find { type -> type.description == jobSearch }?.id, it.salary, it.wishedJobTypeId)
        }
    }

    fun setDesiredSalary(salary: String) {
        _careerGoals.value = _careerGoals.value.let {
            // A salary label that matches no range name stores null as the salary.
            ProfileWorkSituationRequestDto(it.activeJobSearch, desiredSalaryRanges.find { range -> range.name == salary }?.value?.toString(), it.wishedJobTypeId)
        }
    }

    /**
     * Updates both flows together: the full pair for display and only its id in the request.
     * Passing null clears both.
     */
    fun setSearchedJobType(simpleKeyValueDto: SimpleKeyValueDto?) {
        _searchedJobType.value = simpleKeyValueDto
        _careerGoals.value = _careerGoals.value.let {
            ProfileWorkSituationRequestDto(it.activeJobSearch, it.salary, simpleKeyValueDto?.id)
        }
    }

    fun saveCareerGoals() {
        viewModelScope.launch {
            // LOADING is published before the request starts, so the screen can show progress
            // while it runs.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // A failed request comes back as an error response, not as an exception.
            val successful = myProfileComposeV2Service.updateWorkSituation(dto = _careerGoals.value)?.isSuccessful == true
            // A null response and an unsuccessful one both end in ERROR, since only isSuccessful
            // == true counts.
            _serviceState.value = ServiceState(
                state = if (successful) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR
            )
        }
    }

    fun hideErrorDialog() {
        // Replaces whatever outcome was stored, success or error, with a new default ServiceState.
        _serviceState.value = ServiceState()
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun sendAnalytics(event: Event) {
        // Sends through the Analytics instance built from the application context when the view
        // model was created.
        analytics.sendEvent(event)
    }
}
