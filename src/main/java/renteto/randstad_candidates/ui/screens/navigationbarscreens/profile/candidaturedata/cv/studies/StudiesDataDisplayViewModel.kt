/*
 * Holds a candidate's CV studies as UI state, loads them from the profile service and sends every
 * local change back to it. Loading goes getStudies → getData → setStudiesResult, while the
 * "doesn't have" toggle and deleteStudy change _studies first and then call updateStudies, which
 * builds its request from that same state. serviceState carries LOADING, SUCCESS or ERROR for each
 * call, and dialogType is set only from outside. A successful update also refreshes the
 * candidate's study flag and may send a job application analytics event.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class StudiesDataDisplayViewModel : ViewModel() {

    private val myProfileV2Service = MyProfileV2ComposeService.instance

    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())

    private val analytics = Analytics(RandstadApplication.getContext(), candidateInfoManager)

    /**
     * Starts as an empty response object until getData publishes the server result.
     */
    private val _studies: MutableStateFlow<CvStudiesResponseDto> = MutableStateFlow(CvStudiesResponseDto())
    val studies = _studies.asStateFlow()


    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    /**
     * Set through setStudyToRemove before deleteStudy runs, and cleared in setUpdateResult after
     * every update, whether it succeeded or failed.
     */
    private var studyToRemove: CvStudiesResponseDetailDto? = null

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType = _dialogType.asStateFlow()

    fun getStudies() {
        viewModelScope.launch {
            getData()
        }
    }

    fun doesNotHaveCheckUpdate(doesntHave: Boolean) {
        _studies.value = _studies.value.copy(doesntHave = doesntHave)
        // The flag is written into _studies first because updateStudies reads it from there;
        // passing true skips the LOADING state, so toggling the checkbox shows no spinner.
        viewModelScope.launch { updateStudies(true) }
    }

    /**
     * If studyToRemove is null or not in the list, remove changes nothing and the unchanged list
     * is still sent to the server.
     */
    fun deleteStudy() {
        viewModelScope.launch {
            // A new list, as StateFlow skips a value equal to the current one.
            _studies.value = _studies.value.copy(studies = ArrayList(_studies.value.studies).apply { remove(studyToRemove) })
            updateStudies()
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun showSpinner() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    fun hideErrorDialog() {
        // A null state clears the error dialog without marking the call as a success.
        _serviceState.value = ServiceState(state = null)
    }

    fun setStudyToRemove(study: CvStudiesResponseDetailDto?) {
        studyToRemove = study
    }

    private fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private suspend fun getData() {
        coroutineScope {
            // LOADING is posted before the request starts, so the UI shows the spinner for the
            // whole call.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val studiesCall = async {
                // A failed request is reported as a null result
                try {
                    myProfileV2Service.getCvStudies(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // A null result, from either a null response or a caught exception, turns into the
            // ERROR state in setStudiesResult.
            setStudiesResult(studiesCall.await())
        }
    }

    private suspend fun updateStudies(checkUpdate: Boolean = false) {
        coroutineScope {
            if (!checkUpdate) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            }
            val studiesUpdate = async {
                // A failed request is reported as a null result
                try {
                    val requestDto = CvStudiesRequestDto(
                        doesntHave = _studies.value.doesntHave,
                        studies = if (_studies.value.doesntHave) {
                            null
                        } else {
                            getArrayOfStudies()
                        }
                    )
                    myProfileV2Service.updateCvStudies(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        requestDto
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // Both a caught exception and a response with isSuccessful false end up as a non-true
            // value, which setUpdateResult treats as a failure.
            setUpdateResult(studiesUpdate.await()?.isSuccessful)
        }
    }

    /**
     * Maps each displayed study, in list order, to a request detail object; for example, a list of
     * 3 studies gives 3 request entries.
     */
    private fun getArrayOfStudies(): ArrayList<CvStudyRequestDetailDto> {
        val array = ArrayList<CvStudyRequestDetailDto>()
        _studies.value.studies.forEach { item ->
            array.add(CvStudyRequestDetailDto().mapCandidateRequestDetailDto(item))
        }
        return array
    }

    private fun setStudiesResult(studiesResponse: CvStudiesResponseDto?) {
        if (studiesResponse != null) {
            // convertDatesToUTC changes the response object in place before it is published to the
            // state flow.
            val result = studiesResponse.apply {
                convertDatesToUTC()
            }
            _studies.value = result
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun setUpdateResult(result: Boolean?) {
        // Only an explicit true counts as success; null (no response) and false both lead to
        // ERROR.
        if (result != null && result) {
            _studies.value = _studies.value.copy()
            checkCandidateJobApplication()
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
        studyToRemove = null
    }

    private fun checkCandidateJobApplication() {
        // True when the candidate has declared having no studies or has at least one. For example,
        // doesntHave false with an empty list gives false.
        val hasStudyData = _studies.value.doesntHave
                || _studies.value.studies.isNotEmpty()
        candidateInfoManager.setCandidateHasStudy(hasStudyData, true)
        // The GA4 event is sent only when the manager reports that a job application was sent.
        if (candidateInfoManager.sendCandidateJobApplication()) sendGA4Analytics()
    }

    /**
     * The navigation flags are checked in order: improveCampaignNavigation is reset and sets its
     * type, cvBuilderNavigation is only reset and keeps the current type, and otherwise the type
     * becomes PROFILE_CV. The event is sent in all three cases.
     */
    private fun sendGA4Analytics() {
        if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
            GA4OpenJobApplicationManager.improveCampaignNavigation = false
            GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
        } else if (GA4OpenJobApplicationManager.cvBuilderNavigation) {
            GA4OpenJobApplicationManager.cvBuilderNavigation = false
        } else GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
        sendAnalytics(GA4OpenJobApplicationManager.getOJAAnalyticsEvent())
    }

}
