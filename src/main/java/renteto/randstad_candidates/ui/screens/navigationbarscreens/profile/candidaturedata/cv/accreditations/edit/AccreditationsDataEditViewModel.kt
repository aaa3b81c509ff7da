/*
 * Holds the editable state of one accreditation (type, subtype, name and attached file) for a
 * create-or-edit form, and sends it to the profile services. Each piece of state lives in a
 * private MutableStateFlow exposed read-only, so the UI observes it while the setters replace
 * whole values via copy. On creation it loads the list of document types. That list must arrive
 * before setType and setSubType can resolve ids. Save and edit both read the current DTO and the
 * first selected file, call the service, and report LOADING, SUCCESS or ERROR through
 * serviceState. Analytics helpers post GA4 events with fixed location and content for the
 * accreditations section.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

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
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.DocumentDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.commons.Utils
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.ImageCompressUtil
import renteto.randstad_candidates.utils.KImageUtils
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class AccreditationsDataEditViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService,
                                      private val myProfileComposeService: MyProfileComposeServiceImpl) : ViewModel() {
    /**
     * Built from the application context rather than injected, and used only to construct the
     * analytics sender below.
     */
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
    private val analytics = Analytics(RandstadApplication.getContext(), candidateInfoManager)

    private val _accreditationsResponseDto = MutableStateFlow(AccreditationsResponseDto())
    val accreditationsResponseDto: StateFlow<AccreditationsResponseDto> = _accreditationsResponseDto.asStateFlow()

    private val _selectedFiles = MutableStateFlow<List<RandstadFileBO>>(listOf())
    val selectedFiles: StateFlow<List<RandstadFileBO>> = _selectedFiles.asStateFlow()

    private val _accreditationTypes = MutableStateFlow(ArrayList<DocumentTypeDto>())
    val accreditationTypes: StateFlow<ArrayList<DocumentTypeDto>> = _accreditationTypes.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Null until init runs, false while no accreditation has been applied, and true once
     * setAccreditationDto has been called.
     */
    private val _formLoaded = MutableStateFlow<Boolean?>(null)
    val formLoaded: StateFlow<Boolean?> = _formLoaded.asStateFlow()

    init {
        _formLoaded.value = false
        loadAccreditationTypes()
    }

    /**
     * A null argument leaves the blank DTO and empty file list in place but still marks the form
     * as loaded, so a new entry and an existing one both unblock the UI. For an existing entry,
     * its stored document is turned into the single selected file. listOfNotNull drops it when
     * getFileBO returns null, and a missing token is passed as an empty string.
     */
    fun setAccreditationDto(accreditationsResponseDto: AccreditationsResponseDto?) {
        accreditationsResponseDto?.let {
            _accreditationsResponseDto.value = it
            _selectedFiles.value = listOfNotNull(
                KUtils.getFileBO(
                    _accreditationsResponseDto.value.documentId, _accreditationsResponseDto.value.token ?: "", _accreditationsResponseDto.value.getFormattedFileName()
                )
            )
        }
        _formLoaded.value = true
    }

    private fun loadAccreditationTypes() {
        viewModelScope.launch {
            getTypes()
        }
    }

    /**
     * isEditing picks the update call, which needs the documentId already in the DTO, or the
     * create call. Both run in viewModelScope, so the result arrives later through serviceState.
     */
    fun saveAccreditation(isEditing: Boolean) {
        viewModelScope.launch {
            if (isEditing) {
                editData()
            } else {
                saveData()
            }
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    /**
     * Only toggles the shared serviceState, so it also replaces any SUCCESS or ERROR left by a
     * service call.
     */
    fun showDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    fun hideDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * Uses the generic localized error-dialog text as the description rather than any detail from
     * the failed response.
     */
    fun sendErrorAnalytic() {
        val errorMessage = RandstadApplication.getContext().getString(R.string.randstad_error_dialog_message)

        val parameters = GA4Parameters(
            location = "perfil_curriculum",
            content = "acreditaciones",
            descError = errorMessage
        )
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "error_server",
                pageName = "/area-privada/candidatos/perfil/curriculum/acreditaciones",
                parameters = parameters
            )
        )
    }

    /**
     * Posts one separate error_form event per validation entry, so three failed fields produce
     * three events. Each description is "title - current error message", and a null entry is still
     * sent.
     */
    fun sendFormError(screen: String, validations: List<RFormValidationProtocol?>) {
        validations.forEach { formValidation ->
            val textError = "${formValidation?.title} - ${formValidation?.errorMessageState?.value}"
            val parameters = GA4Parameters(
                location = "perfil_curriculum",
                content = "acreditaciones",
                descError = textError
            )
            sendAnalytics(
                GA4AnalyticsEvent(
                    eventType = "error_form",
                    pageName = screen,
                    parameters = parameters
                )
            )
        }
    }

    fun sendSaveAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/area-privada/candidatos/perfil/curriculum/acreditaciones",
                parameters = GA4Parameters(
                    location = "perfil_curriculum",
                    content = "acreditaciones",
                    destination = "guardar"
                )
            )
        )
    }

    /**
     * Resolves the type id by matching the visible description against the loaded types, so it
     * depends on loadAccreditationTypes having finished. Any previously chosen subtype is replaced
     * here, either by the fixed one for type "1" or by null.
     */
    fun setType(type: String) {
        val typeAcreditation = _accreditationTypes.value.find {
            it.description == type
        }
        val accreditationType = KeyValueDto(
            id = typeAcreditation?.documentTypeId.toString(),
            description = type
        )
        val subType = if (accreditationType.id == "1") {
            // Type "1" always uses the fixed subtype "Titulaciones"
            KeyValueDto(
                id = "191",
                description = "Titulaciones"
            )
        } else {
            null
        }
        _accreditationsResponseDto.value = _accreditationsResponseDto.value.copy(
            type = accreditationType,
            subtype = subType
        )
    }

    /**
     * Looks up the subtype inside the type whose id equals the DTO's current type id, so setType
     * must have run first. For example, after setType picked type id 3, only type 3's subtypes are
     * searched for the description.
     */
    fun setSubType(subType: String) {
        val typeAcreditation = _accreditationTypes.value.find {
            it.documentTypeId.toString() == _accreditationsResponseDto.value.type?.id
        }
        val documentSubtypeId = typeAcreditation?.documentSubtypes?.find {
            it.description == subType
        }
        val accreditationSubType = KeyValueDto(
            id = documentSubtypeId?.documentSubtypeId.toString(),
            description = subType
        )
        _accreditationsResponseDto.value = _accreditationsResponseDto.value.copy(subtype = accreditationSubType)
    }

    fun setName(name: String) {
        _accreditationsResponseDto.value = _accreditationsResponseDto.value.copy(name = name)
    }

    /**
     * Shows LOADING while compression runs on the IO dispatcher. The compressed data comes back as
     * base64, is decoded to a bitmap, written back to a Uri and appended like any picked file. If
     * compression yields no data or decoding fails, nothing is added, but the loading state is
     * still cleared.
     */
    fun addSelectedPhoto(uri: Uri?) {
        uri?.let {
            viewModelScope.launch {
                _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val compressImageJob = async(Dispatchers.IO) { // to avoid the UI blocking
                    return@async ImageCompressUtil().startCompress(it, 1024000, 70)
                }
                val encodedCvImage = compressImageJob.await().data
                encodedCvImage?.run {
                    val bitmap = KImageUtils.base64ToBitmap(this)
                    bitmap?.let { addSelectedFile(KUtilsFile.bitmapToUri(RandstadApplication.getContext(), it)) }
                }
                _serviceState.value = ServiceState(state = null)
            }
        }
    }

    /**
     * Appends rather than replaces, so repeated picks accumulate. Only the first entry is ever
     * uploaded by getDocumentDto. The mime type falls back to an empty string when no extension is
     * found.
     */
    fun addSelectedFile(uri: Uri?) {
        uri?.let {
            _selectedFiles.value = _selectedFiles.value + RandstadFileBO(
                fileName = FilePath.getFileName(RandstadApplication.getContext(), it),
                fileURI = it,
                mimeType = KUtilsFile.getFileExtension(it, RandstadApplication.getContext()) ?: ""
            )
        }
    }

    fun clearSelectedFiles() {
        _selectedFiles.value = listOf()
    }

    fun setSelectedFiles(files: List<RandstadFileBO>) {
        _selectedFiles.value = files
    }

    /**
     * Sets LOADING before the request. setAccreditationTypesResult then clears it or sets ERROR.
     */
    private suspend fun getTypes() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            setAccreditationTypesResult(myProfileComposeService.getDocumentTypes())
        }
    }

    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val accessToken = RandstadApplication.accessToken
            val candidateId = RandstadApplication.candidateId
            val requestDto = _accreditationsResponseDto.value.mapToRequestDto()
            // An empty file list sends no document. The emptiness check also guards
            // getDocumentDto, whose first() would throw on an empty list.
            requestDto.document = if (_selectedFiles.value.isEmpty()) null else getDocumentDto()

            setAccreditationSaveResult(myProfileV2ComposeService.setAccreditation(accessToken, candidateId, requestDto))
        }
    }

    private suspend fun editData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val accessToken = RandstadApplication.accessToken
            val candidateId = RandstadApplication.candidateId
            // The id of the accreditation being updated comes from the DTO set by
            // setAccreditationDto. A blank DTO from the create path has no such entry.
            val accreditationId = _accreditationsResponseDto.value.documentId.toLong()
            val requestDto = _accreditationsResponseDto.value.mapToUpdateRequestDto()
            requestDto.document = if (_selectedFiles.value.isEmpty()) null else getDocumentDto()

            setAccreditationSaveResult(myProfileV2ComposeService.updateAccreditation(accessToken, candidateId, accreditationId, requestDto))
        }
    }

    /**
     * On a null result the previously loaded types are kept and only the state switches to ERROR.
     */
    private fun setAccreditationTypesResult(accreditationTypes: ArrayList<DocumentTypeDto>?) {
        if (accreditationTypes != null) {
            _accreditationTypes.value = accreditationTypes
            _serviceState.value = ServiceState(state = null)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Accepts any Retrofit response, since only isSuccessful is read. After a successful save with
     * no stored filename, the first selected file's name is copied into the DTO, or an empty
     * string if none was selected. The body is never parsed.
     */
    private fun setAccreditationSaveResult(responseObjectResponse: Response<*>) {
        if (responseObjectResponse.isSuccessful && _accreditationsResponseDto.value.filename.isEmpty()) {
            val fileName = _selectedFiles.value.firstOrNull()?.fileName ?: ""
            _accreditationsResponseDto.value = _accreditationsResponseDto.value.copy(filename = fileName)
        }
        _serviceState.value = ServiceState(
            state = if (responseObjectResponse.isSuccessful) {
                ServiceStateTypes.SUCCESS
            } else {
                ServiceStateTypes.ERROR
            }
        )
    }

    /**
     * Only the first selected file is used. A file whose URI is an http URL produces no document
     * data, so the request goes out with a null document. Any other URI is read through
     * KUtilsFile, and a null URI falls back to Uri.EMPTY.
     */
    private fun getDocumentDto(): DocumentDto? {
        return _selectedFiles.value.first().let {
            if (Utils.isHttpUrl(it.fileURI.toString())) {
                null
            } else {
                KUtilsFile.getDocumentData(
                    RandstadApplication.getContext(),
                    it.fileURI ?: Uri.EMPTY
                )
            }
        }
    }
}
