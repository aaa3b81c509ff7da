/*
 * Implements the ZalbetiaDXA interface so that nothing is recorded, tracked or sent. Every method
 * calls one empty private helper and then returns. Getters hand back null or an empty string, and
 * getSessionUrl drops its callback. The MaskingBox composables still render their content, so
 * screens look the same. The class holds no fields, so calls need no set order and none affects a
 * later one.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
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
 No-op ZalbetiaDXA: every call does nothing and getters return empty values
 */
internal class EmptyZalbetiaDXA : ZalbetiaDXA {

    /**
     * The dxaConfig is not stored, so every later call acts the same whether or not initialize ran
     * first.
     */
    override fun initialize(dxaConfig: DXAConfig) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * The flag is discarded, so true and false lead to the same result.
     */
    override fun sendDataOverWifiOnly(enabled: Boolean) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * No masking state is kept, so enabling and then disabling the same view types leaves nothing
     * behind.
     */
    override fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        logDxaIsStoppedByCriticalError()
    }

    override fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        logDxaIsStoppedByCriticalError()
    }

    override fun startFormTracking(type: FormTrackingType, forms: List<String>) {
        logDxaIsStoppedByCriticalError()
    }

    override fun startScreen(name: String) {
        logDxaIsStoppedByCriticalError()
    }

    override fun startNewScreen(name: String) {
        logDxaIsStoppedByCriticalError()
    }

    override fun setImageQuality(quality: ImageQualityLevel) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * All four sendCustomDimension overloads differ only in the value type, and each one drops
     * both the dimension and the value.
     */
    override fun sendCustomDimension(dimension: String, value: Boolean) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendCustomDimension(dimension: String, value: Double) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendCustomDimension(dimension: String, value: Int) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendCustomDimension(dimension: String, value: String) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendError(error: String) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * The View passed as selector is not retained, so this call keeps no reference to it.
     */
    override fun sendFormError(error: String, selector: View) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendFormSubmission(triggerElementSelector: String) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendFormSubmission() {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendGoal(goalName: String) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * The revenue is dropped, so sendGoal("checkout", 9.99) sends nothing, just like the
     * one-argument overload.
     */
    override fun sendGoal(goalName: String, revenueValue: Double) {
        logDxaIsStoppedByCriticalError()
    }

    override fun sendHttpError(code: Int) {
        logDxaIsStoppedByCriticalError()
    }

    override fun stopScreen() {
        logDxaIsStoppedByCriticalError()
    }

    override fun setConsent(type: CustomerConsentType) {
        logDxaIsStoppedByCriticalError()
    }

    override fun setRetention(enabled: Boolean) {
        logDxaIsStoppedByCriticalError()
    }

    override fun stopListeningViewChanges(view: View) {
        logDxaIsStoppedByCriticalError()
    }

    override fun startListeningViewChanges(view: View) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * The rootView is not held, and no screen is started or stopped here or in stopScreen.
     */
    override fun startNewComposeScreen(name: String, rootView: View) {
        logDxaIsStoppedByCriticalError()
    }

    override fun setMaskingColor(hexadecimalColor: String) {
        logDxaIsStoppedByCriticalError()
    }

    @Composable
    override fun StartNewComposeScreen(activity: Activity, name: String, rootView: View) {
        // The helper runs during composition and emits no UI nodes, so this composable adds
        // nothing to the layout.
        logDxaIsStoppedByCriticalError()
    }

    @Composable
    override fun TrackComposeScreens(navController: NavController) {
        logDxaIsStoppedByCriticalError()
    }

    override fun mask(activity: Activity, views: List<View>) {
        // The views are neither changed nor tracked, and unmask below does the same.
        logDxaIsStoppedByCriticalError()
    }

    override fun unmask(activity: Activity, views: List<View>) {
        logDxaIsStoppedByCriticalError()
    }

    override fun disableAnalyticsAndRecordingOnThisScreen() {
        logDxaIsStoppedByCriticalError()
    }

    override fun disableAnalyticsAndRecordingOnThisScreen(name: String) {
        logDxaIsStoppedByCriticalError()
    }

    @Composable
    override fun TrackSingleComposeScreen(name: String, rootView: View) {
        logDxaIsStoppedByCriticalError()
    }

    override fun disableRecordingOnThisScreen() {
        logDxaIsStoppedByCriticalError()
    }

    override fun disableRecordingOnThisScreen(name: String) {
        logDxaIsStoppedByCriticalError()
    }

    override fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        logDxaIsStoppedByCriticalError()
    }

    override fun getNetworkInterceptor(): Interceptor? {
        // A caller must check for null before passing the result to an OkHttp client builder,
        // which takes a non-null Interceptor.
        logDxaIsStoppedByCriticalError()
        return null
    }

    override fun getSessionId(): String {
        logDxaIsStoppedByCriticalError()
        // It returns an empty string rather than null, so callers that need an id should treat an
        // empty result as having no session.
        return ""
    }

    override fun getWebViewParams(): String {
        logDxaIsStoppedByCriticalError()
        return ""
    }

    override fun getSessionUrl(callback: (sessionUrl: String) -> Unit) {
        // The callback is never invoked, so code that waits on it gets no answer.
        logDxaIsStoppedByCriticalError()
    }

    override fun captureURLParameters(enabled: Boolean) {
        logDxaIsStoppedByCriticalError()
    }

    /**
     * The body is empty, so each method that calls it has no effect and produces no log output.
     */
    private fun logDxaIsStoppedByCriticalError() {}

    /**
     * Each of the five MaskingBox overloads composes content directly, with no masking, modifier
     * or padding applied, while this instance is in use.
     */
    @Composable
    override fun MaskingBox(
        key: String,
        content: @Composable () -> Unit
    ) {
        logDxaIsStoppedByCriticalError()
        // The content is invoked once, in place, with no wrapping layout.
        content()
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        content: @Composable () -> Unit
    ) {
        logDxaIsStoppedByCriticalError()
        // The applyMasking value is ignored, so true and false render the same content.
        content()
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        logDxaIsStoppedByCriticalError()
        // The padding values are not applied, so the content keeps its own layout.
        content()
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        content: @Composable () -> Unit
    ) {
        logDxaIsStoppedByCriticalError()
        // The modifier is unused, so size, alignment or click handlers set on it do not reach the
        // content.
        content()
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        logDxaIsStoppedByCriticalError()
        content()
    }

    override fun unmaskAllComposable() {
        // No composable keys are tracked, so unmasking all of them, or one by key, has nothing to
        // clear.
        logDxaIsStoppedByCriticalError()
    }

    override fun unmaskComposable(key: String) {
        logDxaIsStoppedByCriticalError()
    }

    override fun saveLog(message: String) {
        // The message is discarded, and nothing is written or kept.
        logDxaIsStoppedByCriticalError()
    }
}
