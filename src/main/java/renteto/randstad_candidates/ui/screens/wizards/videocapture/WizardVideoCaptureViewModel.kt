/*
 * Holds the video-capture wizard's dialog and loading state as StateFlows and compresses a
 * recorded video in the background. compressVideo sets LOADING, copies the source into an Original
 * folder under the app's external files directory, registers a listener on the receiver,
 * configures VideoCompressWorker with input and output URIs and enqueues it as unique work. On
 * success the listener points videoData at the Procesado output, resets serviceState and runs the
 * caller's callback; on error it only resets serviceState.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.receivers.VideoCompressListener
import renteto.randstad_candidates.repository.receivers.VideoCompressReceiver
import renteto.randstad_candidates.repository.workers.VideoCompressWorker
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class WizardVideoCaptureViewModel : ViewModel() {
    /**
     * Null until a compression succeeds, then the output file; it is not cleared on error or by a
     * later call.
     */
    var videoData: File? = null
    /**
     * Single receiver built on a main-looper Handler; every compressVideo call sets a new listener
     * on it.
     */
    private val videoCompressReceiver = VideoCompressReceiver(Handler(Looper.getMainLooper()))

    private var _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    private var _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    fun showProgressDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    fun resetServiceState() {
        _serviceState.value = ServiceState(state = null)
    }

    /**
     * With a null uri nothing is copied, yet the worker is still enqueued.
     */
    fun compressVideo(uri: Uri?, onVideoCompressed: () -> Unit) {
        showProgressDialog()

        val videoInputUri = buildVideoInputUri()
        val videoOutputUri = buildVideoOutputUri()

        copyFileToExternalDir(uri, videoInputUri)

        // Registered before enqueueing so the listener exists before the worker can report back.
        setCompressListener(videoOutputUri) {
            onVideoCompressed()
        }

        // Worker settings are assigned on the shared VideoCompressWorker object before its request
        // is built.
        VideoCompressWorker.apply {
            mReceiver = videoCompressReceiver
            setVideoUri(videoInputUri)
            setVideoOutputUri(videoOutputUri)
        }.also { worker ->
            val appContext = RandstadApplication.context
            WorkManager.getInstance(appContext).apply {
                // With KEEP, a request is dropped while work of this name is pending or running,
                // though the copy and listener above have already been applied.
                enqueueUniqueWork(
                    "VIDEO_COMPRESS_WORKER",
                    ExistingWorkPolicy.KEEP,
                    worker.buildWorkRequest()
                )
            }
        }
    }

    /**
     * Null if external storage is unavailable; otherwise
     * <externalFilesDir><PROFILE_VIDEO.path>/Original/candidate_profile_video.mp4, the same name
     * on every call.
     */
    private fun buildVideoInputUri(): Uri? =
        RandstadApplication.context.getExternalFilesDir(null)?.let { dir ->
            "${dir.absolutePath}${FilesTypes.PROFILE_VIDEO.path}/Original${File.separator}candidate_profile_video.mp4".toUri()
        }

    private fun buildVideoOutputUri(): Uri? =
        RandstadApplication.context.getExternalFilesDir(null)?.let { dir ->
            "${dir.absolutePath}${FilesTypes.PROFILE_VIDEO.path}/Procesado${File.separator}candidate_profile_video.mp4".toUri()
        }


    private fun copyFileToExternalDir(videoUri: Uri?, destUri: Uri?) {
        destUri?.let { destinationUri ->
            videoUri?.let { sourceUri ->
                Extensions.copyFile(
                    sourceUri,
                    RandstadApplication.context,
                    destinationUri
                )
            }
        }
    }

    private fun setCompressListener(outputUri: Uri?, onVideoCompressed: () -> Unit) {
        videoCompressReceiver.setVideoCompressListener(
            object : VideoCompressListener {
                override fun onVideoCompressSuccess() {
                    // Throws IllegalArgumentException when the output URI or its path is null; set
                    // before the callback so the caller can read videoData.
                    videoData = File(
                        outputUri?.path ?: run {
                            throw IllegalArgumentException("Uri path is null")
                        }
                    )

                    resetServiceState()

                    onVideoCompressed()
                }

                override fun onVideoCompressError() {
                    resetServiceState()
                }

                override fun onVideoCompressProgress(progress: Long) {
                }
            }
        )
    }
}
