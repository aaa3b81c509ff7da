/*
 * Gives lazily computed version strings for the SDK and for the host app.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.content.pm.PackageManager

object SDKVersionProvider {

    val sdkVersion: String by lazy {
        BuildConfig.VERSION_NAME
    }

    /**
     * Computed once, on first access: if no application is stored yet, or versionName is null, the
     * fallback string is cached for good.
     */
    val appVersion: String by lazy {
        // Read the version from the application context
        val applicationContext = ApplicationProvider.application
        var version: String? = null
        if (applicationContext != null) {
            try {
                val packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
                version = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // noop
            }
        }
        version ?: "UNAVAILABLE_APP_VERSION"
    }

}
