/*
 * Wraps CameraX for a video screen: it checks for the camera provider, binds a preview and video
 * capture to a lifecycle, and records into a cache file. startCamera has to run first, because
 * startRecording records from the VideoCapture that startCamera hands back through its callback.
 * Provider listeners and recording events all run on the main executor, so every callback passed
 * in is invoked on the main thread.
 */
package renteto.randstad_candidates.utils

import android.content.Context
import android.net.Uri
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File

object VideoUtils {

    fun initializeCamera(context: Context, onInitialized: () -> Unit) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs only after the future completes, so get() here returns without
        // waiting. onInitialized fires only when the provider is non-null.
        cameraProviderFuture.addListener({
            if (cameraProviderFuture.get() != null) {
                onInitialized()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Blocks until the camera provider is available; true when there is one, false when it could
     * not be obtained.
     */
    fun isCameraInitialized(context: Context): Boolean =
        runCatching { ProcessCameraProvider.getInstance(context).get() != null }.getOrDefault(false)

    fun startCamera(
        context: Context,
        previewView: PreviewView,
        lifecycle: LifecycleOwner,
        isFrontCamera: Boolean,
        onVideoCaptureBuild: (VideoCapture<Recorder>) -> Unit
    ) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // The preview targets a 16:9 ratio and draws into the given PreviewView's surface.
            val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build().apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }

            val cameraSelector = if (isFrontCamera) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }

            // Recording quality is fixed to HD through the quality selector.
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HD))
                .build()
            val videoCapture = VideoCapture.withOutput(recorder)

            // The capture use case is handed out before binding, so the caller holds it even if
            // binding then fails.
            onVideoCaptureBuild(videoCapture)

            try {
                // Unbinding first lets this camera replace whatever use cases were bound, so
                // calling again with the other isFrontCamera value switches lenses. A bind failure
                // is only printed.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(lifecycle, cameraSelector, preview, videoCapture)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun startRecording(
        context: Context,
        videoCapture: VideoCapture<Recorder>,
        onRecordingFinished: (Uri) -> Unit,
        onRecordingError: (String) -> Unit
    ): Recording {
        // Naming the file by the current millisecond gives each recording its own file in the
        // cache directory.
        val recSimpleFormat = "video_" + System.currentTimeMillis() + ".mp4"
        val videoFile = File(context.cacheDir, recSimpleFormat)
        val fileOutputOptions = FileOutputOptions.Builder(videoFile).build()

        // Events are delivered on the main thread. onRecordingFinished receives the file URI only
        // when Finalize reports no error; otherwise onRecordingError receives the error message.
        return videoCapture.output
            .prepareRecording(context, fileOutputOptions)
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(context)) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> {

                    }
                    is VideoRecordEvent.Finalize -> {
                        if (event.hasError()) {
                            onRecordingError("Recording error: ${event.error}")
                        } else {
                            val videoUri = Uri.fromFile(videoFile)
                            onRecordingFinished(videoUri)
                        }
                    }
                }
            }
    }
}
