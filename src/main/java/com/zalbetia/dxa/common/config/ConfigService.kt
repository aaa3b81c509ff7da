package com.zalbetia.dxa.common.config

import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.SdkConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Provides the remote SDK config.
 *
 * It also tells whether the config in use is the default one or the cached one
 * rather than one from a server response.
 */
internal interface ConfigService {

    /**
     * Contains details about remote configuration
     */
    val currentConfig: SdkConfig

    /**
     * True while currentConfig is the cached or default config rather than one taken from a server
     * response.
     */
    val usingCacheOrDefault: Boolean

    /**
     * Returns a [Flow] of config updates which we can observe.
     */
    val configFlow: Flow<SdkConfig>

    /**
     * [initialize] is done as it is a setup function and we must return back the
     * default or server config before doing any other operations that are relayed on it
     */
    suspend fun initialize(sdkInitConfig: DXAConfig): SdkConfig

    /**
     * Options that the customer provides to us, which modify the current configuration.
     */
    fun setUserConsents(userConsents: CustomerConsentType)
    /**
     * Like setUserConsents, these setters are customer-provided options that modify the current
     * configuration.
     */
    fun setImageQuality(imageQuality: ImageQualityLevel)
    fun setCaptureQueryParams(captureQueryParams: Boolean)
    /**
     * The colour is passed as a plain String, and this interface fixes no format for it.
     */
    fun setMaskingColor(maskingColor: String)

    /**
     * Get the request flow of the config and execute it.
     */
    fun refreshConfig() : Job

    /**
     * Checks whether bridge communication is enabled.
     */
    fun isBridgeCommunicationEnabled(): Boolean
}
