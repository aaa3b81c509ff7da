/*
 * Fetches the SDK config for one account and property from the server and maps the response into
 * an SdkConfig. get needs both ids and calls callAppSession, which retries the API call while
 * RetryPolicy allows. getSdkConfig then clamps and converts fields using the shared helpers. save
 * always throws.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Customer
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.getResult
import com.zalbetia.dxa.data.api.DxaApi
import com.zalbetia.dxa.data.api.RetryPolicy
import com.zalbetia.dxa.data.api.entity.SdkConfigResponse
import com.zalbetia.dxa.data.datasource.SdkConfigDataSource

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

internal class SdkConfigRemoteDataSource(private val dxaApi: DxaApi) : SdkConfigDataSource {

     /**
      * Returns the response on the first Expected result. It returns null when a failure is not
      * retryable or when every attempt fails.
      */
     private suspend fun callAppSession(accountId: Long, propertyId: Long): SdkConfigResponse? {
        val customer = Customer(
            accountId,
            propertyId
        )
        // The attempt count and the delay come from a freshly built default SdkConfig, not from
        // any fetched config. A retryable failure waits even on the last attempt before the loop
        // ends.
        for (attempt in 1..SdkConfig().maxRetryingTimes) {
            // Exceptions from the call or from getResult become Unexpected results, so they go
            // through the same retry check as HTTP failures.
            val sdkConfigResult = try {
                dxaApi.getSdkConfig(customer.accountId, customer.propertyId).getResult()
            } catch (e: IOException) {
                DxaHttpResult.Unexpected(message = e.localizedMessage ?: "Error")
            } catch (e: Throwable) {
                DxaHttpResult.Unexpected(message = e.localizedMessage ?: "Error")
            }
            // A result of any other type falls into the empty else branch, so the next attempt
            // starts with no delay.
            when (sdkConfigResult) {
                is DxaHttpResult.Expected<*> -> {
                    DXALogger.default.log("⚙️ Pulled new SdkConfig:  ${sdkConfigResult.result}")
                    return sdkConfigResult.result as SdkConfigResponse
                }
                is DxaHttpResult.Unexpected -> {
                    DXALogger.default.log("⚙️ ERROR! on get config: ${sdkConfigResult.code} ${sdkConfigResult.message}")
                    // The retry decision depends only on the result's code. A non-retryable code
                    // ends the loop at once with null.
                    if (RetryPolicy.shouldRetry(sdkConfigResult.code)) {
                        DXALogger.default.log("⚙️ Retrying app.session(SdkConfig) call, attempt:$attempt")
                        delay(TimeUnit.SECONDS.toMillis(SdkConfig().retryingDelaySeconds))
                    } else {
                        DXALogger.default.log("⚙️ No retry, did attempts:$attempt")
                        return null
                    }
                }
                else -> {}
            }
        }
        // Reached when all attempts end in retryable failures, or when the attempt count is below
        // 1 and the loop never runs.
        return null
    }
    /**
     * Ties the response to the given ids. Session timeout and screenshot count are clamped: a
     * timeout of 5 becomes 10, and one of 120 becomes 90. The mask color string becomes a color
     * int, screen duration is raised to at least 1, and unknown quality levels become Average.
     */
    private fun getSdkConfig(response: SdkConfigResponse, accountId: Long, propertyId: Long): SdkConfig {
        return SdkConfig(
            accountId = accountId,
            propertyId=propertyId,
            daAnalysisDataSampleMethod = response.daAnalysisDataSampleMethod,
            daExperienceDataSampleMethod = response.daExperienceDataSampleMethod,
            daReplayDataSampleMethod = response.daReplayDataSampleMethod,
            analysisLeadFlags = response.analysisLeadFlags,
            analysisSessFlags = response.analysisSessFlags,
            daLeadCookieFlags = response.daLeadCookieFlags,
            daSessCookieFlags = response.daSessCookieFlags,
            replayLeadFlags = response.replayLeadFlags,
            replaySessFlags = response.replaySessFlags,
            daAllowLogs = response.daAllowLogs,
            daShowLocalLogs = response.daShowLocalLogs,
            daSessionTimeout = normalise(response.daSessionTimeout, sessionTimeOutRange).toLong(),
            ipHandling = response.daIpHandling,
            mMaskingColor = response.mMaskingColor.normalizeColor(),
            mscUseRealmKey = response.mscUseRealmKey,
            mscOverrideUserConfigs = response.mscOverrideUserConfigs,
            mscMaxMemoryUsage = response.mscMaxMemoryUsage,
            mscMaxCPUUsage = response.mscMaxCPUUsage,
            mscKeepVideoData = response.mscKeepVideoData,
            mscEnableAnalytics = response.mscEnableAnalytics,
            mMaskPadding = response.mMaskPadding,
            dstBufferDuration = response.dstBufferDuration.toLong(),
            dstScreenMasking = response.dstScreenMasking,
            dstDisableScreenTracking = response.dstDisableScreenTracking,
            vcBlockedAndroidSDKVersions = response.vcBlockedAndroidSDKVersions,
            vcBlockedAndroidAppVersions = response.vcBlockedAndroidAppVersions,
            vcBlockedFlutterSDKVersions = response.vcBlockedFlutterSDKVersions,
            vcBlockedFlutterAppVersions = response.vcBlockedFlutterAppVersions,
            vcBlockedReactNativeSDKVersions = response.vcBlockedReactNativeSDKVersions,
            vcBlockedReactNativeAppVersions = response.vcBlockedReactNativeAppVersions,
            vsVideoQuality = toVideoQualityLevel(response.vsVideoQuality),
            screenshotMaxCount = normalise(response.vsScreenshotMaxCount, screenshotMaxCountRange),
            screenMaxDuration = normalizeMaxScreenDuration(response.vsScreenMaxDuration),
            vsImageQuality = toImageQualityLevel(response.vsImageQuality),
            allowBridgeCommunication = response.mscAllowBridgeCommunication
        )
    }

	/**
	 * Missing ids throw IllegalArgumentException instead of returning null. A null return means
	 * only that the server call failed.
	 */
	override suspend fun get(accountId: Long?, propertyId: Long?): SdkConfig? {
        if (accountId != null && propertyId != null)
		{
			DXALogger.default.log("⚙️ Pulling config from server.")
			val response = callAppSession(accountId, propertyId)
			if (response == null) {
				DXALogger.default.log("⚙️ Config, Error getting updated config from server..")
				return null
			}
            DXALogger.default.log(response.toString(), logLevel = LogLevel.TESTS)
			return getSdkConfig(response, accountId, propertyId)
		}
        throw IllegalArgumentException("SdkConfigRemoteDataSource::get Account and property id must be provided.")
	}

    /**
     * Only reads are supported, so any call to save throws.
     */
    override suspend fun save(config: SdkConfig): SdkConfig {
        throw UnsupportedOperationException("SdkConfigRemoteDataSource::save Remote data source does not support saving.")
    }
}
