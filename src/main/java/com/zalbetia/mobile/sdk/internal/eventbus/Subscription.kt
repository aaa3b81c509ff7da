package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * Handle of a subscriber on the bus; after unsubscribe it gets no more events.
 */
interface Subscription {
    fun unsubscribe()
}
