/*
 * Holds the state of a NIF wizard: the selected files, three name fields, upload progress and a
 * service state that drives loading, success and error dialogs. setNifDto turns the selected files
 * into base64 fields of the shared nifDto, so it must run before uploadDocsData, which serializes
 * that DTO to JSON and reports progress into progress while it sends it. confirmUserData sends a
 * name built from the three name flows, falling back to stored preferences for blank fields, and
 * on success writes the returned name back to preferences. Both calls run in viewModelScope, and
 * dismissDialog clears whatever state was published.
 */
package renteto.randstad_candidates.ui.screens.wizards.nif

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.model.NifDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.ProgressRequestDocBody
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

import es.randstad.empleo.R

class WizardNifViewModel : ViewModel() {
    // Services
    internal val myProfileComposeService: MyProfileComposeService = MyProfileComposeService.instance

    /**
     * Supplies the title and message of the error dialog.
     */
    private val stringManager: StringManager = StringManager(RandstadApplication.context)
    val preferencesManager: PreferencesManager = PreferencesManager(RandstadApplication.context)

    /**
     * Moves through LOADING, SUCCESS or ERROR, and dismissDialog sets its state to null.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    //Progress bar
    internal val _progress = MutableStateFlow(0F)
    /**
     * Takes the percentages reported by ProgressRequestDocBody and drops back to 0 when an upload
     * is cancelled or fails.
     */
    val progress = _progress.asStateFlow()

    // Files
    private val _selectedFiles = MutableStateFlow<List<RandstadFileBO>>(emptyList())
    val selectedFiles = _selectedFiles.asStateFlow()

    // Name
    internal val _selectedName = MutableStateFlow("")
    /**
     * confirmData trims these values, and any that end up empty are replaced by the stored
     * preference.
     */
    internal val _selectedFirstSurname = MutableStateFlow("")
    internal val _selectedSecondSurname = MutableStateFlow("")

    // DTOs
    val nifDto = NifDto()

    /**
     * Only the latest launch is kept, so after two uploadDocsData calls cancelUploadDocs cancels
     * only the second one.
     */
    private var uploadJob: Job? = null

    var typeOrigin = NifDocType.DOCUMENT
    var hasDocInformed = false

    fun uploadDocsData() {
        uploadJob = viewModelScope.launch {
            uploadData()
        }
    }

    fun cancelUploadDocs() {
        // The catch in uploadData also zeroes progress on cancellation but publishes no error.
        uploadJob?.cancel()
        _progress.value = 0F
    }

    fun confirmUserData() {
        viewModelScope.launch {
            confirmData()
        }
    }

    fun dismissDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    // Files
    fun setSelectedFiles(list: List<RandstadFileBO>) {
        _selectedFiles.value = list
    }

    fun addSelectedFiles(list: List<RandstadFileBO>) {
        // Appends without removing duplicates, so adding the same file twice counts it twice in
        // setNifDto.
        _selectedFiles.value = _selectedFiles.value + list
    }

    // DTOs
    // NifDto
    fun setNifDto() {
        // first() throws on an empty list, so at least one file must be selected before this is
        // called.
        selectedFiles.value.first()?.let {
            nifDto.file = KUtilsFile.getFileBase64(RandstadApplication.context, it.fileURI)
            // The extension comes from KUtilsFile and is appended after the fixed name, separated
            // by a dot.
            nifDto.filename =
                "NifAnverseDocument.${KUtilsFile.getFileExtension(it.fileURI, RandstadApplication.context)}"
        }
        // Only exactly two files fill the back side. With one file, or with three, the back fields
        // are cleared and any file past the second is ignored.
        if (selectedFiles.value.count() == 2) {
            selectedFiles.value[1]?.let {
                nifDto.fileBack = KUtilsFile.getFileBase64(RandstadApplication.context, it.fileURI)
                nifDto.filenameBack =
                    "NifReverseDocument.${KUtilsFile.getFileExtension(it.fileURI, RandstadApplication.context)}"
            }
        } else {
            nifDto.fileBack = null
            nifDto.filenameBack = null
        }
    }

    // Name
    fun setName(name: String) {
        _selectedName.value = name
    }

    fun setFirsSurname(firstSurname: String) {
        _selectedFirstSurname.value = firstSurname
    }

    fun setSecondSurname(secondSurname: String) {
        _selectedSecondSurname.value = secondSurname
    }

    //Services
    private suspend fun uploadData(): Unit? {
        return coroutineScope {
            // Serializes nifDto as it stands at this moment, so later setNifDto calls do not
            // affect an upload that has already started.
            val requestBody = Gson().toJson(nifDto).toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val progressRequestBody =
                ProgressRequestDocBody(requestBody) { percentage ->
                    _progress.value = percentage
                }

            // async followed by await inside coroutineScope returns the service result, or null
            // when the call fails.
            async {

                // Failures reset the progress bar to zero and publish the error dialog state. The caller cannot
                // tell a failed upload from a successful one with no result.
                try {
                    myProfileComposeService.uploadNifPhotos(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        progressRequestBody
                    )
                } catch (e: Exception) {
                    _progress.value = 0F
                    // A cancellation from cancelUploadDocs only resets progress. Any other failure
                    // shows the generic error dialog.
                    if (e !is CancellationException) {
                        _serviceState.value = ServiceState(
                            state = ServiceStateTypes.ERROR, errorDto = ErrorDto(
                                title = stringManager.getString(R.string.randstad_error_dialog_title),
                                message = stringManager.getString(R.string.randstad_error_dialog_message)
                            )
                        )
                    }
                    null
                }
            }.await()
        }
    }

    private suspend fun confirmData() {
        coroutineScope {
            // Published before the request starts, so the UI shows loading until setConfirmResult
            // replaces the state.
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val result = async {
                try {
                    // For each part the trimmed input is used when it is not empty. Input of "  "
                    // trims to "", which becomes null, so the stored preference is sent instead.
                    myProfileComposeService.confirmName(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        NameDto(
                            name = _selectedName.value.trim().ifEmpty { null }
                                ?: preferencesManager.preferenceManagerCandidateName,
                            surname1 = _selectedFirstSurname.value.trim().ifEmpty { null }
                                ?: preferencesManager.getPreferenceFirstCandidateSurname(),
                            surname2 = _selectedSecondSurname.value.trim().ifEmpty { null }
                                ?: preferencesManager.getPreferenceSecondCandidateSurname()
                        )
                    )
                } catch (e: Exception) {
                    // Any exception becomes null, and setConfirmResult turns a null into the error
                    // dialog.
                    null
                }
            }
            setConfirmResult(result.await())
        }
    }

    /**
     * Updates the service state with the name confirmation result.
     */
    private fun setConfirmResult(nameDto: NameDto?) {
        if (nameDto != null) {
            // Preferences are written before SUCCESS is published, so code that reacts to SUCCESS
            // reads the confirmed name.
            updatePreferencesCandidateName(nameDto)
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR, errorDto = ErrorDto(
                    title = stringManager.getString(R.string.randstad_error_dialog_title),
                    message = stringManager.getString(R.string.randstad_error_dialog_message)
                )
            )
        }
    }

    private fun updatePreferencesCandidateName(nameDto: NameDto) {
        // Parts the server returns as null are stored as empty strings.
        preferencesManager.setPreferenceManagerCandidateName(nameDto.name.orEmpty(), true)
        preferencesManager.setPreferenceManagerCandidateFirstSurname(
            nameDto.surname1.orEmpty(),
            true
        )
        preferencesManager.setPreferenceManagerCandidateSecondSurname(
            nameDto.surname2.orEmpty(),
            true
        )
    }
}
