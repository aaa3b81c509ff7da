package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * Something published on the EventBus, with its payload and the time it happened.
 */
open class Event<T>(
    val payload: T,
    val timestamp: Long = System.currentTimeMillis()
)
