/*
 * Loads the candidate's CV skills for display and tracks the request as a loading, success or
 * error state. getSkills launches getData in viewModelScope, which sets LOADING, awaits the
 * service and passes the result to setSkillsResult. That method turns a null result into ERROR and
 * a list into the new skill list plus SUCCESS. hideErrorDialog clears the state afterwards.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class SkillsDataDisplayViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService) : ViewModel() {

    private val _skillList: MutableStateFlow<ArrayList<String>> = MutableStateFlow(arrayListOf())
    val skillList = _skillList.asStateFlow()

    /**
     * Starts in LOADING, so progress is shown even before getSkills is first called.
     */
    private val _serviceState: MutableStateFlow<ServiceState> =
        MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState = _serviceState.asStateFlow()

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    private val dialogType = _dialogType.asStateFlow()
    fun getSkills() {
        viewModelScope.launch {
            getData()
        }
    }

    fun hideErrorDialog() {
        // Sets a null state, so none of LOADING, SUCCESS or ERROR stays active.
        _serviceState.value = ServiceState(state = null)
    }

    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val skills = myProfileV2ComposeService.getCvSkills()
        setSkillsResult(skills)
    }

    private fun setSkillsResult(skills: ArrayList<String>?) {
        // A null result counts as failure and keeps the previous list, while an empty list still
        // counts as success.
        skills?.let { skillList ->
            _skillList.value = skillList
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } ?: run {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
