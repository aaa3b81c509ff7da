package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.SdkConfig

internal interface SdkConfigRepository {
    suspend fun refreshSdkConfig(deviceId: Long, lastConfigRefresh: Long): SdkConfig
    /**
     * Not suspending, so callable outside a coroutine.
     */
    fun getCurrentSdkConfig(): SdkConfig
    suspend fun saveUserSdkConfig(config: SdkConfig)
    suspend fun getUserSdkConfig(): SdkConfig?
}
