/*
 * Each call returns a new DeviceInfoProvider, typed only as the interface.
 */
@file:JvmName("DeviceInfoProviderKt")

package com.cyvanex.android.sngsecurity.common

fun deviceInfoProvider(): IDeviceInfoProvider = DeviceInfoProvider()
