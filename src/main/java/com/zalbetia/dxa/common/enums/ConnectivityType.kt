package com.zalbetia.dxa.common.enums

/**
 * Connection in use, or the one required for uploads (WIFI only, or MOBILE for any).
 */
enum class ConnectivityType(val value: String) {
    NONE("none"),
    WIFI("wifi"),
    MOBILE("mobile")
}
