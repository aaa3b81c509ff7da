/*
 * Combines a user-supplied SDK config held in memory with a server config that is fetched remotely
 * and cached in a database, and exposes the merged result as currentSdkConfig. refreshSdkConfig
 * fetches, caches and merges, while saveUserSdkConfig stores the user config and merges it against
 * the cached server config. Both paths end in mergeUserConfigAndServerConfig, which replaces the
 * shared _lastReadConfig, so currentSdkConfig reflects whichever of them ran last.
 */
package com.zalbetia.dxa.data.repository.impl

import android.graphics.Color
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigDbDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigRemoteDataSource
import com.zalbetia.dxa.data.repository.SdkConfigRepository

internal class SdkConfigRepositoryImpl(
    private val sdkConfigMemoryDataSource: SdkConfigMemoryDataSource,
    private val sdkConfigDbDataSource: SdkConfigDbDataSource,
    private val sdkConfigRemoteDataSource: SdkConfigRemoteDataSource
) :
    SdkConfigRepository {

    /**
     * Holds a default SdkConfig until the first successful merge.
     */
    private var _lastReadConfig = SdkConfig()

    // Masking color and image quality prefer the server values only when the server says so;
    // account, consent and feature flags always come from the user config.
    private suspend fun mergeUserConfigAndServerConfig(serverConfig: SdkConfig) {
        val userConfig = sdkConfigMemoryDataSource.get()
        DXALogger.default.log("⚙️Merging Sdk configs")
        val maskingColor: Int
        val vsImageQuality: ImageQualityLevel
        // For example, with override on, a null server color and a set user color, the user color
        // wins; if both are null, the color falls back to the parsed gray.
        if (serverConfig.mscOverrideUserConfigs) {
            DXALogger.default.log("⚙️overriding user config.")
            maskingColor =
                serverConfig.mMaskingColor
                    ?: userConfig.mMaskingColor
                            ?: Color.parseColor("#808080")
            vsImageQuality =
                serverConfig.vsImageQuality
                    ?: userConfig.vsImageQuality
                            ?: ImageQualityLevel.Average
        } else {
            DXALogger.default.log("⚙️keeping user config over.")
            maskingColor =
                userConfig.mMaskingColor
                    ?: serverConfig.mMaskingColor
                            ?: Color.parseColor("#808080")
            vsImageQuality =
                userConfig.vsImageQuality
                    ?: serverConfig.vsImageQuality
                            ?: ImageQualityLevel.Average
        }
        // Fields not listed here keep the server values.
        _lastReadConfig = serverConfig.copy(
            mMaskingColor = maskingColor,
            vsImageQuality = vsImageQuality,
            accountId = userConfig.accountId,
            propertyId = userConfig.propertyId,
            userConsents = userConfig.userConsents,
            crashReporterEnabled = userConfig.crashReporterEnabled,
            enhancedLogsEnabled = userConfig.enhancedLogsEnabled,
            networkAnalyticsEnabled = userConfig.networkAnalyticsEnabled,
            shouldCaptureQueryParams = userConfig.shouldCaptureQueryParams
        )
    }

    override val currentSdkConfig: SdkConfig
        get() = _lastReadConfig

    override suspend fun getUserSdkConfig(): SdkConfig {
        return sdkConfigMemoryDataSource.get()
    }

    override suspend fun refreshSdkConfig(accountId: Long, propertyId: Long): SdkConfig {
        // A null result leaves the database and the last merged config untouched, and that config
        // is returned.
        val sdkConfig = sdkConfigRemoteDataSource.get(accountId, propertyId)
        if (sdkConfig != null) {
            // The server config is cached before merging so that a later saveUserSdkConfig can
            // merge against it.
            sdkConfigDbDataSource.save(sdkConfig)
            mergeUserConfigAndServerConfig(sdkConfig)
        } else {
            return currentSdkConfig
        }
        return currentSdkConfig
    }

    override suspend fun saveUserSdkConfig(sdkConfig: SdkConfig) {
        sdkConfigMemoryDataSource.save(sdkConfig)
        val serverConfig = sdkConfigDbDataSource.get()
        // With no cached server config, the merge runs against a default SdkConfig, so its
        // override flag decides the precedence.
        mergeUserConfigAndServerConfig(serverConfig ?: SdkConfig())
    }
}
