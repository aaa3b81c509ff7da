package com.zalbetia.dxa.core.bridge.emitter

/**
 * Publishes a payload on the EventBus when the bridge allows it.
 */
internal interface EventEmitter<T> {
    fun emit(payload: T)
}
