/*
 * Maps the transports of the active network onto the SDK's connectivity type. The checks run in
 * order, so a network that reports both Wi-Fi and cellular counts as WIFI.
 */
package com.zalbetia.dxa.core.networking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zalbetia.dxa.common.enums.ConnectivityType

/**
 * Reads the connection the device is using now.
 */
internal class NetworkStack {

    fun getConnectionType(context: Context): ConnectivityType {
        // If there is no connectivity service, no active network, or no capabilities for it, the
        // result is NONE.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return ConnectivityType.NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return ConnectivityType.NONE
        return when {
            // Ethernet is treated the same as Wi-Fi, so it also allows Wi-Fi-only uploads.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityType.MOBILE
            else -> ConnectivityType.NONE
        }
    }
}
