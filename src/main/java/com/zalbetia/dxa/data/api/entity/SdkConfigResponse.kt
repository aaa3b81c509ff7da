/*
 * Holds the configuration payload that Moshi parses from JSON. Each property reads the key named
 * in its @Json annotation rather than its Kotlin name. The class only carries values, so any rules
 * for how flags, sample methods or version lists are applied live in the code that reads them.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs the first eleven properties, from daIpHandling through
 * dstBufferDuration, because they have no defaults. If one is missing or null, parsing throws
 * instead of building a partial object. A key that is absent from the JSON falls back to the
 * Kotlin default. For example, a payload without vs_screenshotMaxCount yields 500, and one without
 * msc_allowBridgeCommunication yields true, the only Boolean that defaults to true. The flag and
 * sample-method values are Long, while the durations, qualities and limits are Int. A JSON number
 * that overflows its declared type fails parsing. A new property with a default keeps older
 * payloads parsing, but one without a default makes every payload supply it.
 */
@JsonClass(generateAdapter = true)
data class SdkConfigResponse(
    @Json(name = "da_ipHandling")
    val daIpHandling: Int,

    @Json(name = "da_sessCookieFlags")
    val daSessCookieFlags: Long,

    @Json(name = "da_leadCookieFlags")
    val daLeadCookieFlags: Long,

    @Json(name = "analysisSessFlags")
    val analysisSessFlags: Long,

    @Json(name = "analysisLeadFlags")
    val analysisLeadFlags: Long,

    @Json(name = "replaySessFlags")
    val replaySessFlags: Long,

    @Json(name = "replayLeadFlags")
    val replayLeadFlags: Long,

    @Json(name = "da_experienceDataSampleMethod")
    val daExperienceDataSampleMethod: Long,

    @Json(name = "da_analysisDataSampleMethod")
    val daAnalysisDataSampleMethod: Long,

    @Json(name = "da_replayDataSampleMethod")
    val daReplayDataSampleMethod: Long,

    @Json(name = "dst_bufferDuration")
    val dstBufferDuration: Int,

    @Json(name = "dst_disableScreenTracking")
    val dstDisableScreenTracking: List<String> = emptyList(),

    @Json(name = "dst_screenMasking")
    val dstScreenMasking: List<String> = emptyList(),

    @Json(name = "vs_imageQuality")
    val vsImageQuality: Int = 2,

    @Json(name = "vs_videoQuality")
    val vsVideoQuality: Int = 2,

    @Json(name = "vs_screenMaxDuration")
    val vsScreenMaxDuration: Int = 5,

    @Json(name = "vs_screenshotMaxCount")
    val vsScreenshotMaxCount: Int = 500,

    @Json(name = "da_sessionTimeout")
    val daSessionTimeout: Int = 30,

    @Json(name = "m_maskingColor")
    val mMaskingColor: String = "#808080",

    @Json(name = "m_maskPadding")
    val mMaskPadding: Int = 0,

    @Json(name = "da_showLocalLogs")
    val daShowLocalLogs: Boolean = false,

    @Json(name = "da_allowLogs")
    val daAllowLogs: Boolean = false,

    @Json(name = "vc_blockedAndroidSDKVersions")
    val vcBlockedAndroidSDKVersions: List<String> = emptyList(),

    @Json(name = "vc_blockedAndroidAppVersions")
    val vcBlockedAndroidAppVersions: List<String> = emptyList(),

    @Json(name = "msc_keepVideoData")
    val mscKeepVideoData: Boolean = false,

    @Json(name = "msc_maxMemoryUsage")
    val mscMaxMemoryUsage: Int = 50,

    @Json(name = "msc_maxCPUUsage")
    val mscMaxCPUUsage: Int = 70,

    @Json(name = "msc_useRealmKey")
    val mscUseRealmKey: String = "",

    @Json(name = "msc_enableAnalytics")
    val mscEnableAnalytics: Boolean = false,

    @Json(name = "msc_overrideUserConfigs")
    val mscOverrideUserConfigs: Boolean = false,

    @Json(name = "vc_blockedFlutterSDKVersions")
    val vcBlockedFlutterSDKVersions: List<String> = emptyList(),

    @Json(name = "vc_blockedFlutterAppVersions")
    val vcBlockedFlutterAppVersions: List<String> = emptyList(),

    @Json(name = "vc_blockedReactNativeSDKVersions")
    val vcBlockedReactNativeSDKVersions: List<String> = emptyList(),

    @Json(name = "vc_blockedReactNativeAppVersions")
    val vcBlockedReactNativeAppVersions: List<String> = emptyList(),

    @Json(name = "msc_allowBridgeCommunication")
    val mscAllowBridgeCommunication: Boolean = true
)
