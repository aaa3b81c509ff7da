/*
 * An upload reply carrying one status string, with a Moshi-generated JSON adapter.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UploadZipBufferResponse(
  @Json(name = "status") val status: String
)
