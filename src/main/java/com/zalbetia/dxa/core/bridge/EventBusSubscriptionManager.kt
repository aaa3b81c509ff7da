package com.zalbetia.dxa.core.bridge

/**
 * Subscription of DXA to the MobileSDK EventBus.
 */
interface EventBusSubscriptionManager {
    val isSubscribed: Boolean
    fun subscribe()
    fun unsubscribe()
    fun processPendingEvents()
}
