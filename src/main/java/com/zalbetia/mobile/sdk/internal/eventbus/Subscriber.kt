package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * Receives the events published on the bus. On subscribing it first gets the events published
 * before: the queue oldest first, the stack newest first.
 */
interface Subscriber {
    fun onEvent(event: Event<*>)
    fun onSubscribe(queue: List<Event<*>>, stack: List<Event<*>>)
}
