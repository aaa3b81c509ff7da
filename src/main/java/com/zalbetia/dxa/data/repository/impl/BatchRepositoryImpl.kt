/*
 * Uploads a zipped batch file for a screen through BatchDataSource and retries on recoverable HTTP
 * codes. sendBatch calls sendRequest, which builds an UploadZipBufferRequest from the arguments, a
 * hashed sid and the current ipHandling setting. On an Unexpected result whose code is in the
 * recoverable list, sendBatch waits three seconds and calls itself again. The attempt counter is
 * shared instance state that only resetRetries zeroes, so retries used by one call reduce those
 * left for later calls, and shouldBeStopLoop reads the same counter.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.extensions.toMD5Hash
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.api.entity.UploadZipBufferRequest
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse
import com.zalbetia.dxa.data.datasource.BatchDataSource
import com.zalbetia.dxa.data.repository.BatchRepository
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import okhttp3.RequestBody.Companion.toRequestBody

internal class BatchRepositoryImpl(
    private val configService: ConfigService,
    private val batchRemoteDataSource: BatchDataSource
) : BatchRepository {

    companion object {
        private const val NUMBER_RETRIES = 5
        private const val RETRY_DELAY_MILLIS = 3000L
        /**
         * An Unexpected result is retried only if its code appears in this list, which includes -1
         * as well as the 5xx codes.
         */
        private val HTTP_RECOVERABLE_CODES = listOf(500, 501, 502, 503, 504, -1)
    }

    /**
     * Counts retries, not first tries: starting from 0, one sendBatch call makes at most 6
     * requests with 5 waits of 3000 ms, 15 s in total, before it returns an Error.
     */
    private var sendAttemptCount = 0

    override fun resetRetries() {
        sendAttemptCount = 0
    }

    private suspend fun sendRequest(
        file: File, screenId: Long, userId: String, secretKey: String, startTime: Long, sessionId: String,
        endTime: Long, totalBatches: Int,
    ): DxaHttpResult<UploadZipBufferResponse> {
        // A missing file yields an Unexpected result without any network call.
        if (!file.exists()) {
            return DxaHttpResult.Unexpected(message = "Zip file does not exist.")
        }
        // The sid field is toMD5Hash of the session id, start time and end time joined by
        // underscores, e.g. "s1_100_200".
        val md5 = "${sessionId}_${startTime}_${endTime}".toMD5Hash()
        // Read on every send, so a retry picks up any change to the current config.
        val ipHandling = configService.currentConfig.ipHandling
        return batchRemoteDataSource.sendBatch(
            UploadZipBufferRequest(
                wid = screenId.toString(),
                sk = userId,
                lid = secretKey,
                jspsf = totalBatches,
                sid = md5,
                dnt = ipHandling,
                assetName = file.name,
                zipFile = file.readBytes().toRequestBody()
            )
        )
    }

    private fun shouldRetry(code: Int): Boolean {
        // With the counter at 4 a 503 still retries and the counter becomes 5; the next 503 fails
        // because 5 < 5 is false.
        return HTTP_RECOVERABLE_CODES.contains(code) && sendAttemptCount < NUMBER_RETRIES
    }

    override suspend fun sendBatch(
        startTime: Long,
        sessionId: String,
        endTime: Long,
        userId: String,
        screenId: Long,
        secretKey: String,
        file: File,
        totalBatches: Int
    ): DxaResult<Boolean> {
        // Any exception but a cancellation, which goes on to the caller, returns an Error and is
        // never retried.
        try {
            // The two branches cover both DxaHttpResult outcomes, so each path returns or throws.
            when (val result = sendRequest(file, screenId, userId, secretKey, startTime, sessionId, endTime, totalBatches)) {
                is DxaHttpResult.Expected -> {
                    DXALogger.default.log("BatchRepository ->       Success on sending batch for screen $startTime - $sessionId")
                    return DxaResult.Success(true)
                }
                is DxaHttpResult.Unexpected -> {
                    DXALogger.default.log("BatchRepository ->       \uD83D\uDEA8 Error on sending batch for screen $startTime")
                    if (!shouldRetry(result.code)) {
                        DXALogger.default.log("BatchRepository ->       \uD83D\uDEA8 Error on sending batch for screen $startTime. No more retries available.")
                        return DxaResult.Error(Exception("${result.code} - ${result.message}"))
                    }
                    sendAttemptCount += 1
                    // A cancellation during this wait throws CancellationException, which the
                    // catch below rethrows.
                    delay(RETRY_DELAY_MILLIS)
                    // The recursive call has its own try, so its errors are handled there;
                    // recursion depth is bounded by NUMBER_RETRIES.
                    return sendBatch(startTime, sessionId, endTime, userId, screenId, secretKey, file, totalBatches)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DXALogger.default.log("BatchRepository ->       \uD83D\uDEA8 Error on sending batch for screen $startTime. Exception: ${e.message}")
            return DxaResult.Error(e)
        }
    }
    /**
     * True once five retries have been made since the last resetRetries, whether or not the final
     * attempt succeeded.
     */
    override fun shouldBeStopLoop() = sendAttemptCount >= NUMBER_RETRIES
}
