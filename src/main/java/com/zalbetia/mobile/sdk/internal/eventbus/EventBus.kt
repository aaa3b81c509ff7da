package com.zalbetia.mobile.sdk.internal.eventbus

import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-process bus shared by the SDKs of the app. It keeps the last MAX_BUFFERED events so that a
 * late subscriber still receives them.
 */
object EventBus {

    private const val MAX_BUFFERED = 50

    private val subscribers = CopyOnWriteArrayList<Subscriber>()
    private val buffer = ArrayDeque<Event<*>>()

    fun subscribe(subscriber: Subscriber): Subscription {
        synchronized(buffer) {
            val queue = buffer.toList()
            subscribers.add(subscriber)
            subscriber.onSubscribe(queue, emptyList())
        }
        return object : Subscription {
            override fun unsubscribe() {
                subscribers.remove(subscriber)
            }
        }
    }

    fun emit(event: Event<*>) {
        synchronized(buffer) {
            buffer.addLast(event)
            if (buffer.size > MAX_BUFFERED) buffer.removeFirst()
            subscribers.forEach { it.onEvent(event) }
        }
    }
}
