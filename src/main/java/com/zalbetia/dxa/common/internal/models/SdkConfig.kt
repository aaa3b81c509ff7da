package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.LogLevel
import kotlinx.serialization.Serializable
import java.util.concurrent.TimeUnit

/**
 * The SDK configuration: the server's session config merged with the options the app sets.
 * The defaults apply until the server answers.
 */
@Serializable
data class SdkConfig(
    val accountId: Long = 0L,
    val propertyId: Long = 0L,
    val userConsents: CustomerConsentType = CustomerConsentType.ANALYTICS,
    val enhancedLogsEnabled: Boolean = false,
    val crashReporterEnabled: Boolean = false,
    val networkAnalyticsEnabled: Boolean = false,
    val shouldCaptureQueryParams: Boolean = false,
    val logLevel: LogLevel? = null,
    val ipHandling: Int = 0,
    val daSessCookieFlags: Long = 0L,
    val daLeadCookieFlags: Long = 0L,
    val analysisSessFlags: Long = 0L,
    val analysisLeadFlags: Long = 0L,
    val replaySessFlags: Long = 0L,
    val replayLeadFlags: Long = 0L,
    val daExperienceDataSampleMethod: Long = 0L,
    val daAnalysisDataSampleMethod: Long = 0L,
    val daReplayDataSampleMethod: Long = 0L,
    val dstBufferDuration: Long = 30L,
    val dstDisableScreenTracking: List<String> = emptyList(),
    val dstScreenMasking: List<String> = emptyList(),
    val vsImageQuality: ImageQualityLevel? = null,
    val vsVideoQuality: VideoQualityLevel = VideoQualityLevel.Average,
    val screenMaxDuration: Int = 5,
    val screenshotMaxCount: Int = 500,
    val daSessionTimeout: Long = 30L,
    val mMaskingColor: Int? = null,
    val mMaskPadding: Int = 0,
    val daShowLocalLogs: Boolean = false,
    val daAllowLogs: Boolean = false,
    val vcBlockedAndroidSDKVersions: List<String> = emptyList(),
    val vcBlockedAndroidAppVersions: List<String> = emptyList(),
    val vcBlockedFlutterSDKVersions: List<String> = emptyList(),
    val vcBlockedFlutterAppVersions: List<String> = emptyList(),
    val vcBlockedReactNativeSDKVersions: List<String> = emptyList(),
    val vcBlockedReactNativeAppVersions: List<String> = emptyList(),
    val mscKeepVideoData: Boolean = false,
    val mscMaxMemoryUsage: Int = 50,
    val mscMaxCPUUsage: Int = 70,
    val mscUseRealmKey: String = "",
    val mscEnableAnalytics: Boolean = false,
    val mscOverrideUserConfigs: Boolean = false,
    val allowBridgeCommunication: Boolean = true,
    val recordingsPath: String = "dxa_recordings",
    val maxRetryingTimes: Int = 3,
    val retryingDelaySeconds: Long = 5L,
    val maxFilesTimeToLiveMillis: Long = TimeUnit.DAYS.toMillis(7)
)
