package com.zalbetia.dxa.core.bridge.consumer

/**
 * One link of the consumer chain: returns true when it handled the event.
 */
internal interface EventConsumer {
    fun consume(event: Any): Boolean
}
