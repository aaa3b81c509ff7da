/*
 * Reports the running device's Android API level, read from Build.VERSION.SDK_INT, through
 * IDeviceInfoProvider.
 */
package com.cyvanex.android.sngsecurity.common

import android.os.Build

internal class DeviceInfoProvider : IDeviceInfoProvider {
    override fun osVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
