/*
 * Holds the candidate's CV work experiences for a profile screen and keeps them in step with the
 * profile service. The screen reads three StateFlows: the experience data, the request state and
 * the open dialog. Loading fetches the list. Toggling the doesntHave flag or deleting the item
 * chosen through setExperienceToRemove changes local state first, then sends the whole list back
 * in one update. After a successful update, the candidate-info manager is told whether experience
 * exists, and its answer decides whether a job-application analytics event is sent.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class ExperiencesDataDisplayViewModel : ViewModel() {

    internal val myProfileV2Service = MyProfileV2ComposeService.instance
    /**
     * Set before deleteExperience runs. setUpdateResult clears it after every update, success or
     * failure, so a later delete with no new selection removes nothing.
     */
    private var experienceToRemove: CvExperienceResponseDetailDto? = null
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics: Analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    private val _experiences = MutableStateFlow(CvExperienceResponseDto())
    val experiences: StateFlow<CvExperienceResponseDto> = _experiences.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared.
     */
    fun loadExperiences() {
        viewModelScope.launch {
            getData()
        }
    }

    /**
     * The flag is stored locally first because updateExperience builds its request from current
     * state. checkUpdate = true skips the LOADING state, so no spinner shows for the toggle, but
     * SUCCESS or ERROR is still set afterwards.
     */
    fun doesNotHaveCheckUpdate(doesntHave: Boolean) {
        _experiences.value = _experiences.value.copy(doesntHave = doesntHave)
        viewModelScope.launch {
            updateExperience(checkUpdate = true)
        }
    }

    fun deleteExperience() {
        viewModelScope.launch {
            // The item is taken out of the list before the request, so the body sent below no
            // longer contains it. If experienceToRemove is null, nothing is removed and the
            // unchanged list is re-sent.
            // A new list: StateFlow skips a value equal to the current one, so the list changed in
            // place would never reach the screen.
            _experiences.value = _experiences.value.copy(experiences = ArrayList(_experiences.value.experiences).apply { remove(experienceToRemove) })
            updateExperience()
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun showSpinner() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    /**
     * Sets the state to null rather than SUCCESS, so this clears LOADING as well as ERROR.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun setExperienceToRemove(experience: CvExperienceResponseDetailDto?) {
        experienceToRemove = experience
    }

    private fun sendAnalytics(
        event: Event,
    ) {
        analytics.sendEvent(event)
    }

    /**
     * Sets LOADING, runs the fetch in a child coroutine and waits for it. Any exception becomes
     * null, which setExperiencesResult turns into ERROR.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val getExperiences = async {
            try {
                myProfileV2Service.getCvExperiences(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId
                )
            } catch (e: java.lang.Exception) {
                null
            }
        }

        setExperiencesResult(getExperiences.await())
    }

    /**
     * When doesntHave is true, the list is sent as null rather than empty. For example, switching
     * the flag on with three stored items sends (true, null) while the three items stay in local
     * state.
     */
    private suspend fun updateExperience(checkUpdate: Boolean = false) = coroutineScope {
        if (!checkUpdate) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        }
        val updateAsync: Deferred<Response<Void>?> = async {
            try {
                myProfileV2Service.updateCvExperience(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    CvExperienceRequestDto(
                        _experiences.value.doesntHave,
                        if (_experiences.value.doesntHave) {
                            null
                        } else {
                            getArrayOfExperiences()
                        }
                    )
                )
            } catch (e: java.lang.Exception) {
                null
            }
        }

        // A thrown exception and a missing response both arrive here as null, which
        // setUpdateResult treats as failure.
        setUpdateResult(updateAsync.await()?.isSuccessful)
    }

    /**
     * Maps each current item to its request form, keeping the order of the state list.
     */
    internal fun getArrayOfExperiences() =
        ArrayList(_experiences.value.experiences.map { it.mapToRequestDto() })

    /**
     * convertDatesToUTC is called before the result is published, so collectors never see the list
     * before that call.
     */
    private fun setExperiencesResult(result: CvExperienceResponseDto?) {
        if (result != null) {
            result.convertDatesToUTC()
            _experiences.value = result

            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    internal fun setUpdateResult(result: Boolean?) {
        // Only an explicit true counts as success. False (an unsuccessful response) and null (an
        // exception) both set ERROR.
        if (result == true) {
            _experiences.value = _experiences.value.copy()
            checkCandidateJobApplication()
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
        experienceToRemove = null
    }

    /**
     * Experience counts as present when the candidate declared having none or at least one item
     * remains. For example, deleting the only item while doesntHave is false passes false.
     */
    private fun checkCandidateJobApplication() {
        candidateInfoManager.setCandidateHasExperience(
            _experiences.value.doesntHave
                || !_experiences.value.experiences.isEmpty(),
            true
        )
        // The analytics event is sent only when the manager's check returns true.
        if (candidateInfoManager.sendCandidateJobApplication()) {
            sendGA4Analytics()
        }
    }

    /**
     * Only the first matching navigation flag is consumed per call. The improve-campaign flag sets
     * its own type; the CV-builder flag only resets itself and leaves the current type unchanged;
     * with neither flag, the type becomes PROFILE_CV. The event is then built from whatever type
     * the manager holds.
     */
    private fun sendGA4Analytics() {
        if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
            GA4OpenJobApplicationManager.improveCampaignNavigation = false
            GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
        } else if (GA4OpenJobApplicationManager.cvBuilderNavigation) {
            GA4OpenJobApplicationManager.cvBuilderNavigation = false
        } else {
            GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
        }
        sendAnalytics(GA4OpenJobApplicationManager.getOJAAnalyticsEvent())
    }
}
