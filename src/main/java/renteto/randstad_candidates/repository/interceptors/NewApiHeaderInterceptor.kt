/*
 * Stamps every request with identification headers: a fixed application name, the manufacturer and
 * model from Build, an OS string, an app version, a device id and a worker id. Private helpers
 * compute these values on each intercept call, and the request otherwise passes through unchanged.
 */
package renteto.randstad_candidates.repository.interceptors

import android.os.Build

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager

class NewApiHeaderInterceptor : RandstadInterceptor() {
  private val TAG_CLASS = NewApiHeaderInterceptor::class.java.simpleName
  private val TAG = "Interceptors | "
  /**
   * This is created together with the interceptor, so RandstadApplication.getContext must already
   * return a context when the interceptor is constructed.
   */
  private val candidateDeviceManager = CandidateDeviceManager(RandstadApplication.getContext())

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // addHeader appends, so a request that already holds any of these seven names ends up carrying
    // both values.
    val requestBuilder =
        chain
            .request()
            .newBuilder()
            .addHeader(APPLICATION_HEADER_KEY, APPLICATION_HEADER_VALUE)
            .addHeader(DEVICE_BRAND_HEADER_KEY, getDeviceBrandHeaderValue())
            .addHeader(DEVICE_MODEL_HEADER_KEY, getDeviceModelHeaderValue())
            .addHeader(DEVICE_APP_VERSION_HEADER_KEY, getDeviceAppVersionValue())
            .addHeader(DEVICE_SO_VERSION_HEADER_KEY, getDeviceSOVersionValue())
            .addHeader(MOBILE_DEVICE_ID, getMobileDeviceId())
            .addHeader(DEVICE_APP_WORKER_ID, getDeviceAppWorkerId())
    val request = requestBuilder.build()

    return chain.proceed(request)
  }

  /**
   * Read from the platform's build properties, so the value is the same for every request on a
   * device.
   */
  private fun getDeviceBrandHeaderValue() = Build.MANUFACTURER

  private fun getDeviceModelHeaderValue() = Build.MODEL

  /**
   * Joins DEVICE_SO_NAME and the OS release string, so release 13 gives "Android 13".
   */
  private fun getDeviceSOVersionValue(): String {
    val sbDeviceSOVersionValue = StringBuffer()
    sbDeviceSOVersionValue.append(DEVICE_SO_NAME)
    sbDeviceSOVersionValue.append(Build.VERSION.RELEASE)
    return sbDeviceSOVersionValue.toString()
  }

  /**
   * A fixed string rather than a value read from the installed package.
   */
  private fun getDeviceAppVersionValue(): String {
    return "5.9.6"
  }

  /**
   * Always yields DEVICE_NO_WID, so the Device-Info-Wid header is sent as "-1".
   */
  private fun getDeviceAppWorkerId(): String {
    val workerId: String? = DEVICE_NO_WID

    return workerId.toString()
  }

  /**
   * Returns "0" whatever getDeviceId returns.
   */
  private fun getMobileDeviceId(): String {
    val deviceId = candidateDeviceManager.getDeviceId()

    var result = ""

    result = "0"
    return result
  }

  companion object {
    /**
     * Header names and fixed values that intercept sends with every request.
     */
    private const val
    APPLICATION_HEADER_KEY = "Application-Name"
    private const val DEVICE_BRAND_HEADER_KEY = "Device-Info-Manufacturer"
    private const val DEVICE_MODEL_HEADER_KEY = "Device-Info-Model"
    private const val DEVICE_SO_VERSION_HEADER_KEY = "Device-Info-SO"
    private const val DEVICE_APP_VERSION_HEADER_KEY = "Device-Info-App"
    private const val DEVICE_APP_WORKER_ID = "Device-Info-Wid"
    private const val APPLICATION_HEADER_VALUE = "AppCandidate"
    private const val MOBILE_DEVICE_ID = "Mobile-Device-Id"
    private const val DEVICE_SO_NAME = "Android "
    private const val DEVICE_NO_WID = "-1"
  }
}
