package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import okhttp3.Interceptor

/**
 * These members use no Android view or Compose types, only strings, numbers, enums, callbacks and
 * an OkHttp interceptor. networkInterceptor may be null, and when it is not, the app must add it
 * to its own OkHttpClient as a network interceptor. The session URL is delivered through a
 * callback rather than returned. In the two-argument sendGoal, the first argument is the goal name
 * and the Double is its value. sendCustomDimension is overloaded for String, Double, Int and
 * Boolean values.
 */
interface ZalbetiaDXAAllPlatforms {

    /**
     * The app can use to get the session ID irrespective of SDK
     */
    fun getSessionId(): String

    /**
     * Parameters to pass on to a WebView
     */
    fun getWebViewParams(): String

    /**
     * Provides the network interceptor used by the SDK if any is required.
     * Note that the calling App is in charge of adding this interceptor as a network interceptor
     * to its OkHttpClient.
     *
     * @return A [Interceptor] if the SDK is configured to require it or null
     */
    fun getNetworkInterceptor(): Interceptor?


    /**
     * Passes the session URL to the given callback
     */
    fun getSessionUrl(callback: (String) -> Unit)

    /**
     * Block the current session from being recorded and analytics sent.
     */
    fun disableAnalyticsAndRecordingOnThisScreen()

    /**
     * Block the current session from being recorded.
     */
    fun disableRecordingOnThisScreen()

    /**
     * Block the current session from being recorded and analytics sent.
     *
     * @param route The name of the route to disable
     */
    fun disableAnalyticsAndRecordingOnThisScreen(
        route: String
    )

    /**
     * Block the current session from being recorded.
     *
     * @param route The name of the route to disable
     */
    fun disableRecordingOnThisScreen(
        route: String
    )

    /**
     * Sets the users consent for collecting data
     *
     * @param customerConsentType Collection Types accepted
     */
    fun setConsent(
        customerConsentType: CustomerConsentType
    )

    /**
     * Tells the SDK if the app should only send data when a Wi-fi connection is available.
     *
     * @param try_only_on_wifi Whether the SDK should try to send data only when a Wi-Fi connection
     * is available
     */
    fun sendDataOverWifiOnly(try_only_on_wifi: Boolean)

    /**
     * Tells the SDK if the app is allowed to use the data or not
     * @param retention Whether the SDK is allowed or not to retain user data
     */
    fun setRetention(retention: Boolean)

    /**
     * Saves a log message
     *
     * @param message The message to save
     */
    fun saveLog(message: String)

    /**
     * It sets the quality of the images without resolution modification
     *
     * @param imageQualityLevel Accepted image quality levels
     */
    fun setImageQuality(imageQualityLevel: ImageQualityLevel)

    /**
     * Override the masking color for complex classes, for example EditText.
     *
     * @param hexadecimalColor An hexadecimal color
     */
    fun setMaskingColor(
        hexadecimalColor: String
    )

    /**
     * Makes the DXA SDK pass the URL parameters to the end of the window.location.href property of
     * the WebView
     *
     * @param mustCapture Indicate whether DXA should append the URL parameters or not
     */
    fun captureURLParameters(mustCapture: Boolean)

    /**
     * Reports an app-side error, such as a caught exception
     *
     * @param errorMessage A message describing the error
     */
    fun sendError(errorMessage: String)

    /**
     * Tells the current Session to register a Goal with a specific name
     *
     * @param goalName The name of the Goal to register
     */
    fun sendGoal(goalName: String)

    /**
     * Registers a Goal with a value
     *
     * @param methodName The name of the Goal to register
     * @param customGoalName The value to register with the Goal
     */
    fun sendGoal(methodName: String, customGoalName: Double)

    /**
     * Tells the current Session to register that there was an error related with a request.
     *
     * @param errorCode The code that identifies the error
     */
    fun sendHttpError(errorCode: Int)

    /**
     * Sends a custom dimension for the current session to the servers
     * @param cdName Dimension name
     * @param value Dimension value
     */
    fun sendCustomDimension(cdName: String, value: String)

    /**
     * Sends a custom dimension for the current session to the servers
     * @param cdName Dimension name
     */
    fun sendCustomDimension(cdName: String, value: Double)

    /**
     * Sends a custom dimension for the current session to the servers
     * @param cdName Dimension name
     */
    fun sendCustomDimension(cdName: String, value: Int)

    /**
     * Sends a custom dimension for the current session to the servers
     * @param cdName Dimension name
     */
    fun sendCustomDimension(cdName: String, value: Boolean)
}
