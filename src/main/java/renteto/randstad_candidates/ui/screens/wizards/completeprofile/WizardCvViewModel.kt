/*
 * Drives a CV wizard in which a candidate either uploads a CV file for the server to parse or
 * fills in experiences, studies, languages and skills by hand, and then saves them to the profile.
 * Each section is held twice: in a StateFlow list that the UI observes, and in a mirror inside
 * cvBuilderDto that the save methods send. Add, update and remove keep both copies in step at the
 * same index. uploadData sends whatever cvDto holds, so setCvDto must run first. Saving runs
 * experiences and languages in parallel, then studies, then skills, and then reports the outcome
 * through serviceState and an open-job-application analytic.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.CvDto
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.WizardProfileDialogType
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto
import renteto.randstad_candidates.model.candidate.skill.CvSkillDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.model.wizards.cvbuilder.CvBuilderRequestDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.ProgressRequestDocBody
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * Work started by the public methods runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
class WizardCvViewModel : ViewModel() {
    internal val myProfileComposeService: MyProfileComposeService = MyProfileComposeService.instance
    internal val myProfileV2ComposeService: MyProfileV2ComposeService = MyProfileV2ComposeService.instance
    /**
     * Holds only the most recent upload, so cancelUploadDocs can stop it.
     */
    private var uploadJob: Job? = null
    /**
     * Set to true before the parse request is made and never reset here, so parseCvData triggers
     * at most one parse per ViewModel, even when that parse fails or comes back empty.
     */
    private var hasParsed = false
    private val candidateInfoManager: CandidateInfoManager = CandidateInfoManager(
        RandstadApplication.context
    )

    /**
     * Edition indexes use -1 to mean that the next onXUpdate call adds an entry. Any other value
     * is the position to overwrite in both the flow list and cvBuilderDto. They are set back to -1
     * after every update or removal.
     */
    var experienceEditionIndex = -1
    var studyEditionIndex = -1
    var langEditionIndex = -1

    private val analytics: Analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Read only by sendOJAAnalytic, where it takes precedence over the mode and origin checks.
     */
    internal var fromParseCvError = false

    /**
     * Compared against "cvWizardMin" in sendOJAAnalytic. Any other value selects the
     * profile-upload analytic types.
     */
    var origin = "cvWizardMin"

    /**
     * Receives the base64 file content and the file name in setCvDto and is serialized by
     * uploadData.
     */
    private var cvDto = CvDto()
    /**
     * The setter is private, but its fields and lists are mutated in place by the add, update,
     * remove and check methods below.
     */
    var cvBuilderDto: CvBuilderRequestDto = CvBuilderRequestDto()
        private set

    /**
     * A null state means no dialog is shown. LOADING, SUCCESS and ERROR are set by the parse and
     * save chains.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _experiences =
        MutableStateFlow<List<CvExperienceResponseDetailDto>>(arrayListOf())
    val experiences: StateFlow<List<CvExperienceResponseDetailDto>> =
        _experiences.asStateFlow()

    private val _studies =
        MutableStateFlow<List<CvStudiesResponseDetailDto>>(arrayListOf())
    val studies: StateFlow<List<CvStudiesResponseDetailDto>> =
        _studies.asStateFlow()

    private val _languages =
        MutableStateFlow<List<CvLanguageResponseDto>>(arrayListOf())
    val languages: StateFlow<List<CvLanguageResponseDto>> =
        _languages.asStateFlow()

    private val _skills =
        MutableStateFlow<List<CvSkillDto>>(arrayListOf())
    val skills: StateFlow<List<CvSkillDto>> =
        _skills.asStateFlow()

    private val _selectedFiles = MutableStateFlow<List<RandstadFileBO>>(emptyList())
    val selectedFiles: StateFlow<List<RandstadFileBO>> = _selectedFiles
        .asStateFlow()

    private val _mode = MutableStateFlow(WizardCvMode.MANUAL)
    val mode: StateFlow<WizardCvMode> = _mode
        .asStateFlow()

    /**
     * Written by the upload progress callback and by setProgress, and reset to 0 on cancel or when
     * the files are removed.
     */
    internal val _progress = MutableStateFlow(0F)
    val progress: StateFlow<Float> = _progress
        .asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType
        .asStateFlow()

    /**
     * all() returns true on an empty list, so an empty section counts as valid and only entries
     * that are present are checked. For example, two experiences with one invalid one give false,
     * while no experiences at all give true.
     */
    val infoValid: Boolean
        get() {
            val isExperiencesValid = _experiences.value.all { it.isValid() }
            val isStudiesValid = _studies.value.all { it.isValid() }
            val isLanguagesValid = _languages.value.all { it.isValid() }
            val isSkillsValid = _skills.value.all { it.isValid() }

            return isExperiencesValid && isStudiesValid && isLanguagesValid && isSkillsValid
        }

    fun setFromParseCvError(fromParseCvError: Boolean) {
        this.fromParseCvError = fromParseCvError
    }

    fun uploadDocsData() {
        // The job is kept so that cancelUploadDocs can cancel it later.
        uploadJob = viewModelScope.launch {
            uploadData()
        }
    }

    fun parseCvData() {
        viewModelScope.launch {
            // The check runs inside the coroutine, but hasParsed is only set once parseCv starts.
            if (!hasParsed) {
                parseCv()
            }
        }
    }

    fun saveCvData() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun cancelUploadDocs() {
        // Cancelling the job also cancels the upload awaited inside uploadData's coroutineScope.
        // Progress goes back to 0 so the bar resets.
        uploadJob?.cancel()
        _progress.value = 0F
    }

    fun setProgress(progress: Float) {
        _progress.value = progress
    }

    fun setCvDto() {
        // Only the first selected file is used. With no selection this does nothing and cvDto
        // keeps its earlier content.
        val file = selectedFiles.value.firstOrNull()
        file?.let {
            cvDto.file = KUtilsFile.getFileBase64(RandstadApplication.context, it.fileURI)
            cvDto.filename = getFormattedFileName(file)
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * The destination becomes the third GA4 parameter of the "distributiva" selection event.
     */
    fun sendRegisterCvSelectionAnalytic(destination: String) {
        sendAnalytics(
            GA4AnalyticsEvent(
                "select_item",
                "/area-privada/candidatos/distributiva",
                GA4Parameters("distributiva", "seleccion", destination)
            )
        )
    }

    fun sendSuccessAnalytics() {
        sendAnalytics(
            GA4AnalyticsEvent(
                "select_item",
                "/area-privada/candidatos/subir-cv/revisar",
                GA4Parameters("revisar_cv", "finalizar")
            )
        )
        sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/subir-cv/confirmacion"))
    }

    fun sendManualSuccessAnalytics() {
        sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/completar/confirmacion"))
    }

    fun onExperienceUpdate(dto: CvExperienceResponseDetailDto?) {
        // A null dto, such as a dismissed editor, changes no list, but the index is still reset
        // below.
        if (experienceEditionIndex == -1) {
            dto?.let { addExperience(it) }
        } else {
            dto?.let {
                updateExperience(it)
            }
        }
        experienceEditionIndex = -1
    }

    fun onStudyUpdate(dto: CvStudiesResponseDetailDto?) {
        if (studyEditionIndex == -1) {
            dto?.let { addStudy(it) }
        } else {
            dto?.let {
                updateStudy(it)
            }
        }
        studyEditionIndex = -1
    }

    fun onLangUpdate(dto: CvLanguageResponseDto?) {
        if (langEditionIndex == -1) {
            dto?.let { addLang(it) }
        } else {
            dto?.let {
                updateLang(it)
            }
        }
        langEditionIndex = -1
    }

    /**
     * Replaces the whole skill list rather than appending to it. distinct() keeps the first
     * occurrence in its original order, so ["Java","Kotlin","Java"] becomes ["Java","Kotlin"]. The
     * flow and cvBuilderDto therefore hold the same order, which removeSkill relies on.
     */
    fun onSkillAdded(skillsList: ArrayList<String>) {
        val validSkills = skillsList.distinct().map { CvSkillDto(it) }
        _skills.value = validSkills
        cvBuilderDto.skills = ArrayList(skillsList.distinct())
    }

    fun removeExperience(index: Int) {
        // The same index is removed from the flow list and the builder list. removeAt throws if
        // the index is outside the flow list, while the builder removal is skipped when its list
        // is null.
        val updatedList = _experiences.value.toMutableList()
        updatedList.removeAt(index)
        _experiences.value = updatedList
        cvBuilderDto.experiences?.experiences?.removeAt(index)
        experienceEditionIndex = -1
    }

    fun removeStudy(index: Int) {
        val updatedList = _studies.value.toMutableList()
        updatedList.removeAt(index)
        _studies.value = updatedList
        cvBuilderDto.studies?.studies?.removeAt(index)
        studyEditionIndex = -1
    }

    fun removeLanguage(index: Int) {
        val updatedList = _languages.value.toMutableList()
        updatedList.removeAt(index)
        _languages.value = updatedList
        cvBuilderDto.languages.removeAt(index)
        langEditionIndex = -1
    }

    /**
     * Skills have no edition index, so nothing is reset here.
     */
    fun removeSkill(index: Int) {
        val updatedList = _skills.value.toMutableList()
        updatedList.removeAt(index)
        _skills.value = updatedList
        cvBuilderDto.skills.removeAt(index)
    }

    fun updateExperienceCheck(value: Boolean) {
        // When the section exists, only the flag changes and its entries stay. Otherwise a new
        // section with an empty list is created.
        cvBuilderDto.experiences?.apply {
            doesntHave = value
        } ?: run {
            cvBuilderDto.experiences = CvExperienceResponseDto(value, arrayListOf())
        }
    }

    fun updateStudyCheck(value: Boolean) {
        cvBuilderDto.studies?.apply {
            doesntHave = value
        } ?: run {
            cvBuilderDto.studies = CvStudiesResponseDto(value, arrayListOf())
        }
    }

    fun setSelectedFiles(it: List<RandstadFileBO>) {
        _selectedFiles.value = it
    }

    fun addSelectedFiles(it: List<RandstadFileBO>) {
        // += builds a new list, so the StateFlow emits the change.
        _selectedFiles.value += it
    }

    fun removeSelectedFiles() {
        _selectedFiles.value = listOf()
        _progress.value = 0f
    }

    /**
     * Any dialog type other than the two delete types resets the language index.
     */
    fun resetIndex(dialogType: DialogType) {
        when (dialogType) {
            WizardProfileDialogType.ProfileDeleteExperience -> experienceEditionIndex = -1
            WizardProfileDialogType.ProfileDeleteStudy -> studyEditionIndex = -1
            else -> langEditionIndex = -1
        }
    }

    fun hideDialog() {
        // A null state is what the UI treats as no service dialog.
        _serviceState.value = ServiceState(state = null)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setMode(wizardCvMode: WizardCvMode) {
        _mode.value = wizardCvMode
    }

    /**
     * Sets both "doesn't have" flags back to false as well as emptying every section.
     */
    fun clearUserData() {
        _experiences.value = arrayListOf()
        cvBuilderDto.experiences = CvExperienceResponseDto(false, arrayListOf())

        _studies.value = arrayListOf()
        cvBuilderDto.studies = CvStudiesResponseDto(false, arrayListOf())

        _languages.value = arrayListOf()
        cvBuilderDto.languages = arrayListOf()

        _skills.value = arrayListOf()
        cvBuilderDto.skills = arrayListOf()
    }

    /**
     * The branches are tested in order and the first match wins. For example, with no campaign
     * flag, no parse error, MANUAL mode and origin "cvWizardMin", the type is
     * WIZARD_MIN_COMPLETE_PROFILE. The same case in another mode gives WIZARD_MIN_PARSE_CV.
     */
    private fun sendOJAAnalytic() {
        with(GA4OpenJobApplicationManager) {
            setCurrentType(when {
                improveCampaignNavigation -> {
                    // The campaign flag is consumed here, so a later save does not report it
                    // again.
                    improveCampaignNavigation = false
                    GA4OpenJobApplicationTypes.IMPROVE_CANDIDACY_WIZARD_CV
                }

                fromParseCvError -> {
                    if (origin == "cvWizardMin") {
                        GA4OpenJobApplicationTypes.WIZARD_MIN_WIZARD_PROFILE
                    } else {
                        GA4OpenJobApplicationTypes.PROFILE_UPLOAD_CV_CANCEL_PARSE_AND_AUTOCOMPLETE
                    }
                }

                _mode.value == WizardCvMode.MANUAL && origin == "cvWizardMin" -> {
                    GA4OpenJobApplicationTypes.WIZARD_MIN_COMPLETE_PROFILE
                }

                origin == "cvWizardMin" -> {
                    GA4OpenJobApplicationTypes.WIZARD_MIN_PARSE_CV
                }

                else -> {
                    GA4OpenJobApplicationTypes.PROFILE_UPLOAD_AND_PARSE_CV
                }
            })

            // The type is always set, but the event is only sent when the candidate manager
            // reports a job application to send.
            if (candidateInfoManager.sendCandidateJobApplication()) {
                sendAnalytics(getOJAAnalyticsEvent())
            }
        }
    }

    /**
     * If the builder has no experience list yet, a new section is created holding only this entry,
     * and its other fields keep their constructor defaults.
     */
    private fun addExperience(dto: CvExperienceResponseDetailDto) {
        _experiences.value += dto
        cvBuilderDto.experiences?.experiences?.apply {
            add(dto)
        } ?: run {
            cvBuilderDto.experiences = CvExperienceResponseDto(experiences = arrayListOf(dto))
        }
    }

    private fun addStudy(dto: CvStudiesResponseDetailDto) {
        _studies.value += dto
        cvBuilderDto.studies?.studies?.apply {
            add(dto)
        } ?: run {
            cvBuilderDto.studies = CvStudiesResponseDto(studies = arrayListOf(dto))
        }
    }

    /**
     * The builder language list is non-null, so it is appended to directly.
     */
    private fun addLang(dto: CvLanguageResponseDto) {
        _languages.value += dto
        cvBuilderDto.languages.add(dto)
    }

    private fun updateExperience(dto: CvExperienceResponseDetailDto) {
        // set() throws if experienceEditionIndex is outside the flow list. The builder write is
        // skipped when its list is null.
        val updatedList =
            _experiences.value.toMutableList().apply { set(experienceEditionIndex, dto) }
        _experiences.value = updatedList
        cvBuilderDto.experiences?.experiences?.set(experienceEditionIndex, dto)
    }

    private fun updateStudy(dto: CvStudiesResponseDetailDto) {
        val updatedList = _studies.value.toMutableList().apply { set(studyEditionIndex, dto) }
        _studies.value = updatedList
        cvBuilderDto.studies?.studies?.set(studyEditionIndex, dto)
    }

    private fun updateLang(dto: CvLanguageResponseDto) {
        val updatedList = _languages.value.toMutableList().apply { set(langEditionIndex, dto) }
        _languages.value = updatedList
        cvBuilderDto.languages.set(langEditionIndex, dto)
    }

    /**
     * The upload body is cvDto serialized as JSON. ProgressRequestDocBody reports progress into
     * _progress as the body is written. The awaited service result is the function's value, and
     * serviceState is not changed here.
     */
    private suspend fun uploadData() = coroutineScope {
        val jsonString = Gson().toJson(cvDto).toString()
        val bodyToPost: RequestBody =
            jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        val countingBody =
            ProgressRequestDocBody(bodyToPost) { progress -> _progress.value = progress }
        val uploadCvData = async {
            myProfileComposeService.uploadCandidateCv(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId,
                countingBody
            )
        }
        uploadCvData.await()
    }

    private suspend fun parseCv() {
        coroutineScope {
            // Marked before the request, which is what limits parsing to one attempt.
            hasParsed = true
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val parseCvData = async {
                myProfileV2ComposeService.parseCv(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId
                )
            }
            val parseCvResult = parseCvData.await()
            // Both a null result and an empty result are handled in setParseCvResult.
            setParseCvResult(parseCvResult)
        }
    }

    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Experiences and languages are sent in parallel. Studies and skills only follow
            // through setCvDataResult when both succeed. For example, a false from languages
            // yields ERROR, and neither studies nor skills are sent, nor is the analytic.
            val saveCVBooleansList = awaitAll(
                async { updateExperiences() },
                async { updateLanguages() }
            )
            setCvDataResult(saveCVBooleansList)
        }
    }

    /**
     * With the "doesn't have" flag set, one request sends an empty list. Otherwise each valid
     * entry is posted one at a time. A missing section, or one with no valid entries, gives true
     * through all() on an empty list or the ?: default.
     */
    internal suspend fun updateExperiences(): Boolean {
        return try {
            when {
                cvBuilderDto.experiences?.doesntHave == true -> {
                    val responseCheck = myProfileV2ComposeService.updateCvExperience(
                        RandstadApplication.accessToken, RandstadApplication.candidateId,
                        CvExperienceRequestDto(true, arrayListOf())
                    )
                    val result = responseCheck.isSuccessful
                    if (result) {
                        setCandidateExperiences(cvBuilderDto.experiences?.doesntHave == true)
                    }
                    // Returns from the function directly with the check request's outcome.
                    return result
                }

                else -> {
                    cvBuilderDto.experiences?.experiences?.filter { it.isValid() }
                        ?.map { experience ->
                            try {
                                // Each post is wrapped in its own try, so one failure does not
                                // stop the remaining entries from being sent, although the overall
                                // result becomes false.
                                val response = myProfileV2ComposeService.postCandidateExperience(
                                    RandstadApplication.accessToken,
                                    RandstadApplication.candidateId,
                                    experience.mapToRequestDto()
                                )
                                // 409 Conflict counts as saved
                                if (response.code() == 409 || response.isSuccessful) {
                                    // Each saved entry, including a 409, records that the
                                    // candidate has experience.
                                    setCandidateExperiences(true)
                                    true
                                } else {
                                    false
                                }
                            } catch (e: Exception) {
                                false
                            }
                        }?.all { it } ?: true
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Works the same way as updateExperiences but for studies. It is called only after experiences
     * and languages have succeeded.
     */
    private suspend fun updateStudies(): Boolean {
        return try {
            when {
                cvBuilderDto.studies?.doesntHave == true -> {
                    val responseCheck = myProfileV2ComposeService.updateCvStudies(
                        RandstadApplication.accessToken, RandstadApplication.candidateId,
                        CvStudiesRequestDto(true, arrayListOf())
                    )
                    val result = responseCheck.isSuccessful
                    if (result) {
                        setCandidateStudies(cvBuilderDto.studies?.doesntHave == true)
                    }
                    result
                }

                else -> {
                    // A missing study section gives true, so an empty study step does not block
                    // skills.
                    cvBuilderDto.studies?.studies?.filter { it.isValid() }
                        ?.map { study ->
                            try {
                                val response = myProfileV2ComposeService.postCandidateStudy(
                                    RandstadApplication.accessToken,
                                    RandstadApplication.candidateId,
                                    CvStudyRequestDetailDto().mapCandidateRequestDetailDto(study)
                                )
                                // 409 Conflict counts as saved
                                if (response.code() == 409 || response.isSuccessful) {
                                    setCandidateStudies(true)
                                    true
                                } else {
                                    false
                                }
                            } catch (e: Exception) {
                                false
                            }
                        }?.all { it } ?: true
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    internal suspend fun updateLanguages(): Boolean {
        // Only a thrown exception marks the languages as failed; the response is not inspected
        return try {
            // An empty or all-invalid list maps to an empty list, whose all() is true.
            cvBuilderDto.languages.filter { it.isValid() }
                .map { language ->
                    try {
                        myProfileV2ComposeService.setLanguage(
                            RandstadApplication.accessToken,
                            RandstadApplication.candidateId,
                            language.mapToRequestDto()
                        )
                        true
                    } catch (e: Exception) {
                        false
                    }
                }.all { it }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Sends the whole skill list in one request. A non-successful response or a thrown exception
     * gives false.
     */
    private suspend fun updateSkills(): Boolean {
        return try {
            val response = myProfileV2ComposeService.updateCvSkills(
                payload = cvBuilderDto.skills
            )
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null result sets ERROR. An empty parse still ends in SUCCESS but opens the ParseCvError
     * dialog. Otherwise the parsed data replaces the sections.
     */
    private fun setParseCvResult(parseCvResult: ParseCvDto?) {
        parseCvResult?.let {
            if (it.isEmpty()) {
                setDialogType(WizardProfileDialogType.ParseCvError)
            } else {
                loadCvData(it)
            }
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } ?: run {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun setCandidateStudies(value: Boolean) {
        candidateInfoManager.setCandidateHasStudy(value, true)
    }

    private fun setCandidateExperiences(value: Boolean) {
        candidateInfoManager.setCandidateHasExperience(value, true)
    }

    /**
     * Replaces every section instead of merging. The flows receive copies made by toList, while
     * cvBuilderDto takes the parsed objects themselves, so later edits to the builder change those
     * objects.
     */
    private fun loadCvData(parseCvResult: ParseCvDto) {
        val cvSkillList = arrayListOf<CvSkillDto>()

        _experiences.value = parseCvResult.experiences?.experiences?.toList() ?: emptyList()
        cvBuilderDto.experiences = parseCvResult.experiences

        _studies.value = parseCvResult.studies?.studies?.toList() ?: emptyList()
        cvBuilderDto.studies = parseCvResult.studies

        _languages.value = parseCvResult.languages?.toList() ?: emptyList()
        // Missing languages or skills become empty lists, because the builder fields are non-null
        // lists.
        cvBuilderDto.languages = parseCvResult.languages ?: arrayListOf()

        parseCvResult.skills?.forEach { cvSkillList.add(CvSkillDto(it)) }
        _skills.value = cvSkillList
        cvBuilderDto.skills = parseCvResult.skills ?: arrayListOf()
    }

    /**
     * Any false from the parallel step sets ERROR and ends the chain. Otherwise the studies are
     * sent next.
     */
    private suspend fun setCvDataResult(parseCvResult: List<Boolean>) {
        if (parseCvResult.any { it == false }) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        } else {
            setStudiesResult(updateStudies())
        }
    }

    /**
     * A failed studies step sets ERROR and skips the skills request and the analytic.
     */
    private suspend fun setStudiesResult(isCvDataOk: Boolean) {
        if (isCvDataOk == false) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        } else {
            setSkillsResult(updateSkills())
        }
    }

    /**
     * This is the only place where the save chain ends with the analytic, so it is only sent once
     * the experiences, languages and studies have all succeeded, whether or not the skills did.
     */
    private fun setSkillsResult(isCvDataOk: Boolean) {
        _serviceState.value = ServiceState(
            state =
                if (isCvDataOk) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR
        )
        sendOJAAnalytic()
    }


    /**
     * Spaces become underscores, for example "Mi CV.pdf" becomes "Mi_CV.pdf". The extension check
     * uses the original name. When KUtilsFile finds no extension there, the one it derives from
     * the URI is appended after a dot.
     */
    private fun getFormattedFileName(fileBO: RandstadFileBO): String {

        val fileName = fileBO.fileName.replace(" ", "_")
        return if (KUtilsFile.hasFileNameExtension(fileBO.fileName)) {
            fileName
        } else {
            val extension = KUtilsFile.getFileExtension(fileBO.fileURI, RandstadApplication.context)
            "${fileName}.${extension}"
        }
    }

}
