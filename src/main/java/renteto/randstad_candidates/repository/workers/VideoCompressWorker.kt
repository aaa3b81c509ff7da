/*
 * Compresses one video file with VideoResampler to a fixed output format. Callers set the input
 * and output URIs and the result receiver through the companion before enqueueing the request,
 * because the request carries no input data. doWork creates the output's parent directory,
 * configures and starts the resampler, and reports failure if it throws. Progress and results
 * reach callers through the receiver. onStopped stops an active compression when the work is
 * cancelled.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.net.Uri
import android.os.ResultReceiver
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import renteto.randstad_candidates.utils.video.SamplerClip
import renteto.randstad_candidates.utils.video.VideoResampler

class VideoCompressWorker(ctx : Context, workerParams: WorkerParameters)
    : Worker (ctx, workerParams){

    private var resampler : VideoResampler? = null

    companion object {
        private var videoUri: Uri? = null
        private var videoOutputUri: Uri? = null

        fun setVideoUri(uri: Uri?){
            videoUri = uri
        }

        fun setVideoOutputUri(uri: Uri?){
            videoOutputUri = uri
        }

        /**
         * Must be assigned before the work runs: it is read while configuring the resampler,
         * outside the try, so an unset receiver throws from doWork.
         */
        lateinit var mReceiver : ResultReceiver

        private var TAG = "Video-Compress-Intent-Service"

        fun buildWorkRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(VideoCompressWorker::class.java).build()
    }

    override fun doWork(): Result {
        getExtras()
        // Creates the parent directory of the output path; skipped when the output URI or its path
        // is null.
        videoOutputUri?.path?.let { createFileDirectory(it)  }
        if (!compressVideo()) return Result.failure()
        return Result.success()
    }

    private fun getExtras(): Boolean {
        return getReceiver() && getVideoUri() && getVideoOutputUri()
    }

    private fun getReceiver(): Boolean {
        return true
    }

    private fun getVideoUri(): Boolean {
        return true
    }

    private fun getVideoOutputUri(): Boolean {
        return true
    }

    private fun compressVideo(): Boolean {
        resampler = VideoResampler()

        //add clip to resampling
        resampler?.addSamplerClip(SamplerClip(videoUri))
        //define output
        resampler?.output = videoOutputUri
        //configure output
        resampler?.setOutputResolution(480, 854)
        // 800 * 1024 gives 819,200 bits per second.
        resampler?.outputBitRate = 800 * 1024
        resampler?.outputFrameRate = 30
        resampler?.outputIFrameInterval = 1
        resampler?.resultReceiver = mReceiver

        //start resample

        try {
            // Any failure from the resampler makes the work report failure.
            resampler?.start()
        } catch (t: Throwable) {
            t.message
            return false
        }

        return true


    }

    private fun createFileDirectory(dir: String) {
        val nomediaDir = File(dir).parentFile
        nomediaDir?.mkdirs()
    }

    private fun stopCompression(){
        resampler?.stop()
    }

    /**
     * On cancellation, the running resampler is stopped too, so it does not keep working after
     * WorkManager gives up on the job.
     */
    override fun onStopped() {
        super.onStopped()
        stopCompression()
    }
}
