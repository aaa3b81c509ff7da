package com.zalbetia.dxa.core.bridge

import com.zalbetia.mobile.sdk.internal.eventbus.EventBus

/**
 * Provides access to the MobileSDK EventBus instance, when it is available.
 */
interface EventBusProvider {

    /**
     * Attempts to access the EventBus instance from MobileSDK.
     *
     * @return The EventBus instance if available, null if MobileSDK is not loaded
     */
    fun tryGetEventBus(): EventBus?
}
