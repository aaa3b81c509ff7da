/*
 * Backs the screen that edits one study entry of the candidate's CV. The screen hands over the
 * existing study list and the entry being edited, then calls getKnowledge to load the study-level
 * catalogue. The setters write the user's choices straight into the entry held by
 * studyResponseDto. saveStudyData sends the existing studies plus that entry in one update call.
 * serviceState reports LOADING, ERROR, SUCCESS or null (idle) to the UI, and the analytics helpers
 * send GA4 events for views, form errors, server errors and the save action.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import java.util.Date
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
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.repository.services.compose.CommonsComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class StudiesDataEditViewModel : ViewModel() {
    private val commonsService: CommonsComposeService = CommonsComposeService.instance
    private val myProfileV2Service: MyProfileV2ComposeService =
        MyProfileV2ComposeService.instance

    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)
    /**
     * The candidate's existing studies, set through setStudyDto. getStudies sends each of them
     * ahead of the edited entry, so if this is never set, the update carries only the edited
     * entry.
     */
    private var cvStudyList: CvStudiesResponseDto = CvStudiesResponseDto()

    /**
     * The entry under edit. The setters below change fields on the object this flow already holds
     * and do not assign a new value to the flow.
     */
    private val _studyResponseDto = MutableStateFlow(CvStudiesResponseDetailDto())
    val studyResponseDto: StateFlow<CvStudiesResponseDetailDto> = _studyResponseDto.asStateFlow()
    /**
     * Study-level catalogue, where each level carries its specialities. setLevel and setDegree
     * look up ids here, so they only find ids after getKnowledge has filled it.
     */
    private val _knowledgeList = MutableStateFlow<ArrayList<KnowledgeDto>>(arrayListOf())

    val knowledgeList: StateFlow<ArrayList<KnowledgeDto>> = _knowledgeList.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType = _dialogType.asStateFlow()
    /**
     * Set to LOADING at the start of each service call. A load that succeeds resets it to null,
     * and a save that succeeds sets it to SUCCESS. Any failure sets it to ERROR.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    fun getKnowledge() {
        viewModelScope.launch { getData() }
    }

    fun saveStudyData() {
        viewModelScope.launch { saveData() }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setStudyDto(list: CvStudiesResponseDto) {
        cvStudyList = list
    }

    fun setStudy(value: CvStudiesResponseDetailDto?) {
        value?.let { _studyResponseDto.value = it }
    }

    /**
     * A degree belongs to a level, so both are cleared together.
     */
    fun resetLevelDto() {
        _studyResponseDto.value.level = null
        _studyResponseDto.value.degree = null
    }

    /**
     * Looks up the id by matching the level name in the catalogue, and falls back to an empty id
     * when nothing matches. The degree is cleared because the old one may not exist under the new
     * level.
     */
    fun setLevel(level: String) {
        _studyResponseDto.value.level =
            KeyValueDto(_knowledgeList.value.firstOrNull { knowledge -> knowledge.knowledgename == level }?.knowledgeid.orEmpty(),
                level)
        _studyResponseDto.value.degree = null
    }

    /**
     * Finds the level by the id that setLevel stored, then finds the speciality by name within it.
     * If no level is set, or either lookup misses, the id falls back to empty while the name is
     * still kept.
     */
    fun setDegree(degree: String) {
        _studyResponseDto.value.degree =
            KeyValueDto(_knowledgeList.value.firstOrNull { knowledge -> knowledge.knowledgeid == _studyResponseDto.value.level?.id }?.specialities?.firstOrNull { speciality -> speciality.knowledgeSpecialityName == degree }?.knowledgeSpecialityId
                .orEmpty(),
                degree)
    }

    fun setCenter(center: String) {
        _studyResponseDto.value.center = center
    }

    fun setCurrentlyStudying(value: Boolean) {
        _studyResponseDto.value.currentlyStudying = value
        // When the flag is turned off, any earlier endDate is left as it was.
        if (value) _studyResponseDto.value.endDate = null
    }

    fun setBeginDate(date: Date) {
        _studyResponseDto.value.beginDate = date
    }

    fun setEndDate(date: Date) {
        _studyResponseDto.value.endDate = date
    }

    fun setComment(comment: String) {
        _studyResponseDto.value.comment = comment
    }

    fun setSuccessState() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }

    fun hideErrorDialog() {
        // A null state means idle, which hides any loading or error UI driven by serviceState.
        _serviceState.value = ServiceState(state = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun sendErrorAnalytic() {
        // The same user-facing error message text is sent as the analytics error description.
        val errorDescription =
            RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
        sendAnalytics(GA4AnalyticsEvent(
            eventType = "error_server",
            pageName = "/area-privada/candidatos/perfil/curriculum/estudios",
            parameters = GA4Parameters(location = "perfil_curriculum",
                content = "estudios",
                descError = errorDescription)
        ))
    }

    fun sendFormError(screen: String, errors: List<RFormValidationProtocol?>) {
        // Sends one event per entry. For a null entry, both template parts render as "null".
        errors.forEach { error ->
            val errorDescription = "${error?.title} - ${error?.errorMessageState?.value}"
            sendAnalytics(GA4AnalyticsEvent(
                eventType = "error_form",
                pageName = screen,
                parameters = GA4Parameters(location = "perfil_curriculum",
                    content = "estudios",
                    descError = errorDescription)
            ))
        }
    }

    fun sendSaveAnalytic() {
        sendAnalytics(GA4AnalyticsEvent(
            eventType = "select_content",
            pageName = "/area-privada/candidatos/perfil/curriculum/estudios",
            parameters = GA4Parameters(location = "perfil_curriculum",
                content = "estudios",
                destination = "guardar")
        ))
    }

    // *** SERVICE FUNCTIONS *** //

    private suspend fun getData() {
        // coroutineScope suspends until the async child finishes, so the state is set before
        // getData returns.
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Any exception is turned into null, which setKnowledgeResult then reports as ERROR.
            val knowledgeCall = async {
                try {
                    commonsService.getKnowledges(
                        KnowledgesGroupTypes.STUDY_LEVELS.code)
                } catch (exception: Exception) {
                    null
                }
            }
            setKnowledgeResult(knowledgeCall.await())
        }
    }

    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // The payload is built by getStudies when this block runs, so it reflects the entry's
            // fields at that moment.
            val studiesUpdate = async {
                try {
                    myProfileV2Service.updateCvStudies(accessToken = RandstadApplication.accessToken,
                        candidateId = RandstadApplication.candidateId,
                        payload = CvStudiesRequestDto(false, getStudies()))
                } catch (exception: Exception) {
                    null
                }
            }
            // A thrown call gives null here, and so does the safe call on it. Both count as
            // failure in setUpdateResult.
            setUpdateResult(studiesUpdate.await()?.isSuccessful)
        }
    }

    /**
     * A successful load returns the state to idle (null) rather than SUCCESS, so loading the
     * catalogue does not trigger the UI's success handling.
     */
    private fun setKnowledgeResult(response: ArrayList<KnowledgeDto>?) {
        response?.let {
            _knowledgeList.value = it
            _serviceState.value = ServiceState(state = null)
        } ?: run {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun setUpdateResult(response: Boolean?) {
        // Candidate info is updated before SUCCESS is published, so its analytics are sent before
        // the screen reacts to the success.
        if (response == true) {
            checkCandidateJobApplication()
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Maps every existing study and then appends the edited entry last. For example, two studies
     * in cvStudyList give a three-item request list.
     */
    private fun getStudies(): ArrayList<CvStudyRequestDetailDto> {
        val studies = arrayListOf<CvStudyRequestDetailDto>()
        cvStudyList.studies.forEach { studyResponseDto ->
            studies.add(CvStudyRequestDetailDto().mapCandidateRequestDetailDto(studyResponseDto))
        }
        studies.add(
            CvStudyRequestDetailDto().mapCandidateRequestDetailDto(_studyResponseDto.value)
        )
        return studies
    }

    private fun checkCandidateJobApplication() {
        // Records in the candidate info that the candidate now has a study. The job-application
        // analytics are sent only when sendCandidateJobApplication returns true.
        candidateInfoManager.setCandidateHasStudy(hasStudy = true,
            confirm = true)

        if (candidateInfoManager.sendCandidateJobApplication()) sendGA4Analytics()
    }

    private fun sendGA4Analytics() {
        with(GA4OpenJobApplicationManager) {
            sendAnalytics(event = GA4ScreenViewEvent(screenName = getPageName()))
            // The screen view is sent first. Then the navigation flags choose the type: an
            // improve-campaign flag is consumed and sets its own type, a CV-builder flag is only
            // consumed and keeps the current type, and otherwise PROFILE_CV is used. The resulting
            // event is sent after that.
            when {
                improveCampaignNavigation -> {
                    improveCampaignNavigation = false
                    setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
                }

                cvBuilderNavigation -> {
                    cvBuilderNavigation = false
                }

                else -> setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
            }
            sendAnalytics(getOJAAnalyticsEvent())
        }
    }
}
