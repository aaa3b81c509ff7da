package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.ConnectivityType
import java.util.Date

/**
 * A recording session and the lead (device) it belongs to. The connectivity is the one required
 * for uploads: WIFI means Wi-Fi only.
 */
data class Session(
    val sessionId: String = "",
    val leadId: String = "",
    val startDate: Date = Date(),
    val platform: Multiplatform = Multiplatform(),
    val connectivityType: ConnectivityType = ConnectivityType.MOBILE,
    val manualTrackingEnabled: Boolean = false
) {
    val sdkVersion: String
        get() = platform.version
}
