/*
 * Holds the editable state of one CV course and sends it to MyProfileV2ComposeService as either a
 * new course or an update. setCourseDto seeds the form and decides the mode, the setter methods
 * replace fields in the course DTO, and the file methods build the attachment list. saveCourse
 * picks create or update, attaches the first selected file when there is one, and maps the HTTP
 * response onto serviceState. The UI watches these StateFlows, while the analytics methods only
 * forward GA4 events.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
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
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.DocumentDto
import renteto.randstad_candidates.model.candidate.mapToRequestDto
import renteto.randstad_candidates.model.candidate.mapToUpdateRequestDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.commons.Utils
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.ImageCompressUtil
import renteto.randstad_candidates.utils.KImageUtils
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class CoursesDataEditViewModel(
    private val myProfileV2ComposeService: MyProfileV2ComposeService,
) : ViewModel() {

    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics: Analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Every edit stores a new copy of this DTO instead of mutating it, so the StateFlow emits and
     * the form recomposes.
     */
    private val _coursesResponseDto = MutableStateFlow(CvCourseResponseDto())
    val coursesResponseDto: StateFlow<CvCourseResponseDto> = _coursesResponseDto.asStateFlow()

    /**
     * The list may hold several files, but saving reads only the first one.
     */
    private val _selectedFiles = MutableStateFlow<List<RandstadFileBO>>(emptyList())
    val selectedFiles: StateFlow<List<RandstadFileBO>> = _selectedFiles.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * A null state means idle with no dialog. Otherwise the state is LOADING, SUCCESS or ERROR,
     * set by the save and photo flows.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * The value is null only before init runs, false until setCourseDto is called, and true
     * afterwards, so the screen can wait for seeding.
     */
    private val _formLoaded = MutableStateFlow<Boolean?>(null)
    val formLoaded: StateFlow<Boolean?> = _formLoaded.asStateFlow()

    /**
     * Decides whether saveCourse calls updateCourse or setCourse. Only a non-null DTO passed to
     * setCourseDto sets it to true.
     */
    private val _isCourseEdit = MutableStateFlow(false)
    val isCourseEdit: StateFlow<Boolean> = _isCourseEdit.asStateFlow()

    init {
        _formLoaded.value = false
    }

    /**
     * A null argument keeps the default empty DTO and create mode, but the form is still marked as
     * loaded.
     */
    fun setCourseDto(courseDto: CvCourseResponseDto?) {
        courseDto?.let {
            _coursesResponseDto.value = courseDto
            // The existing attachment is rebuilt only when documentId, token and filename are all
            // non-blank and date is set. For example, a course with a blank token starts with no
            // files. These checks are what make the !! assertions below hold.
            _selectedFiles.value =
                if (_coursesResponseDto.value.documentId.isNullOrBlank().not()
                    && _coursesResponseDto.value.token.isNullOrBlank().not()
                    && _coursesResponseDto.value.filename.isNullOrBlank().not()
                    && _coursesResponseDto.value.date != null) {
                    listOf(
                        KUtils.getFileBO(
                            documentId = _coursesResponseDto.value.documentId!!,
                            token = _coursesResponseDto.value.token!!,
                            filename = FileUtils.getFormattedCourseDocumentName(
                                inputName = _coursesResponseDto.value.filename!!,
                                courseName = _coursesResponseDto.value.name,
                                courseEndDate = _coursesResponseDto.value.date!!
                            )
                        )
                    )
                } else {
                    emptyList()
                }
            _isCourseEdit.value = true
        }
        // This runs for both null and non-null input, so the form renders in create mode too.
        _formLoaded.value = true
    }

    fun saveCourse() {
        // The save runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                if (_isCourseEdit.value) {
                    editData()
                } else {
                    saveData()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure, such as a thrown network or mapping exception, shows the
                // error state instead of crashing the scope.
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    /**
     * Only serviceState changes here and in hideDialog. dialogType is set separately through
     * setDialogType.
     */
    fun showDialog() {
        _serviceState.value = ServiceState(
            state = ServiceStateTypes.LOADING,
        )
    }

    fun hideDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    /**
     * Compresses the picked image, decodes the Base64 result back into a bitmap, and writes that
     * bitmap to a URI. That URI then goes through addSelectedFile like any picked document.
     */
    fun addSelectedPhoto(uri: Uri?) {
        uri?.let {
            viewModelScope.launch {
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.LOADING,
                )
                // The compression runs on the IO dispatcher. imageMaxSize evaluates to 1,024,000
                // and imageCompressPercent is 70.
                val compressImageResource = async(Dispatchers.IO) {
                    ImageCompressUtil().startCompress(
                        photoUri = it,
                        imageMaxSize = 1 * 1000 * 1024, // 1MB
                        imageCompressPercent = 70
                    )
                }
                val base64String = compressImageResource.await().data
                // When compression returns no data, or the bitmap cannot be decoded, no file is
                // added, but the loading state is still cleared below.
                if (base64String != null) {
                    val bitmap = KImageUtils.base64ToBitmap(base64String)
                    bitmap?.let { bitmap ->
                        addSelectedFile(KUtilsFile.bitmapToUri(RandstadApplication.context, bitmap))
                    }
                }
                _serviceState.value = ServiceState(state = null)
            }
        }
    }

    /**
     * Appends without checking for duplicates, so picking the same URI twice gives two entries.
     * mimeType becomes an empty string when no extension is found.
     */
    fun addSelectedFile(uri: Uri?) {
        uri?.let {
            val randstadFileBO = RandstadFileBO(
                fileName = FilePath.getFileName(RandstadApplication.context, it),
                mimeType = KUtilsFile.getFileExtension(
                    it, RandstadApplication.context
                )
                    .orEmpty(),
                fileURI = it
            )
            // A new list is built because changing the current list in place would not be seen as
            // a new StateFlow value.
            val currentSelectedFiles = _selectedFiles.value.toMutableList()
            currentSelectedFiles.add(randstadFileBO)
            _selectedFiles.value = currentSelectedFiles
        }
    }

    fun clearSelectedFiles() {
        _selectedFiles.value = emptyList()
    }

    fun setSelectedFiles(list: List<RandstadFileBO>) {
        _selectedFiles.value = list
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * The description text is the localized generic error message, not the actual server error.
     */
    fun sendErrorAnalytic() {
        val errorMessage = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
        sendAnalytics(
            event = GA4AnalyticsEvent(
                "error_server",
                "/area-privada/candidatos/perfil/curriculum/cursos",
                GA4Parameters(
                    "perfil_curriculum",
                    "cursos",
                    descError = errorMessage
                )
            )
        )
    }

    /**
     * Sends one event per entry. A null entry produces the text "null - null" because both parts
     * use safe calls.
     */
    fun sendFormError(screen: String, errors: List<RFormValidationProtocol?>) {
        errors.forEach { formError ->
            sendAnalytics(
                event = GA4AnalyticsEvent(
                    "error_form",
                    screen,
                    GA4Parameters(
                        "perfil_curriculum",
                        "cursos",
                        descError = "${formError?.title} - ${formError?.errorMessageState?.value}"
                    )
                )
            )
        }
    }

    fun sendSaveAnalytic() {
        sendAnalytics(
            event = GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/curriculum/cursos",
                GA4Parameters(
                    "perfil_curriculum",
                    "cursos",
                    "guardar"
                )
            )
        )
    }

    /**
     * Creates the course with the candidate id and access token taken from RandstadApplication.
     * LOADING is shown before the call suspends.
     */
    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING,
            )
            // The service call suspends here, and its response decides SUCCESS or ERROR unless it throws.
            setCoursesSaveResult(
                saveResponse = myProfileV2ComposeService.setCourse(
                    accessToken = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId,
                    payload = _coursesResponseDto.value.mapToRequestDto().apply {
                        // With no selected files, no document is sent. getDocumentDto may also
                        // return null even when a file is selected.
                        document = if (_selectedFiles.value.isEmpty()) null else getDocumentDto()
                    }
                )
            )
        }
    }

    /**
     * Updates the course by converting its id to Long. Unlike saveData, this call takes no access
     * token or candidate id.
     */
    private suspend fun editData() {
        coroutineScope {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.LOADING,
            )
            setCoursesSaveResult(
                saveResponse = myProfileV2ComposeService.updateCourse(
                    courseId = _coursesResponseDto.value.id.toLong(),
                    payload = _coursesResponseDto.value.mapToUpdateRequestDto().apply {
                        document = if (_selectedFiles.value.isEmpty()) null else getDocumentDto()
                    }
                )
            )
        }
    }

    /**
     * Expects a non-empty selection, which both callers check first. An http URL gives null, so no
     * document content is sent for that file. Any other URI is read through
     * KUtilsFile.getDocumentData.
     */
    private fun getDocumentDto(): DocumentDto? =
        if (Utils.isHttpUrl(_selectedFiles.value.first()?.fileURI.toString())) {
            null
        } else {
            KUtilsFile.getDocumentData(RandstadApplication.context, _selectedFiles.value.first()?.fileURI ?: Uri.EMPTY)
        }

    private fun setCoursesSaveResult(saveResponse: Response<*>) {
        // The filename is filled in only when it is an empty string, because a null filename fails
        // the "== true" check. It takes the first selected file's name, or "" when there is none.
        if (saveResponse.isSuccessful && _coursesResponseDto.value.filename?.isEmpty() == true) {
            _coursesResponseDto.value = _coursesResponseDto.value.copy(
                filename = _selectedFiles.value.firstOrNull()?.fileName.orEmpty()
            )
        }

        // A 2xx response maps to SUCCESS and anything else to ERROR. This is the only place where
        // a save ends.
        _serviceState.value = ServiceState(
            state = if (saveResponse.isSuccessful) {
                ServiceStateTypes.SUCCESS
            } else {
                ServiceStateTypes.ERROR
            }
        )
    }

    fun setName(name: String) {
        _coursesResponseDto.value = _coursesResponseDto.value.copy(name = name)
    }

    fun setDescription(description: String) {
        _coursesResponseDto.value = _coursesResponseDto.value.copy(description = description)
    }

    /**
     * After trimming, only 0 to 999 without leading zeros is accepted. For example, " 40 " stores
     * 40, while "040", "1000" and "" are ignored and the previous value stays. At most three
     * digits means toInt cannot overflow.
     */
    fun setHours(hours: String) {
        val hourString = hours.trim()
        if (hourString.matches(regex = """^(0|[1-9][0-9]{0,2})$""".toRegex())) {
            _coursesResponseDto.value =
                _coursesResponseDto.value.copy(hours = hourString.toInt())
        }
    }

    fun setCenter(center: String) {
        _coursesResponseDto.value = _coursesResponseDto.value.copy(center = center)
    }

    /**
     * Like the other setters, this does no validation and replaces the DTO with a copy so
     * observers get a new value.
     */
    fun setDate(date: Date) {
        _coursesResponseDto.value = _coursesResponseDto.value.copy(date = date)
    }
}
