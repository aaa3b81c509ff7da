/*
 * Declares how the SDK configuration is refreshed for a device, exposed as a current value, and
 * saved or read back.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.SdkConfig

internal interface SdkConfigRepository {
    suspend fun refreshSdkConfig(deviceId: Long, lastConfigRefresh: Long): SdkConfig
    val currentSdkConfig: SdkConfig
    suspend fun saveUserSdkConfig(config: SdkConfig)
    suspend fun getUserSdkConfig(): SdkConfig
}
