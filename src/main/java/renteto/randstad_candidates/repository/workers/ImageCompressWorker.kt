package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.ByteArrayOutputStream

import renteto.randstad_candidates.utils.ImageUtils

class ImageCompressWorker(context: Context, workerParams: WorkerParameters
): Worker(context, workerParams) {

    //Image compression data
    private var imageDataString: String? = null
    lateinit var imageData: ByteArray

    companion object{
        private var TAG = "Image-Compress-Intent-Service"

        //Input data
        @JvmField var imageMaxSize = -1
        @JvmField var imageCompressPercent = -1
        /**
         * imageUri and mReceiver must be set before the work runs, or accessing them throws.
         */
        lateinit var imageUri: Uri

        //Response object
        lateinit var mReceiver: ResultReceiver

        fun setImageMaxSize(imageMaxSize: Int) {
            Companion.imageMaxSize = imageMaxSize
        }

        fun setImageCompressPercent(imageCompressPercent: Int) {
            Companion.imageCompressPercent = imageCompressPercent
        }

        fun buildWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<ImageCompressWorker>().build()
        }
    }
    /**
     * Turns the image Uri into a PNG byte array
     * @return Boolean if the byte array is not empty
     */
    private fun getImageData(): Boolean {
        val bitmap = ImageUtils.getBitMapFromUri(imageUri)
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect. A null bitmap leaves the array
        // empty, so this returns false.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        imageData = baos.toByteArray()
        return imageData.isNotEmpty()
    }

    /**
     * Compress the image byte array size
     * @return Boolean if it was compressed
     */
    private fun compressImage(): Boolean {
        imageDataString = ImageUtils.resizeImage(imageData, imageMaxSize, imageCompressPercent)
        return !TextUtils.isEmpty(imageDataString)
    }

    /**
     * Gives the compressed image to the receiver
     * @param resultCode result code to send to the receiver
     * @param resultData compressed image data
     */
    private fun deliverResultToReceiver(resultCode: Int, resultData: String?) {
        val bundle = Bundle().apply {
            putString("IMAGE_COMPRESSION_RESULT_DATA_KEY", resultData)
        }
        mReceiver.send(resultCode, bundle)

    }

    override fun doWork(): Result {
        // The checks short-circuit in order: the image is decoded only when both sizes are set,
        // and compressed only when decoding produced bytes.
        if(imageMaxSize != -1 &&
            imageCompressPercent != -1 &&
            getImageData() &&
            compressImage()) {
            // 203 carries the compressed string; 204 carries null for any failure.
            deliverResultToReceiver(203, imageDataString)
        } else {
            deliverResultToReceiver(204, null)
        }
        return Result.success()
    }
}
