/*
 * Declares the contract for uploading one batch file of a screen's data, plus a retry counter that
 * callers can reset and query between uploads.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.data.DxaResult
import java.io.File

internal interface BatchRepository {
    fun resetRetries()
    suspend fun sendBatch(
        startTime: Long,
        sessionId: String,
        endTime: Long,
        userId: String,
        screenId: Long,
        token: String,
        file: File,
        batchIndex: Int
    ): DxaResult<Boolean>
    fun shouldBeStopLoop(): Boolean
}
