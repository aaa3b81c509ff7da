/*
 * Declares the call that sends an upload zip buffer request and returns its wrapped HTTP result.
 */
package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.api.entity.UploadZipBufferRequest
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse

internal interface BatchDataSource {
    suspend fun sendBatch(request: UploadZipBufferRequest): DxaHttpResult<UploadZipBufferResponse>
}
