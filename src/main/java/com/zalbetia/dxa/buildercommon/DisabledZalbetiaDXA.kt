/*
 * Satisfies the analytics interface with methods that do nothing except call an empty private
 * helper, so an app can make the same calls whether or not the feature is active. Methods that
 * return a value hand back fixed results, and the composable masking wrappers still render their
 * content inside a plain Box so screens lay out with their children. No state is kept between
 * calls, so calls may come in any order, and none of them, initialization included, is needed
 * before another.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import okhttp3.Interceptor

/**
 * No-op implementation of ZalbetiaDXA: every call returns immediately and nothing is recorded,
 * masked or sent. The getters return null or an empty string.
 */
class DisabledZalbetiaDXA : ZalbetiaDXA {
    /**
     * Returning null means any HTTP client setup that uses this must treat the interceptor as
     * optional and add it only when non-null.
     */
    override fun getNetworkInterceptor(): Interceptor? {
            logDXAisNotSupported()
            return null
        }

    /**
     * The session id is a fixed empty string, so callers that build links or logs from it get an
     * empty value, not an error.
     */
    override fun getSessionId(): String {
            logDXAisNotSupported()
            return ""
        }

    override fun getWebViewParams(): String {
            logDXAisNotSupported()
            return ""
        }

    /**
     * The callback is never invoked, so code that waits for a session URL from here receives
     * nothing.
     */
    override fun getSessionUrl(callback: (String) -> Unit) {
        logDXAisNotSupported()
    }

    override fun saveLog(message: String) {
        logDXAisNotSupported()
    }

    override fun startScreen(name: String) {
        logDXAisNotSupported()
    }

    override fun stopScreen() {
        logDXAisNotSupported()
    }

    override fun startListeningViewChanges(view: View) {
        logDXAisNotSupported()
    }

    override fun stopListeningViewChanges(view: View) {
        logDXAisNotSupported()
    }

    /**
     * The config is not stored or checked, so later calls behave the same whether or not this ran
     * first.
     */
    override fun initialize(dxaConfig: DXAConfig) {
        logDXAisNotSupported()
    }

    /**
     * This overload and the Double, Int and Boolean ones that follow all drop the dimension and
     * value without checking them.
     */
    override fun sendCustomDimension(dimension: String, value: String) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: Double) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: Int) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: Boolean) {
        logDXAisNotSupported()
    }

    override fun sendGoal(goalName: String) {
        logDXAisNotSupported()
    }

    override fun sendGoal(goalName: String, value: Double) {
        logDXAisNotSupported()
    }

    override fun sendError(error: String) {
        logDXAisNotSupported()
    }

    override fun sendHttpError(code: Int) {
        logDXAisNotSupported()
    }

    override fun sendFormError(error: String, selector: View) {
        logDXAisNotSupported()
    }

    override fun startFormTracking(type: FormTrackingType, forms: List<String>) {
        logDXAisNotSupported()
    }

    override fun sendFormSubmission() {
        logDXAisNotSupported()
    }

    override fun sendFormSubmission(triggerElementSelector: String) {
        logDXAisNotSupported()
    }

    /**
     * The view-type lists passed to this and the next two masking methods are not read, so nothing
     * is hidden on any screen.
     */
    override fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        logDXAisNotSupported()
    }

    override fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        logDXAisNotSupported()
    }

    override fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        logDXAisNotSupported()
    }

    override fun setMaskingColor(hexadecimalColor: String) {
        logDXAisNotSupported()
    }

    /**
     * The activity and views are left untouched here and in unmask, so no view's state changes.
     */
    override fun mask(activity: Activity, views: List<View>) {
        logDXAisNotSupported()
    }

    override fun unmask(activity: Activity, views: List<View>) {
        logDXAisNotSupported()
    }

    override fun disableRecordingOnThisScreen() {
        logDXAisNotSupported()
    }

    override fun disableRecordingOnThisScreen(name: String) {
        logDXAisNotSupported()
    }

    override fun disableAnalyticsAndRecordingOnThisScreen() {
        logDXAisNotSupported()
    }

    override fun disableAnalyticsAndRecordingOnThisScreen(name: String) {
        logDXAisNotSupported()
    }

    /**
     * Each of the settings from here down takes its argument and discards it, so none of them
     * affects any later call.
     */
    override fun sendDataOverWifiOnly(wifiOnly: Boolean) {
        logDXAisNotSupported()
    }

    override fun setConsent(type: CustomerConsentType) {
        logDXAisNotSupported()
    }

    override fun startNewScreen(name: String) {
        logDXAisNotSupported()
    }

    override fun startNewComposeScreen(name: String, rootView: View) {
        logDXAisNotSupported()
    }

    override fun captureURLParameters(enabled: Boolean) {
        logDXAisNotSupported()
    }

    override fun setRetention(enabled: Boolean) {
        logDXAisNotSupported()
    }

    override fun setImageQuality(quality: ImageQualityLevel) {
        logDXAisNotSupported()
    }

    // Intentionally empty.
    private fun logDXAisNotSupported() {
    }

    /**
     * Only content is used. The modifier and key are not passed to the Box, so the caller's
     * modifier is not applied to it.
     */
    @Composable
    override fun MaskingBox(modifier: Modifier, key: String, content: @Composable ()->Unit) {
        Box { content() }
    }

    @Composable
    override fun MaskingBox(key: String, content: @Composable ()->Unit) { Box { content() } }

    /**
     * Unlike the other MaskingBox overloads, this one also calls the helper before rendering, but
     * since the helper is empty the output matches theirs, and applyMasking is ignored.
     */
    @Composable
    override fun MaskingBox(modifier: Modifier, key: String, applyMasking: Boolean, content: @Composable ()->Unit) {
        logDXAisNotSupported()
        Box { content() }
    }

    /**
     * The padding values and masking flag are not applied, so the content gets no extra inset.
     */
    @Composable
    override fun MaskingBox(modifier: Modifier, key: String, applyMasking: Boolean, paddingValues: PaddingValues, content: @Composable ()->Unit) { Box { content() } }

    @Composable
    override fun MaskingBox(modifier: Modifier, key: String, paddingValues: PaddingValues, content: @Composable ()->Unit) { Box { content() } }

    /**
     * The key is not looked up, and nothing was masked, so this and unmaskAllComposable have
     * nothing to undo.
     */
    override fun unmaskComposable(key: String) {
        logDXAisNotSupported()
    }

    override fun unmaskAllComposable() {
        logDXAisNotSupported()
    }

    /**
     * This composable emits no UI and reads neither the activity nor the root view.
     */
    @Composable
    override fun StartNewComposeScreen(activity: Activity, name: String, rootView: View) {
        logDXAisNotSupported()
    }

    @Composable
    override fun TrackSingleComposeScreen(name: String, rootView: View) {
        logDXAisNotSupported()
    }

    /**
     * The NavController is not observed, so navigation between destinations records no screens.
     */
    @Composable
    override fun TrackComposeScreens(navController: NavController) {
        logDXAisNotSupported()
    }
}
