/*
 * Declares the contract for reading the device's OS version as an integer.
 */
package com.cyvanex.android.sngsecurity.common

interface IDeviceInfoProvider {
    fun osVersion(): Int
}
