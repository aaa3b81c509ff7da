/*
 * Holds the state for choosing and saving a candidate's job type. On creation it loads predicted
 * job types from the profile service. The screen then picks either a predicted label or a searched
 * entry, and saving sends the chosen id back to the service. Each state is kept in a private
 * mutable flow and exposed read-only. serviceState turns LOADING around each remote call, then
 * becomes null, SUCCESS or ERROR. Wherever both are read, a selected prediction wins over a
 * searched entry.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobTypeEditViewModel(
    private val myProfileComposeService: MyProfileComposeServiceImpl,
) : ViewModel() {
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    private var _predictions = MutableStateFlow<ArrayList<JobTypePredictedDto>>(arrayListOf())
    val predictions: StateFlow<ArrayList<JobTypePredictedDto>> = _predictions.asStateFlow()
    
    private var _selectedJobType = MutableStateFlow<SimpleKeyValueDto?>(null)
    val selectedJobType: StateFlow<SimpleKeyValueDto?> = _selectedJobType.asStateFlow()
    
    private var _searchedJobType = MutableStateFlow<SimpleKeyValueDto?>(null)
    val searchedJobType: StateFlow<SimpleKeyValueDto?> = _searchedJobType.asStateFlow()

    private var _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Predictions are requested as soon as the view model exists, so the screen starts in LOADING.
     */
    init {
        viewModelScope.launch {
            getJobTypePredictions()
        }
    }

    fun saveJobType() {
        viewModelScope.launch {
            saveData()
        }
    }

    /**
     * Resets to a null state whatever the current one is, so it clears SUCCESS as well as ERROR.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setSearchedJobType(jobType: SimpleKeyValueDto?) {
        _searchedJobType.value = jobType
    }

    /**
     * Matches the label against the loaded predictions, and the first equal label wins. A label
     * with no match clears the selection. A matched prediction with a null label gets an empty
     * description.
     */
    fun setPredictedJobType(jobType: String?) {
        val predictedJobType = _predictions.value.find { it.label == jobType }
        if (predictedJobType != null) {
            _selectedJobType.value = SimpleKeyValueDto(
                id = predictedJobType.id.toString(),
                description = predictedJobType.label ?: ""
            )
        } else {
            _selectedJobType.value = null
        }
    }

    fun sendJobTypeConfirmationAnalytics() {
        sendAnalytics(
            GA4ScreenViewEvent(
                screenName = "/area-privada/candidatos/perfil/wizard/jobtype/confirmacion"
            )
        )
        
        // Prefers the selected prediction's description over the searched one. It is null when
        // neither is set.
        val selectedJobType = _selectedJobType.value?.description 
            ?: _searchedJobType.value?.description
        
        // This flag looks only at the searched entry, so it reports "sin-sugerir" whenever a
        // search entry is set, even if a prediction is also selected.
        val predictedOrSearched = if (_searchedJobType.value != null) {
            "sin-sugerir"
        } else {
            "sugerido"
        }
        
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "jobtype_created",
                pageName = "/area-privada/candidatos/perfil/wizard/jobtype/confirmacion",
                parameters = GA4Parameters(
                    location = "wizard_jobtype",
                    content = "seleccionar",
                    destination = selectedJobType,
                    descError = predictedOrSearched
                )
            )
        )
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * After the call, setPredictionsResult resets the state to null whether or not a list came
     * back. A failed fetch therefore leaves an empty list and no error state.
     */
    private suspend fun getJobTypePredictions() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val result = myProfileComposeService.getCandidateJobTypes()
        setPredictionsResult(result)
    }

    /**
     * A null result keeps the list already held.
     */
    private fun setPredictionsResult(result: ArrayList<JobTypePredictedDto>?) {
        if (result != null) {
            _predictions.value = result
        }
        _serviceState.value = ServiceState(state = null)
    }

    private suspend fun saveData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        
        // Example: selected id "12" and searched id "40" sends 12. With neither set, 0L is sent.
        // The id string must be numeric for toLong.
        val jobTypeId = _selectedJobType.value?.id ?: _searchedJobType.value?.id
        val result =

            myProfileComposeService.createCandidateAdnJobType(workerId = jobTypeId?.toLong() ?: 0L)
        
        // The local manager is updated before the state flips to SUCCESS, so anything reacting to
        // SUCCESS already finds the job type recorded.
        updateCandidateInfoManagerJobType(result)
        setJobTypeResult(result)
    }

    /**
     * Runs only for a non-null response. It recomputes id and name with the same
     * selected-over-searched order as saveData, then records both along with the job-type flag.
     */
    private fun updateCandidateInfoManagerJobType(result: AdnJobTypeDto?) {
        if (result != null) {
            val jobTypeId = _selectedJobType.value?.id ?: _searchedJobType.value?.id
            candidateInfoManager.setCandidateJobTypeAssigned(jobTypeId, true)
            val jobTypeName = _selectedJobType.value?.description ?: _searchedJobType.value?.description
            candidateInfoManager.setCandidateJobTypeNameAssigned(jobTypeName, true)
            candidateInfoManager.setCandidateHasAdnJobType(true, true)
        }
    }

    /**
     * Any non-null response counts as SUCCESS, and a null one maps to ERROR.
     */
    private fun setJobTypeResult(result: AdnJobTypeDto?) {
        _serviceState.value = ServiceState(
            state = if (result != null) {
                ServiceStateTypes.SUCCESS
            } else {
                ServiceStateTypes.ERROR
            }
        )
    }
}
