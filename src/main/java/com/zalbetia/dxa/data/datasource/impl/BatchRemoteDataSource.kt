/*
 * Sends one zipped asset batch to the remote API and turns the outcome into a DxaHttpResult
 * instead of letting exceptions escape. Request fields pass straight to DxaApi.postAsset, and
 * failures become Unexpected results.
 */
package com.zalbetia.dxa.data.datasource.impl

import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.api.DxaApi
import com.zalbetia.dxa.data.api.entity.UploadZipBufferRequest
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse
import com.zalbetia.dxa.data.datasource.BatchDataSource
import com.zalbetia.dxa.data.getResult
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal class BatchRemoteDataSource(private val apiService: DxaApi) : BatchDataSource {
    override suspend fun sendBatch(request: UploadZipBufferRequest): DxaHttpResult<UploadZipBufferResponse> {
        return try {
            // The names do not match one to one: sk goes to sessionId, sid to installId, lid to
            // leadIdentifier and jspsf to jsScriptVersion, so keep this mapping when renaming.
            val response =
                apiService.postAsset(
                    type = request.type,
                    wid = request.wid,
                    sessionId = request.sk,
                    installId = request.sid,
                    leadIdentifier = request.lid,
                    dnt = request.dnt,
                    jsScriptVersion = request.jspsf,
                    passed = request.passed,
                    assetName = request.assetName,
                    zipFile = request.zipFile,
                )
            return response.getResult()
        } catch (e: IOException) {
            DxaHttpResult.Unexpected(message = e.localizedMessage ?: "Error")
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it; the Throwable
            // branch below would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            // Any other failure also becomes Unexpected, with "Error" used when the exception has
            // no message.
            DxaHttpResult.Unexpected(message = e.localizedMessage ?: "Error")
        }
    }
}
