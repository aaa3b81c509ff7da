/*
 * Declares two Retrofit endpoints. One fetches the SDK configuration for an account and property.
 * The other posts a zip body as an octet stream, with the upload metadata in the query string.
 * Both suspend and return raw Responses, which getResult can turn into DxaHttpResult.
 */
package com.zalbetia.dxa.data.api

import com.zalbetia.dxa.data.api.entity.SdkConfigResponse
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting Java wildcard types in these signatures, so Retrofit sees plain
 * generic types.
 */
@JvmSuppressWildcards
internal interface DxaApi {

    @GET("/i/{accountId}/{propertyId}/app.session")
    suspend fun getSdkConfig(
        @Path("accountId") accountId: Number,
        @Path("propertyId") propertyId: Number
    ) : Response<SdkConfigResponse>

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null dnt is not sent at
     * all.
     */
    @POST("/asset/")
    @Headers("Content-Type: application/octet-stream")
    suspend fun postAsset(
        @Query("type") type: String,
        @Query("wid") wid: String,
        @Query("sk") sessionId: String,
        @Query("sid") installId: String,
        @Query("lid") leadIdentifier: String,
        @Query("dnt") dnt: Int?,
        @Query("jspsf") jsScriptVersion: Int,
        @Query("passed") passed: Int,
        @Query("asset") assetName: String,
        @Body zipFile: RequestBody
    ): Response<UploadZipBufferResponse>

}
