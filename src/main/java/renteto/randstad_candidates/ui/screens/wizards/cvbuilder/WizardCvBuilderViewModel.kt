/*
 * Drives a step-by-step CV builder. At creation it loads the CV, the templates and the candidate
 * base in parallel. initializePreview then fills one item per CV section. Each item pairs its
 * entries with an isSelected list of the same length, so flag i belongs to entry i.
 * generateCvBuilderRequestFromItemList turns those flags into the request used for both the HTML
 * preview and the final generation. All network calls write to the single shared serviceState. The
 * item flows keep their default values until initializePreview has run, so a preview or generation
 * before that sends empty sections.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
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
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.model.wizards.cvbuilder.CvBuilderRequestDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * The V2 service supplies the CV sections, the preview and the generation. The other service
 * supplies only the template list and the candidate base record.
 */
class WizardCvBuilderViewModel(
    internal val myProfileV2ComposeService: MyProfileV2ComposeServiceImpl,
    private val myProfileComposeService: MyProfileComposeServiceImpl
) : ViewModel() {

    /**
     * Written only by getSummary; initializePreview fetches professional data into a local value
     * and never updates this flow.
     */
    private val _professionalData = MutableStateFlow(ProfileProfessionalDataResponseDto())
    val professionalData: StateFlow<ProfileProfessionalDataResponseDto> = _professionalData.asStateFlow()

    private val _templates = MutableStateFlow(CvBuilderTemplatesDto())
    val templates: StateFlow<CvBuilderTemplatesDto> = _templates.asStateFlow()

    /**
     * Built once, when the ViewModel is created, so it uses the candidate id as it stood at that
     * moment and never changes afterwards.
     */
    val profilePhotoUrl: String = ApiClient.host("https://apis.jobportal.example/talent/myprofile/${RandstadApplication.candidateId}/image")

    /**
     * loadPicture increments this counter. Because the photo URL string stays the same, the
     * counter is the only value that changes when the picture has to be shown again.
     */
    private val _profilePhotoRefreshKey = MutableStateFlow(0)
    val profilePhotoRefreshKey: StateFlow<Int> = _profilePhotoRefreshKey.asStateFlow()

    /**
     * Starts at 0 until selectTemplate is called, and is sent unchanged in every preview and
     * generation request.
     */
    private val _templateId = MutableStateFlow(0)
    val templateId: StateFlow<Int> = _templateId.asStateFlow()

    /**
     * Stays null until initializePreview runs; while it is null, the request's hasPicture flag is
     * also null.
     */
    private val _pictureItem = MutableStateFlow<CvBuilderItemType.PictureItem?>(null)
    val pictureItem: StateFlow<CvBuilderItemType.PictureItem?> = _pictureItem

    private val _personalDetailsItem = MutableStateFlow(CvBuilderItemType.PersonalDetailsItem())
    val personalDetailsItem: StateFlow<CvBuilderItemType.PersonalDetailsItem> = _personalDetailsItem

    private val _summaryItem = MutableStateFlow(CvBuilderItemType.SummaryItem())
    val summaryItem: StateFlow<CvBuilderItemType.SummaryItem> = _summaryItem

    private val _experienceItem = MutableStateFlow(CvBuilderItemType.ExperienceItem())
    val experienceItem: StateFlow<CvBuilderItemType.ExperienceItem> = _experienceItem

    private val _studiesItem = MutableStateFlow(CvBuilderItemType.StudiesItem())
    val studiesItem: StateFlow<CvBuilderItemType.StudiesItem> = _studiesItem

    private val _languageItem = MutableStateFlow(CvBuilderItemType.LanguageItem())
    val languageItem: StateFlow<CvBuilderItemType.LanguageItem> = _languageItem

    private val _coursesItem = MutableStateFlow(CvBuilderItemType.CoursesItem())
    val coursesItem: StateFlow<CvBuilderItemType.CoursesItem> = _coursesItem

    private val _skillsItem = MutableStateFlow(CvBuilderItemType.SkillsItem())
    val skillsItem: StateFlow<CvBuilderItemType.SkillsItem> = _skillsItem

    private val _accreditationsItem = MutableStateFlow(CvBuilderItemType.AccreditationsItem())
    val accreditationsItem: StateFlow<CvBuilderItemType.AccreditationsItem> = _accreditationsItem

    private val _vehicleInfoItem = MutableStateFlow(CvBuilderItemType.VehicleInfoItem())
    val vehicleInfoItem: StateFlow<CvBuilderItemType.VehicleInfoItem> = _vehicleInfoItem

    /**
     * Starts as LOADING and is shared by every call in this class, so overlapping requests
     * overwrite each other's state and the last one to finish decides what the screen shows.
     */
    private val _serviceState = MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Set only by initializePreview: true when at least one of the sections that
     * isCvBuilderComplete checks is empty.
     */
    private val _isCardVisible = MutableStateFlow(false)
    val isCardVisible: StateFlow<Boolean> = _isCardVisible.asStateFlow()

    /**
     * Null until a preview response arrives; it becomes null again if the preview response itself
     * is null.
     */
    private val _cvPreviewHtml = MutableStateFlow<String?>(null)
    val cvPreviewHtml: StateFlow<String?> = _cvPreviewHtml.asStateFlow()

    private val _webViewContentHeight = MutableStateFlow(0)
    val webViewContentHeight: StateFlow<Int> = _webViewContentHeight

    /**
     * Set to true after a successful generation; nothing in this class sets it back to false.
     */
    private val _showSuccessDialog = MutableStateFlow(false)
    val showSuccessDialog: StateFlow<Boolean> = _showSuccessDialog

    private val _isWizardMinFlow = MutableStateFlow(false)
    val isWizardMinFlow: StateFlow<Boolean> = _isWizardMinFlow

    /**
     * Comes from getData; refreshPicture forces it to true without asking the server.
     */
    private val _candidateHasPicture = MutableStateFlow(false)
    val candidateHasPicture: StateFlow<Boolean> = _candidateHasPicture

    /**
     * Built once from the application context and used by every analytics call in this ViewModel.
     */
    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    /**
     * Loading starts as soon as the ViewModel exists; viewModelScope cancels it when the ViewModel
     * is cleared.
     */
    init {
        viewModelScope.launch {
            getData()
        }
    }

    /**
     * coroutineScope lets the three async calls run concurrently as children of this call.
     * awaitAll fails as soon as any of them throws and cancels the others. That exception leaves
     * getData without reaching setCvResult, so serviceState then stays LOADING.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

        val cvDeferred = async { myProfileV2ComposeService.getCvResumeInfo() }
        val templatesDeferred = async { myProfileComposeService.getCvBuilderTemplates() }
        val pictureDeferred = async { myProfileComposeService.getCandidateBase() }

        // awaitAll returns its results in argument order, which is why index 0, 1 and 2 can be
        // cast to the CV, template and candidate base types.
        val results = awaitAll(cvDeferred, templatesDeferred, pictureDeferred)

        setCvResult(
            results[0] as ProfileCvModelResponseDto?,
            results[1] as CvBuilderTemplatesDto?,
            results[2] as CandidateBaseDto?
        )
    }

    private fun setCvResult(
        profileCvModelDto: ProfileCvModelResponseDto?,
        templatesDto: CvBuilderTemplatesDto?,
        candidateBaseDto: CandidateBaseDto?
    ) {
        // SUCCESS requires all three responses to be non-null. The CV response is only checked
        // here and is never stored, so one null response yields ERROR even when the other two
        // arrived.
        if (profileCvModelDto != null && templatesDto != null && candidateBaseDto != null) {
            // A null or empty pictureUrl counts as no picture; any non-empty string counts as
            // having one.
            _candidateHasPicture.value = !candidateBaseDto.pictureUrl.isNullOrEmpty()
            _templates.value = templatesDto
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Sends the summary screen-view event before the fetch starts, so the event is sent even when
     * the request later fails.
     */
    fun getSummary() {
        sendAnalyticsEvent(
            GA4ScreenViewEvent(
                "/area-privada/candidatos/perfil/impulsa/constructor/resumen_paso1"
            )
        )
        viewModelScope.launch {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            try {
                val response = myProfileV2ComposeService.getProfessionalData()
                // SUCCESS is set before the null check. A null response therefore keeps the
                // previous professionalData and still reports success.
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                response?.let {
                    _professionalData.value = it
                }
            } catch (e: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    /**
     * LOADING is set synchronously, before launch, so observers see it immediately. The nine
     * fetches run concurrently and are awaited one after another. Only the preview call at the end
     * sits inside the try, so an exception from one of the fetches is not caught by that catch.
     */
    fun initializePreview() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        viewModelScope.launch {
            val personalDataDeferred = async { myProfileV2ComposeService.getPersonalData() }
            val professionalDataDeferred = async { myProfileV2ComposeService.getProfessionalData() }
            val experiencesDeferred = async { myProfileV2ComposeService.getCvExperiences() }
            val studiesDeferred = async { myProfileV2ComposeService.getCvStudies() }
            val languagesDeferred = async { myProfileV2ComposeService.getLanguages() }
            val coursesDeferred = async { myProfileV2ComposeService.getCourses() }
            val skillsDeferred = async { myProfileV2ComposeService.getCvSkills() }
            val accreditationsDeferred = async { myProfileV2ComposeService.getAccreditations() }
            val vehicleInfoDeferred = async { myProfileV2ComposeService.getVehicleInfo() }

            val personalData = personalDataDeferred.await()
            val professionalData = professionalDataDeferred.await()
            // A null response, or a null inner list, becomes an empty list, so every section below
            // has a list to work on. The personal, professional and vehicle data stay nullable.
            val experiences = experiencesDeferred.await()?.experiences ?: arrayListOf()
            val studies = studiesDeferred.await()?.studies ?: arrayListOf()
            val languages = languagesDeferred.await() ?: arrayListOf()
            val courses = coursesDeferred.await() ?: arrayListOf()
            val skills = skillsDeferred.await() ?: arrayListOf()
            val accreditations = accreditationsDeferred.await() ?: arrayListOf()
            val vehicleResponse = vehicleInfoDeferred.await()

            // Initialize every item with all its entries selected,
            // then request a first preview of the template.

            _pictureItem.value = CvBuilderItemType.PictureItem(pictureUrl = profilePhotoUrl)
            _personalDetailsItem.value = CvBuilderItemType.PersonalDetailsItem(personalData = personalData)
            // A missing professional response or a null summary both give an empty string.
            val processedSummary = professionalData?.profileSummary.orEmpty()
            _summaryItem.value = CvBuilderItemType.SummaryItem(summary = processedSummary)

            // apply runs before the assignment, so the flow emits the item with its flags already
            // in place. For example, 3 experiences give the flags [true, true, true], one per
            // entry.
            _experienceItem.value = CvBuilderItemType.ExperienceItem(experiences = experiences).apply {
                isSelected = mutableStateListOf(*Array(experiences.size) { true })
            }

            _studiesItem.value = CvBuilderItemType.StudiesItem(studies = studies).apply {
                isSelected = mutableStateListOf(*Array(studies.size) { true })
            }

            _languageItem.value = CvBuilderItemType.LanguageItem(languages = languages).apply {
                isSelected = mutableStateListOf(*Array(languages.size) { true })
            }

            _coursesItem.value = CvBuilderItemType.CoursesItem(courses = courses).apply {
                isSelected = mutableStateListOf(*Array(courses.size) { true })
            }

            _skillsItem.value = CvBuilderItemType.SkillsItem(skills = skills).apply {
                isSelected = mutableStateListOf(*Array(skills.size) { true })
            }

            _accreditationsItem.value = CvBuilderItemType.AccreditationsItem(accreditations = accreditations).apply {
                isSelected = mutableStateListOf(*Array(accreditations.size) { true })
            }

            // Vehicle data is a single entry, so it has one flag: true when the server returned
            // vehicle data and false when it returned null.
            _vehicleInfoItem.value = CvBuilderItemType.VehicleInfoItem(vehicleResponseDto = vehicleResponse).apply {
                isSelected = mutableStateListOf(vehicleResponse != null)
            }

            // Courses and accreditations are not checked here, so the card stays hidden when those
            // two are empty but the other four sections are not.
            _isCardVisible.value = !isCvBuilderComplete()

            // Every flag was just set to true, so this first preview includes every loaded entry.
            try {
                val response = myProfileV2ComposeService.getCvBuilderPreview(
                    dto = generateCvBuilderRequestFromItemList()
                )
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                // serviceState is set to SUCCESS before the HTML is stored; previewIsLoaded sets
                // SUCCESS again later.
                _cvPreviewHtml.value = response?.htmlPreview
            } catch (e: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    /**
     * Uses the same request builder as the preview, so the generated CV contains exactly the
     * entries that are currently selected.
     */
    fun generateCV() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        viewModelScope.launch {
            try {
                val response = myProfileV2ComposeService.generateCV(
                    dto = generateCvBuilderRequestFromItemList()
                )
                // Success needs a non-null response that reports isSuccessful; any other response
                // gives ERROR, and the success dialog and confirmation event happen only on
                // success.
                if (response != null && response.isSuccessful) {
                    _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                    _showSuccessDialog.value = true
                    sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/confirmacion"))
                } else {
                    _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
                }
            } catch (e: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    /**
     * Checks if the user has provided enough data for all required items of the CvBuilder
     */
    private fun isCvBuilderComplete(): Boolean =
        _experienceItem.value.experiences.isNotEmpty() &&
            _studiesItem.value.studies.isNotEmpty() &&
            _languageItem.value.languages.isNotEmpty() &&
            _skillsItem.value.skills.isNotEmpty()


    /**
     * Generate a dto to request a new preview or generate the cv
     */
    private fun generateCvBuilderRequestFromItemList(): CvBuilderRequestDto {
        // This mutates the personal data object held by the item in place, so the two flags stay
        // stored on it between calls. Each flag is the first entry of the matching selection list,
        // and it is null when that list is empty or the picture item is missing.
        with(_personalDetailsItem.value.personalData) {
            this?.hasPicture = _pictureItem.value?.isSelected?.firstOrNull()
            this?.hasProfileSummary = _summaryItem.value.isSelected.firstOrNull()
        }
        return CvBuilderRequestDto(
            templateId = _templateId.value,
            workerData = _personalDetailsItem.value.personalData,
            mobilityInfo = getSelectedVehicleInfo(),
            accreditations = getSelectedAccreditations(),
            languages = getSelectedLanguages(),
            experiences = getSelectedExperiences(),
            studies = getSelectedStudies(),
            courses = getSelectedCourses(),
            skills = getSelectedSkills()
        )
    }

    /**
     * The missing-flag case counts as not selected; the vehicle data is sent only when the single
     * flag is true.
     */
    private fun getSelectedVehicleInfo(): VehicleResponseDto? {
        val vehicleItem = _vehicleInfoItem.value
        val isAnyVehicleInfoItemSelected = vehicleItem.isSelected.firstOrNull() ?:  false
        return if (isAnyVehicleInfoItemSelected) vehicleItem.vehicleResponseDto else null
    }

    /**
     * Entries beyond the end of the flag list count as unselected because getOrNull returns null.
     * For example, skills [a, b, c] with flags [true, false] give [a].
     */
    private fun getSelectedSkills(): ArrayList<String> {
        val skillsItem = _skillsItem.value
        val filteredSkills = skillsItem.skills.filterIndexedTo(ArrayList()) { index, _ ->
            skillsItem.isSelected.getOrNull(index) ?: false
        }
        return filteredSkills
    }

    /**
     * Same index-aligned filtering as the skills, with missing flags treated as false.
     */
    private fun getSelectedCourses(): ArrayList<CvCourseResponseDto> {
        val coursesItem = _coursesItem.value
        val filteredCourses = coursesItem.courses.filterIndexedTo(ArrayList()) { index, _ ->
            coursesItem.isSelected.getOrNull(index) ?: false
        }
        return filteredCourses
    }
    /**
     * Same index-aligned filtering as the skills, returned as a new list.
     */
    private fun getSelectedAccreditations(): ArrayList<AccreditationsResponseDto> {
        val accreditationsItem = _accreditationsItem.value
        val filteredAccreditations = accreditationsItem.accreditations.filterIndexedTo(ArrayList()) { index, _ ->
            accreditationsItem.isSelected.getOrNull(index) ?: false
        }
        return filteredAccreditations
    }

    /**
     * Same index-aligned filtering, with missing flags treated as false.
     */
    private fun getSelectedLanguages(): ArrayList<CvLanguageResponseDto> {
        val languageItem = _languageItem.value
        val filteredLanguages = languageItem.languages.filterIndexedTo(ArrayList()) { index, _ ->
            languageItem.isSelected.getOrNull(index) ?: false
        }
        return filteredLanguages
    }

    /**
     * doesntHave is derived from the filtered list. Deselecting all 2 studies therefore sends
     * doesntHave = true with an empty list, even though studies exist.
     */
    private fun getSelectedStudies(): CvStudiesResponseDto {
        val studiesItem = _studiesItem.value
        val filteredStudies = studiesItem.studies.filterIndexedTo(ArrayList()) { index, _ ->
            studiesItem.isSelected.getOrNull(index) ?: false
        }
        return CvStudiesResponseDto(
            doesntHave = filteredStudies.isEmpty(),
            studies = filteredStudies
        )
    }

    /**
     * Unlike the other filters, this one indexes isSelected directly, so the flag list must be at
     * least as long as the experience list or an IndexOutOfBoundsException is thrown.
     */
    private fun getSelectedExperiences(): CvExperienceResponseDto {
        val experienceItem = _experienceItem.value
        val filteredExperiences = experienceItem.experiences.filterIndexedTo(ArrayList()) { index, _ ->
            experienceItem.isSelected[index]
        }
        return CvExperienceResponseDto(
            doesntHave = filteredExperiences.isEmpty(),
            experiences = filteredExperiences
        )
    }

    /**
     * Only stores the id; nothing here requests a new preview for the chosen template.
     */
    fun selectTemplate(templateId: Int) {
        _templateId.value = templateId
    }

    /**
     * Lets the screen report SUCCESS once it has rendered the preview HTML.
     */
    fun previewIsLoaded() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }

    fun updateWebViewContentHeight(height: Int) {
        _webViewContentHeight.value = height
    }

    /**
     * An index of -1, or an empty list, means append; any other index replaces that entry and must
     * be inside the list. The list is changed in place, and no new value is assigned to
     * _experienceItem. Appending also adds a true flag, so the new entry stays aligned with its
     * flag and starts selected.
     */
    fun onExperienceResult(newItem: CvExperienceResponseDetailDto?, currentIndex: Int) {
        val experiences = _experienceItem.value.experiences

        // A null result, for example an editor closed without saving, leaves the section
        // untouched.
        if (newItem == null) return

        if (experiences.isNotEmpty() && currentIndex != -1) {
            experiences[currentIndex] = newItem
        } else {
            experiences.add(newItem)
            _experienceItem.value.isSelected.add(true)
        }
    }

    /**
     * Same edit-or-append rule as onExperienceResult, applied to the studies and their flags.
     */
    fun onStudyResult(newItem: CvStudiesResponseDetailDto?, currentIndex: Int) {
        val studies = _studiesItem.value.studies

        if (newItem == null) return

        if (studies.isNotEmpty() && currentIndex != -1) {
            studies[currentIndex] = newItem
        } else {
            studies.add(newItem)
            _studiesItem.value.isSelected.add(true)
        }
    }

    /**
     * Same edit-or-append rule as onExperienceResult, applied to the languages and their flags.
     */
    fun onLanguageResult(newItem: CvLanguageResponseDto?, currentIndex: Int) {

        val languages = _languageItem.value.languages

        if (newItem == null) return

        if (languages.isNotEmpty() && currentIndex != -1) {
            languages[currentIndex] = newItem
        } else {
            languages.add(newItem)
            _languageItem.value.isSelected.add(true)
        }
    }

    /**
     * A valid index replaces that course in place. Otherwise the course list is downloaded again,
     * and each course whose id is not already present is appended with a true flag. On that path
     * newCourse itself is never added directly.
     */
    fun onCourseResult(newCourse: CvCourseResponseDto, currentIndex: Int) {
        val courses = _coursesItem.value.courses
        val isSelectedList = _coursesItem.value.isSelected

        if (courses.isNotEmpty() && currentIndex != -1 && currentIndex < courses.size) {
            courses[currentIndex] = newCourse
        } else {
            // The launched body does not block this method, so the length loops below run without
            // waiting for the download.
            viewModelScope.launch {
                _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val downloadedCourses = myProfileV2ComposeService.getCourses()
                // Inside the lambda, newCourse names the downloaded course and shadows the
                // parameter. A null download gives an empty list, so nothing is appended.
                val newUniqueCourses = downloadedCourses?.filter { newCourse ->
                    courses.none { existingCourse -> existingCourse.id == newCourse.id }
                }.orEmpty()

                courses.addAll(newUniqueCourses)
                // Adds one true flag for each appended course, which keeps the flags the same
                // length as the courses.
                repeat(newUniqueCourses.count()) { isSelectedList.add(true) }
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }

        /*
            Keep the selection list the same length as the list,
            adding false values or removing trailing ones.
        */
        while (isSelectedList.size < courses.size) {
            isSelectedList.add(false)
        }
        while (isSelectedList.size > courses.size) {
            isSelectedList.removeAt(isSelectedList.size - 1)
        }
    }
    /**
     * A valid index replaces the accreditation in place. Otherwise the accreditations are
     * downloaded again and at most one new entry is appended with a true flag.
     */
    fun onAccreditationResult(newAccreditation: AccreditationsResponseDto, currentIndex: Int) {
        val accreditations = _accreditationsItem.value.accreditations
        val isSelectedList = _accreditationsItem.value.isSelected

        if (accreditations.isNotEmpty() && currentIndex != -1 && currentIndex < accreditations.size) {
            accreditations[currentIndex] = newAccreditation
        } else {
            viewModelScope.launch {
                _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val downloadedAccreditations = myProfileV2ComposeService.getAccreditations()
                // find returns only the first downloaded accreditation whose documentId is not
                // already present; when the list is empty, that is simply the first downloaded
                // one. Inside the lambda, newAccreditation shadows the parameter.
                val newUniqueAccreditation = downloadedAccreditations?.find { downloadedAccreditation ->
                    accreditations.isEmpty() || accreditations.none { existingItem ->
                        existingItem.documentId == downloadedAccreditation.documentId
                    }
                }

                newUniqueAccreditation?.let { newAccreditation ->
                    accreditations.add(newAccreditation)
                    isSelectedList.add(true)
                }
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }
        /*
            Keep the selection list the same length as the list,
            adding false values or removing trailing ones.
        */
        while (isSelectedList.size < accreditations.size) {
            isSelectedList.add(false)
        }
        while (isSelectedList.size > accreditations.size) {
            isSelectedList.removeAt(isSelectedList.size - 1)
        }
    }
    /**
     * Replaces the data inside the current item without touching its flag. If the flag was set to
     * false because no vehicle data existed at load time, this new data is still left out of
     * requests.
     */
    fun onVehicleInfoResult(vehicleResponseDto: VehicleResponseDto) {
        _vehicleInfoItem.value.vehicleResponseDto = vehicleResponseDto
    }


    /**
     * Replaces the item with a copy holding the new skills, then rebuilds the flags so every skill
     * is selected again and earlier choices are lost. For example, 5 skills give 5 true flags.
     */
    fun onSkillsResult(skills: ArrayList<String>) {
        _skillsItem.value = _skillsItem.value.copy(skills)
        _skillsItem.value.isSelected.clear()
        _skillsItem.value.isSelected.addAll(MutableList(skills.size) { true })
    }

    /**
     * Every analytics event in this class passes through this one method.
     */
    fun sendAnalyticsEvent(event: Event) {
        analytics.sendEvent(event)
    }

    fun setIsFromWizardMinFlow(value: Boolean) {
        _isWizardMinFlow.value = value
    }

    /**
     * The page name, event type and location are fixed; only the content parameter comes from the
     * caller.
     */
    fun sendGA4SelectContentEvent(content: String) {
        sendAnalyticsEvent(
            GA4AnalyticsEvent(
                pageName = "/area-privada/candidatos/perfil/impulsa/constructor/resultado",
                eventType = "select_content",
                parameters = GA4Parameters(
                    location = "impulsa_constructor",
                    content = content
                )
            )
        )
    }

    /**
     * Marks the candidate as having a picture before reloading it, so the picture is treated as
     * present without asking the server.
     */
    fun refreshPicture() {
        _candidateHasPicture.value = true
        loadPicture()
    }

    /**
     * Leaves serviceState at LOADING; another call, such as previewIsLoaded or setServiceState,
     * has to clear it. The incremented key signals that the unchanged photo URL should be loaded
     * again.
     */
    fun loadPicture() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        _profilePhotoRefreshKey.value = _profilePhotoRefreshKey.value + 1
    }

    /**
     * Lets the screen overwrite the shared state directly, for example after it finishes loading
     * the picture.
     */
    fun setServiceState(serviceState: ServiceState) {
        _serviceState.value = serviceState
    }
}
