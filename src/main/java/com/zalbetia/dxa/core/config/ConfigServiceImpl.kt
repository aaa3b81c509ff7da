/*
 * Keeps the SDK configuration current and pushes it to file logging, log level, sampling and
 * subscribers of a replaying flow. `initialize` merges the host's `DXAConfig` into the stored user
 * config, applies it, then starts an asynchronous refresh whose result is applied and emitted
 * again. `applyConfig` is the one place that stores sampling, runs validation and may purge
 * screens. The setter methods only rewrite one user-config field and emit, without reapplying. All
 * background work runs in `sdkSession` on the core dispatchers.
 */
package com.zalbetia.dxa.core.config

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.Sampling
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.internal.models.toSamplingFlag
import com.zalbetia.dxa.common.internal.models.toSamplingMethod
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.normalizeColor
import com.zalbetia.dxa.data.repository.ScreenRepository
import com.zalbetia.dxa.data.repository.SdkConfigRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("TooManyFunctions")
internal class ConfigServiceImpl(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val sdkConfigRepository: SdkConfigRepository,
    private val validateSampling: ValidateSampling,
    private val fileLogger: FileLogger,
    private val samplingResultMemoryDataSource: SamplingResultStore,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val sessionDataSource: SessionMemoryDataSource,
    private val screenRepository: ScreenRepository
): ConfigService {

    // Whether the current config still comes from cache/defaults rather than a refresh
    private var _usingCacheOrDefault = true

    /**
     * Read-only view of the flag. It is set to false only after a refresh fetch has returned, and
     * nothing sets it back to true.
     */
    override val usingCacheOrDefault: Boolean
        get() = _usingCacheOrDefault

    /**
     * Replay of 1 means a collector that subscribes late still gets the most recent config at
     * once.
     */
    private val sdkConfigFlow: MutableSharedFlow<SdkConfig> = MutableSharedFlow(1)

    override val configFlow: Flow<SdkConfig>
        get() = sdkConfigFlow

    /**
     * Read from the repository on every access, so it can hold changes that have not been emitted
     * on `configFlow`.
     */
    override val currentConfig: SdkConfig
        get() = sdkConfigRepository.currentSdkConfig

    /**
     * The order is fixed. The new `Sampling` is stored before `validateSampling` runs, and the
     * result store is read only after validation. Subscribers are notified last, so they see the
     * config after logging and sampling were updated.
     */
    private fun applyConfig() {

        val config = sdkConfigRepository.currentSdkConfig

        fileLogger.enableFileLogger(config.daAllowLogs)

        samplingDataSource.put(getSampling(config))

        // Gets the flag's value at call time. Inside `refreshConfig` it is already false here.
        validateSampling(_usingCacheOrDefault)

        val isExperienceDataCollectable = samplingResultMemoryDataSource.get().isExperienceDataCollectable
        // When experience data is not collectable, screens already held for this session are
        // dropped from the repository and from memory.
        if (!isExperienceDataCollectable) {
            forceStopAndRemoveScreens()
        }

        DXALogger.default.apply {
            updateLogLevel(getCurrentLogLevel(config))
            log("⚙️ Applying SdkConfig: $config")
        }

        sdkConfigFlow.tryEmit(config)
    }

    /**
     * The repository deletion runs in a coroutine, but the two memory stores are cleaned at once
     * on the calling thread. So the memory stores are normally empty before the stored screens are
     * gone.
     */
    private fun forceStopAndRemoveScreens() {

        // Skipped on Flutter
        if (sessionDataSource.get().platform.type == PlatformType.FLUTTER) return

        sdkSession.launch(coreSdk.dispatchers.io) {

            // Read when the coroutine runs, not when the purge was requested.
            val sessionId = sessionDataSource.get().sessionId

            val screensResult = screenRepository.getAllBySessionId(sessionId)
            // A null result ends only the coroutine. The memory stores are still cleaned because
            // that code is outside it.
            val screensToRemove = screensResult.data ?: return@launch

            DXALogger.default.log("⚙️Force stopping and removing screens $screensToRemove")

            for (screen in screensToRemove) {
                screenRepository.removeById(screen.id)
            }
        }

        screenInfoDataSource.clean()
        screenIndexDataSource.clean()
    }

    /**
     * The first matching case wins. If `daShowLocalLogs` and `enhancedLogsEnabled` are both true,
     * the level is DEVELOPER. If both are false and `logLevel` is null, it is PUBLIC.
     */
    private fun getCurrentLogLevel(config: SdkConfig) = when {
        config.daShowLocalLogs -> LogLevel.DEVELOPER
        config.enhancedLogsEnabled -> LogLevel.CUSTOMER
        else -> config.logLevel ?: LogLevel.PUBLIC
    }

    /**
     * Maps the config's raw fields into three sampling methods and six flags, each method paired
     * with its session and lead flags.
     */
    private fun getSampling(config: SdkConfig) = Sampling(
        experienceDataSamplingMethod = config.daExperienceDataSampleMethod.toSamplingMethod(),
        sessionCookieSamplingFlag = config.daSessCookieFlags.toSamplingFlag(),
        leadCookieSamplingFlag = config.daLeadCookieFlags.toSamplingFlag(),
        analysisSamplingMethod = config.daAnalysisDataSampleMethod.toSamplingMethod(),
        analysisSessionSamplingFlag = config.analysisSessFlags.toSamplingFlag(),
        analysisLeadSamplingFlag = config.analysisLeadFlags.toSamplingFlag(),
        replaySamplingMethod = config.daReplayDataSampleMethod.toSamplingMethod(),
        replaySessionSamplingFlag = config.replaySessFlags.toSamplingFlag(),
        replayLeadSamplingFlag = config.replayLeadFlags.toSamplingFlag(),
    )

    /**
     * Looked up on each call, so a refresh or setter change shows up without resubscribing.
     */
    override fun isBridgeCommunicationEnabled(): Boolean {
        return currentConfig.allowBridgeCommunication
    }

    /**
     * Returns the config as it stands right after the first apply. The refresh Job is not joined,
     * so the returned value need not include refreshed data.
     */
    override suspend fun initialize(config: DXAConfig): SdkConfig {

        with(DXALogger.default) {

            setFileLogger(fileLogger)

            // File logging is enabled from the stored settings before the first log call, so that
            // call can already reach the file.
            fileLogger.enableFileLogger(sdkConfigRepository.getUserSdkConfig().daAllowLogs)

            log("⚙️ initializing SdkConfig service for: ${config.accountId} ${config.propertyId}")

            // Only these six fields come from the host's `DXAConfig`. Every other field keeps its
            // stored user value.
            val updatedSdkConfig = sdkConfigRepository.getUserSdkConfig().copy(
                accountId = config.accountId,
                propertyId = config.propertyId,
                userConsents = config.customerConsent,
                enhancedLogsEnabled = config.enhancedLogsEnabled,
                crashReporterEnabled = config.crashReporterEnabled,
                networkAnalyticsEnabled = config.networkAnalyticsEnabled,
            )

            sdkConfigRepository.saveUserSdkConfig(updatedSdkConfig)

            log("⚙️initial SdkConfig: ${sdkConfigRepository.currentSdkConfig}")

            // Set from the user config here, then set again inside `applyConfig` from
            // `currentSdkConfig`.
            updateLogLevel(getCurrentLogLevel(sdkConfigRepository.getUserSdkConfig()))
        }

        applyConfig()

        refreshConfig()

        return sdkConfigRepository.currentSdkConfig
    }

    /**
     * This and the other setters share one pattern: a read-modify-write of the user config on the
     * UI dispatcher. The method returns before the save. `applyConfig` is not called, so sampling
     * and log level are left unchanged.
     */
    override fun setCaptureQueryParams(enabled: Boolean) {
        sdkSession.launch(coreSdk.dispatchers.ui) {

            DXALogger.default.log("⚙️Setting capture query params")
            DXALogger.default.log("Set capture query params to $enabled", logLevel = LogLevel.CUSTOMER)

            val currentSdkConfig = sdkConfigRepository.getUserSdkConfig()
            sdkConfigRepository.saveUserSdkConfig(
                currentSdkConfig.copy(
                    shouldCaptureQueryParams = enabled
                )
            )

            // Emits the merged current config, not the user config that was just saved.
            sdkConfigFlow.tryEmit(sdkConfigRepository.currentSdkConfig)

        }
    }

    override fun setImageQuality(imageQualityLevel: ImageQualityLevel) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting image quality")
            DXALogger.default.log("Set image quality to ${imageQualityLevel.level}", logLevel = LogLevel.CUSTOMER)

            val currentSdkConfig = sdkConfigRepository.getUserSdkConfig()
            sdkConfigRepository.saveUserSdkConfig(
                currentSdkConfig.copy(
                    vsImageQuality = imageQualityLevel
                )
            )

            // Subscribers get the new image quality through `currentSdkConfig`.
            sdkConfigFlow.tryEmit(sdkConfigRepository.currentSdkConfig)
        }
    }


    override fun setMaskingColor(hexadecimalColor: String) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting masking color")
            DXALogger.default.log("Set masking color to $hexadecimalColor", logLevel = LogLevel.CUSTOMER)

            val currentSdkConfig = sdkConfigRepository.getUserSdkConfig()
            // The color is normalized before it is saved, so the stored value may differ from the
            // argument.
            sdkConfigRepository.saveUserSdkConfig(
                currentSdkConfig.copy(
                    mMaskingColor = hexadecimalColor.normalizeColor()
                )
            )

            sdkConfigFlow.tryEmit(sdkConfigRepository.currentSdkConfig)
        }
    }

    /**
     * Changes only `userConsents`. Sampling results and stored screens are not recomputed until
     * the next `applyConfig`.
     */
    override fun setUserConsents(consentType: CustomerConsentType) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting consents")
            DXALogger.default.log("Set consent to ${consentType.name}", logLevel = LogLevel.CUSTOMER)

            val currentSdkConfig = sdkConfigRepository.getUserSdkConfig()
            sdkConfigRepository.saveUserSdkConfig(
                currentSdkConfig.copy(
                    userConsents = consentType
                )
            )

            sdkConfigFlow.tryEmit(sdkConfigRepository.currentSdkConfig)
        }
    }

    /**
     * The log line runs on the caller's thread, and the fetch runs on IO. Callers can join the
     * returned Job to wait until the refreshed config has been applied.
     */
    override fun refreshConfig(): Job {
        DXALogger.default.log("⚙️Refreshing sdk config...")

        return sdkSession.launch(coreSdk.dispatchers.io) {
            // Account and property ids are taken when the coroutine runs, so they include any
            // earlier `initialize` save.
            val userConfig = sdkConfigRepository.getUserSdkConfig()

            val refreshConfig =
                sdkConfigRepository.refreshSdkConfig(userConfig.accountId, userConfig.propertyId)

            // The config has now been refreshed, so it no longer comes from cache/defaults
            _usingCacheOrDefault = false

            // `applyConfig` emits `currentSdkConfig`, and the next line emits the fetched value,
            // so each refresh produces two emissions. Late collectors replay the second.
            applyConfig()

            sdkConfigFlow.tryEmit(refreshConfig)
        }
    }
}
