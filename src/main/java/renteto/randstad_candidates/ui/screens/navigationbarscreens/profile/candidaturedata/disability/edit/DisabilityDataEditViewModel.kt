/*
 * Holds the editable disability section of a candidate profile and saves it. setProfessionalData
 * seeds the form, and the setters change the degree, the foundation acceptance and the list of
 * selected certificate files. On save, the profile update and, when needed, a certificate upload
 * and a delete of the stored certificate run in parallel. The combined result lands in
 * serviceState, which the screen observes. Analytics events go out through a shared Analytics
 * instance.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.edit

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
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
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.ImageCompressUtil
import renteto.randstad_candidates.utils.KImageUtils
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.enumerables.AcreditationTypes
import renteto.randstad_candidates.utils.enumerables.HandicapTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * myProfileV2ComposeService writes the profile data. myProfileComposeService uploads and deletes
 * the accreditation document.
 */
class DisabilityDataEditViewModel(private val myProfileComposeService: MyProfileComposeServiceImpl, private val myProfileV2ComposeService: MyProfileV2ComposeService) :
    ViewModel() {

    /**
     * Both helpers are built from the application context, so they do not depend on any screen's
     * lifecycle.
     */
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Starts as a default request DTO until setProfessionalData replaces it. The save sends
     * whatever this holds at that moment.
     */
    private val _professionalData = MutableStateFlow(ProfileProfessionalDataRequestDto())
    val professionalData: StateFlow<ProfileProfessionalDataRequestDto> = _professionalData.asStateFlow()

    /**
     * On save, only the last entry of this list is uploaded.
     */
    private val _selectedFiles = MutableStateFlow<List<RandstadFileBO>>(emptyList())
    val selectedFiles: StateFlow<List<RandstadFileBO>> = _selectedFiles.asStateFlow()

    /**
     * Goes to LOADING while work runs, then SUCCESS or ERROR after a save. A null state means
     * idle, after a photo is added or the dialog is hidden.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * The degree is stored as a string and converted to an Int code. A missing degree reads as
     * code 0. A code with no matching HandicapTypes entry also counts as no handicap.
     */
    private val hasHandicap: Boolean
        get() = HandicapTypes.fromCode(_professionalData.value.handicapDegree?.toInt() ?: 0)?.hasHandicap ?: false

    // False only while the stored certificate is still the selected one
    private val documentModified: Boolean
        get() = !(_selectedFiles.value.size <= 1 &&
                _professionalData.value.disabilityDocuments?.lastOrNull()?.id == _selectedFiles.value.lastOrNull()?.documentId)

    /**
     * A null response is ignored. Only the last stored document becomes the single selected file,
     * keeping its id and token. If the response has no documents, the current selection is left
     * untouched.
     */
    fun setProfessionalData(professionalData: ProfileProfessionalDataResponseDto?) {
        if (professionalData != null) {
            _professionalData.value = professionalData.mapToRequestDto()
            if (!professionalData.documents.isNullOrEmpty()) {
                _selectedFiles.value = listOf(
                    KUtils.getFileBO(
                        professionalData.documents.last().id,
                        professionalData.documents.last().token,
                        FileUtils.getFormattedHandicapDocumentName(professionalData.documents.last().fileName, "certificado_de_discapacidad")
                    )
                )
            }
        }
    }

    /**
     * The text must equal a HandicapTypes description exactly. Any other text stores a null
     * degree, which cleanDisabilityData then treats like no handicap.
     */
    fun setHandicapDegree(text: String) {
        val newDegree = HandicapTypes.entries.firstOrNull { it.description == text }?.code
        _professionalData.value = _professionalData.value.copy(handicapDegree = newDegree?.toString())
        cleanDisabilityData(newDegree)
    }

    fun setFoundationConditions(hasFoundationConditions: Boolean) {
        _professionalData.value = _professionalData.value.copy(acceptsFundationConditions = hasFoundationConditions)
    }

    /**
     * A null Uri does nothing. The image is compressed with a size limit of 1024000 and quality
     * 70. The base64 result is decoded back to a bitmap, written to a new Uri, and appended
     * through addSelectedFile.
     */
    fun addSelectedPhoto(newFile: Uri?) {
        newFile?.let {
            viewModelScope.launch {
                _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
                val maxSize = 1024000
                val destinationQuality = 70

                // Awaiting right away keeps the compression on the IO dispatcher while this
                // coroutine suspends on the main scope.
                val compressResult = async(Dispatchers.IO) {
                    ImageCompressUtil().startCompress(it, maxSize, destinationQuality)
                }.await()

                compressResult.data?.let { base64Image ->
                    val bitmap = KImageUtils.base64ToBitmap(base64Image)
                    bitmap?.let { imageBitmap ->
                        addSelectedFile(KUtilsFile.bitmapToUri(RandstadApplication.context, imageBitmap))
                    }
                }
                // Loading is cleared once compression finishes, even if it returns no data or the
                // bitmap cannot be decoded and no file gets added.
                _serviceState.value = ServiceState(state = null)
            }
        }
    }

    /**
     * Appends to the list rather than replacing it. Once the list holds two or more files,
     * documentModified becomes true, so a save uploads the new last file.
     */
    fun addSelectedFile(newFile: Uri?) {
        newFile?.let { uri ->
            _selectedFiles.value += RandstadFileBO(
                fileName = FilePath.getFileName(RandstadApplication.context, uri),
                dataFile = KUtilsFile.getFileBase64(RandstadApplication.context, uri),
                fileURI = uri,
                mimeType = KUtilsFile.getFileExtension(uri, RandstadApplication.context).orEmpty()
            )
        }
    }

    /**
     * Replaces the whole selection, for example after the screen removes a file. An empty list
     * makes a save with a handicap skip the upload.
     */
    fun setSelectedFiles(list: List<RandstadFileBO>) {
        _selectedFiles.value = list
    }

    /**
     * Shares serviceState with the save flow, so calling this looks the same as a save in
     * progress.
     */
    fun showDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    /**
     * Resets to the idle null state, which also clears a SUCCESS or ERROR left by the last save.
     */
    fun hideDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    /**
     * Fire-and-forget: callers learn the outcome only through serviceState.
     */
    fun saveDisabilityData() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * The label joins the degree code and its description with a hyphen. With no degree the code
     * is 0, and "sin informar" is used when no HandicapTypes entry matches the code.
     */
    fun sendSaveAnalytic() {
        val tag = "discapacidad_editar"
        val handicapDegree = _professionalData.value.handicapDegree
        val label = "${handicapDegree?.toInt() ?: 0}-${HandicapTypes.fromCode(handicapDegree?.toInt() ?: 0)?.description ?: "sin informar"}"
        val parameters = GA4Parameters(tag, label)
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/area-privada/candidatos/perfil/discapacidad/editar",
                parameters = parameters
            )
        )

        sendAnalytics(
            GA4ScreenViewEvent(
                screenName = "/area-privada/candidatos/perfil/discapacidad/confirmacion"
            )
        )
    }

    /**
     * Sets LOADING, then starts the profile update and the optional upload and delete together.
     * coroutineScope does not return until every started call has finished, and only then is the
     * combined result published.
     */
    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Taken before the calls start, so the upload uses the selection as it was when the
            // save began.
            val file = _selectedFiles.value.lastOrNull()

            // The profile update is always sent, whatever happens to the certificate.
            val dataDeferred = async {
                myProfileV2ComposeService.setProfessionalProfileData(payload = _professionalData.value)
            }

            // The upload runs only when there is a handicap, a file is selected and the selection
            // no longer matches the stored certificate.
            val deferredUploadDocument = if (hasHandicap && documentModified && file != null) {
                async {
                    val uploadRequestBody = CreateContentRequestBody().createUploadAccreditationRequestBody(
                        name = KUtilsFile.removeFileExtension(file?.fileName.orEmpty()),
                        filename = file?.fileName.orEmpty(),
                        file = file?.dataFile.orEmpty(),
                        documentTypeId = AcreditationTypes.HANDICAP_TYPE.type,
                        documentSubtypeId = AcreditationTypes.HANDICAP_TYPE.subtypeId
                    )
                    myProfileComposeService.uploadDocument(body = uploadRequestBody)
                }
            } else {
                null
            }

            // The delete runs when a certificate is stored and either there is no handicap but
            // files are still selected, or the selection has changed. Only the first stored
            // certificate id is sent.
            val deferredDeleteDocument = if (
                !_professionalData.value.disabilityDocuments.isNullOrEmpty() && ((!hasHandicap && _selectedFiles.value.isNotEmpty()) || documentModified)
            ) {
                async {
                    myProfileComposeService.deleteAccreditations(
                        qualificationsIds = arrayListOf(_professionalData.value.disabilityDocuments?.first()?.id.orEmpty())
                    )
                }
            } else {
                null
            }

            // Awaiting in this order only collects the results. All the calls are already running
            // at the same time.
            val caResult = dataDeferred.await()
            val uResult = deferredUploadDocument?.await()
            val dResult = deferredDeleteDocument?.await()

            // A call that was never started counts as successful, so a save with no certificate
            // change depends only on the profile update.
            val duBool = uResult?.isSuccessful ?: true
            val ddBool = dResult?.isSuccessful ?: true
            // Unlike the document calls, a null profile result counts as failure.
            val caResultBool = caResult?.isSuccessful == true

            setProfessionalDataResult(caResultBool && duBool && ddBool)
        }
    }

    /**
     * Only a save leads here. Success requires all three checks to pass.
     */
    private fun setProfessionalDataResult(result: Boolean) {
        _serviceState.value = ServiceState(state = if (result) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR)
    }

    /**
     * Only a null degree or the NO_HANDICAP code resets foundation acceptance to false. Any other
     * degree keeps the user's choice.
     */
    private fun cleanDisabilityData(handicapDegree: Int?) {
        if (handicapDegree == HandicapTypes.NO_HANDICAP.code || handicapDegree == null) {
            _professionalData.value = _professionalData.value.copy(acceptsFundationConditions = false)
        }
    }

}
