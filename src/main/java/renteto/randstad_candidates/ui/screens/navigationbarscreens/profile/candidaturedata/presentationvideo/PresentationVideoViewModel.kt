/*
 * Manages the candidate's presentation video on the profile screen: it loads the CV summary,
 * uploads a local video file while reporting progress, deletes the stored video and downloads it
 * to the device. Each public launcher starts a coroutine in viewModelScope, and a private suspend
 * helper writes its outcome into serviceState as SUCCESS or ERROR. Construction sets the state to
 * LOADING, so a loader shows until getUserData's result arrives. Upload and download share the
 * progress flow, and upload reads the file from videoData, which must be set before
 * uploadVideoData is called.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.DownloadState
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.ProgressRequestBody
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class PresentationVideoViewModel(
    private val myProfileComposeService: MyProfileComposeServiceImpl,
    private val myProfileV2ComposeService: MyProfileV2ComposeService
): ViewModel() {

    /**
     * Shared by upload and download, so a new transfer should start only after resetProgress or
     * cancelVideoProcess has set it back to 0.
     */
    private val _progress = MutableStateFlow(0F)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    private val _cvData = MutableStateFlow(ProfileCvModelResponseDto())
    val cvData: StateFlow<ProfileCvModelResponseDto> = _cvData.asStateFlow()

    private val _selectedFiles = MutableStateFlow<List<RandstadFileBO>>(emptyList())
    val selectedFiles: StateFlow<List<RandstadFileBO>> = _selectedFiles.asStateFlow()

    private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType = _dialogType.asStateFlow()

    private val analytics = Analytics(
        RandstadApplication.context,
        CandidateInfoManager(RandstadApplication.context)
    )

    var isUploadDocProcess: Boolean? = null
    /**
     * Holds only the latest upload, because each uploadVideoData call overwrites it, so
     * cancelVideoProcess can stop only that one.
     */
    private var uploadJob: Job? = null
    /**
     * File sent by uploadData; if it is null, no request body is built and the upload ends in the
     * ERROR state.
     */
    var videoData: File? = null

    init {
        // Starts in LOADING so the screen shows a loader before the first getUserData result
        // arrives.
        showProgressDialog()
    }

    fun getUserData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun uploadVideoData() {
        uploadJob = viewModelScope.launch {
            uploadData()
        }
    }

    fun deleteVideo() {
        viewModelScope.launch {
            deleteData()
        }
    }

    fun downloadVideo(onDownloadFinished: (Uri) -> Unit) {
        viewModelScope.launch {
            downloadData(onDownloadFinished)
        }
    }

    fun resetProgress() {
        _progress.value = 0F
    }
    fun setSelectedFiles(list: List<RandstadFileBO>) {
        _selectedFiles.value = list
    }
    fun removeSelectedFiles() {
        _selectedFiles.value = emptyList()
    }

    fun addSelectedFile(uri: Uri?) {
        uri?.let {
            // A null uri adds nothing. `+=` builds a new list and assigns it, so collectors get a
            // fresh value, and an unknown extension gives an empty mimeType.
            _selectedFiles.value += RandstadFileBO(
                fileName = FilePath.getFileName(RandstadApplication.context, uri),
                fileURI = uri,
                mimeType = KUtilsFile.getFileExtension(uri, RandstadApplication.context) ?: ""
            )
        }
    }

    fun showProgressDialog() {
        _serviceState.value = ServiceState(
            null,
            ServiceStateTypes.LOADING
        )
    }

    fun dismissDialog() {
        _dialogType.value = DialogType.None
    }

    fun setDialogType(type: DialogType) {
        _dialogType.value = type
    }

    fun resetServiceState() {
        _serviceState.value = ServiceState(null, null)
    }

    /**
     * Cancelling the job stops the request coroutine, and the progress is zeroed so a partial
     * percentage does not stay on screen.
     */
    fun cancelVideoProcess() {
        uploadJob?.cancel()
        resetProgress()
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private suspend fun getData() = coroutineScope {
        val dto = myProfileV2ComposeService.getCvResumeInfo(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId
        )
        // A null dto sets ERROR and leaves the previous cvData in place.
        setCvResult(dto)
    }

    private suspend fun uploadData() = coroutineScope {
        // Null when videoData is null or the media type cannot be parsed. Each progress callback
        // pushes its value straight into _progress.
        val requestBody = videoData?.let { file ->
            "video/mp4".toMediaTypeOrNull()?.let { mediaType ->
                ProgressRequestBody(file, mediaType) { percentage ->
                    _progress.value = percentage
                }
            }
        }
        val body: MultipartBody.Part? = requestBody?.let {
            // The part has an empty form field name and a fixed file name, whatever the local file
            // is called.
            MultipartBody.Part.createFormData(
                "",
                "mi_vídeo_presentación.mp4",
                it
            )
        }
        // The result is awaited at once, so this runs one step after another. The try turns any
        // thrown exception into a null response.
        val response = async {
            try {
                myProfileComposeService.uploadVideo(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    body!!
                )
            } catch (e: Exception) {
                // A failed upload clears the partial progress before the result is reported.
                resetProgress()
                null
            }
        }
        // Only a non-null, 2xx response counts as success. For example, a 500 response or a thrown
        // exception both lead to ERROR.
        setUploadVideoResult(response.await()?.isSuccessful == true)
    }

    private suspend fun deleteData() = coroutineScope {
        // Unlike download, delete shows a loader while the request runs.
        _serviceState.value = ServiceState(
            null,
            ServiceStateTypes.LOADING
        )
        val response = myProfileComposeService.deletePresentationVideo()
        setDeleteResult(response)
    }

    private suspend fun downloadData(onDownloadFinished: (Uri) -> Unit) = coroutineScope {
        val body = myProfileComposeService.downloadVideo()
        // The `?: run` branch below fires when the body is null and also when saveFile returns
        // null, because either case makes this expression null.
        body?.let { responseBody ->
            Extensions.saveFile(responseBody, RandstadApplication.context, "mi_vídeo_presentación.mp4")
            ?.collect { downloadState ->
                when (downloadState) {
                    is DownloadState.Downloading -> {
                        // Download progress goes to the same flow that upload uses.
                        _progress.value = downloadState.progress
                    }

                    is DownloadState.Failed -> {
                        _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
                    }

                    is DownloadState.Finished -> {
                        // A Finished state without a uri neither calls the callback nor changes
                        // serviceState.
                        downloadState.uri?.let { uri ->
                            onDownloadFinished(uri)
                        }
                    }
                }
            }
        } ?: run {
            _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR)
        }
    }

    /**
     * Keeps the fetched CV and marks SUCCESS, or leaves the old data and marks ERROR.
     */
    private fun setCvResult(dto: ProfileCvModelResponseDto?) {
        if (dto != null) {
            _cvData.value = dto
            _serviceState.value = ServiceState(
                null,
                ServiceStateTypes.SUCCESS
            )
        } else {
            _serviceState.value = ServiceState(
                null,
                ServiceStateTypes.ERROR
            )
        }
    }

    private fun setUploadVideoResult(success: Boolean) {
        _serviceState.value = ServiceState(
            null,
            if (success) ServiceStateTypes.SUCCESS else ServiceStateTypes.ERROR
        )
    }

    private fun setDeleteResult(response: Response<*>) {
        if (response.isSuccessful) {
            // Setting video to 0 updates the local CV copy so the screen stops showing a video
            // without fetching the profile again.
            _cvData.value = _cvData.value.let {
                it.copy(video = 0)
            }
            _serviceState.value = ServiceState(
                null,
                ServiceStateTypes.SUCCESS
            )
        } else {
           // On failure cvData is left as it was, so the video still shows as present.
           _serviceState.value = ServiceState(
               null,
               ServiceStateTypes.ERROR
           )
        }
    }
}
