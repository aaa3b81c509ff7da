/*
 * Holds a serializable snapshot of app and device details. These are the app version, OS release
 * with API level, phone or tablet form, maker and model, connectivity type and screen size. Only
 * sV has no default. The other defaults are read from Build and the application held by
 * ApplicationProvider.
 */
package com.zalbetia.dxa.common.entity

import android.content.Context
import android.os.Build
import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.DeviceType
import com.zalbetia.dxa.common.extensions.getScreenHeight
import com.zalbetia.dxa.common.extensions.getScreenWidth
import com.zalbetia.dxa.common.extensions.isTablet
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.logic.providers.SDKVersionProvider
import kotlinx.serialization.Serializable

/**
 * Defaults are computed each time an instance is built, so dT and ss need
 * ApplicationProvider.application to be castable to Context at that moment. ss is written as width
 * then height, for example "1080x2400", and stays mutable. cT starts as NONE unless passed.
 */
@Serializable
internal data class AppMiscellaneous(
    val aV: String = SDKVersionProvider.appVersion,
    val sV: String,
    val os: String = "${Build.VERSION.RELEASE} (API level ${Build.VERSION.SDK_INT})",
    val aL: Int = 0,
    val dF: String = "Android",
    val dT: String = if ((ApplicationProvider.application as Context).isTablet()) DeviceType.TABLET.value else DeviceType.PHONE.value,
    val d: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    val cT: String = ConnectivityType.NONE.value,
    var ss: String = "${(ApplicationProvider.application as Context).getScreenWidth()}x${(ApplicationProvider.application as Context).getScreenHeight()}"
): CollectionType()
