/*
 * Holds a single SdkConfig in memory. get returns the last saved config whatever ids are passed,
 * or a default SdkConfig() before any save; save logs the new config and replaces the old one.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.SdkConfigDataSource

class SdkConfigMemoryDataSource : SdkConfigDataSource {
    private var currentSdkConfig: SdkConfig = SdkConfig()
    override suspend fun get(accountId: Long?, propertyId: Long?): SdkConfig {
        return currentSdkConfig
    }

    override suspend fun save(config: SdkConfig): SdkConfig {
        DXALogger.default.log("⚙️saving user sdk config -> $config")
        currentSdkConfig = config
        return config
    }
}
