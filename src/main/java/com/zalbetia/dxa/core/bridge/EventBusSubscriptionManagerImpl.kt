/*
 * Bridges events from the MobileSDK EventBus into DXA. subscribe() gets the bus through
 * EventBusProvider and registers a subscriber that sends both live and buffered events to
 * consumeEvent. consumeEvent ignores DXA's own events. While no screen is being tracked, it parks
 * events in pendingToProcessEvents; otherwise it offers each event to the consumers in list order
 * until one accepts it. processPendingEvents replays the parked events, and unsubscribe releases
 * the subscription and discards them. Every public call does nothing while bridge communication is
 * disabled in ConfigService.
 */
package com.zalbetia.dxa.core.bridge

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.bridge.consumer.EventConsumer
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.mobile.sdk.internal.eventbus.Event
import com.zalbetia.mobile.sdk.internal.eventbus.Subscriber
import com.zalbetia.mobile.sdk.internal.eventbus.Subscription
import com.zalbetia.mobile.sdk.internal.eventbus.events.DXAEvent
import com.zalbetia.mobile.sdk.internal.eventbus.events.MXOEvent

internal class EventBusSubscriptionManagerImpl(
    private val configService: ConfigService,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val consumers: List<EventConsumer>,
    private val mobileEventBusProvider: EventBusProvider,
) : EventBusSubscriptionManager {

    /**
     * Non-null exactly while subscribed; isSubscribed is derived from it.
     */
    private var subscription: Subscription? = null
    /**
     * Events received while no screen was tracking, each stored at most once by equals; emptied on
     * subscribe, on unsubscribe and after replay.
     */
    private val pendingToProcessEvents: MutableList<Event<*>> = mutableListOf()

    override val isSubscribed: Boolean
        get() = subscription != null

    /**
     * Processes pending events that accumulated while no screens were tracking.
     */
    override fun processPendingEvents() {
        // Replay needs an active subscription; otherwise the parked events stay in the list
        // untouched.
        if (!configService.isBridgeCommunicationEnabled() || !isSubscribed) {
            return
        }
        DXALogger.default.log("$TAG - Processing pending events.", level = LogLevel.DEVELOPER)
        // If a screen still isn't tracking, consumeEvent finds each event already in the list and
        // does not append it, so the list isn't modified while iterating; the clear below empties
        // it whatever the outcome.
        pendingToProcessEvents.forEach { consumeEvent(it) }
        pendingToProcessEvents.clear()
    }

    /**
     * Subscribes to events from the EventBus.
     */
    override fun subscribe() {
        if (!configService.isBridgeCommunicationEnabled() || isSubscribed) return

        // Drops leftovers before the bus hands over its buffered events through onSubscribe.
        pendingToProcessEvents.clear()

        // Null when the EventBus class can't be resolved; then no subscriber is registered and
        // subscription stays null.
        val eventBus = mobileEventBusProvider.tryGetEventBus()

        // On registration, a queue [q1, q2] and a stack [s1, s2] are consumed in the order q1, q2,
        // s2, s1.
        val newSubscription = eventBus?.subscribe(object : Subscriber {
            override fun onEvent(event: Event<*>) {
                consumeEvent(event)
            }

            /**
             * Called when the subscription is established with the events buffered so far.
             */
            override fun onSubscribe(queue: List<Event<*>>, stack: List<Event<*>>) {
                // Add the queue first and the reversed stack later to obtain a relative order.
                (queue + stack.reversed()).forEach { consumeEvent(it) }
            }
        })

        // Only a non-null subscription marks this manager subscribed, so a later subscribe() tries
        // again when the bus was unavailable.
        if (newSubscription != null) {
            subscription = newSubscription
            DXALogger.default.log("$TAG Subscribed successfully", level = LogLevel.DEVELOPER)
        } else {
            DXALogger.default.log("$TAG - EventBus is not available, cannot subscribe to events.", level = LogLevel.DEVELOPER)
        }
    }

    /**
     * Consumes an event by routing it through the consumer chain.
     *
     * @param event The event to consume
     */
    private fun consumeEvent(event: Event<*>) {
        // Avoid processing events coming from DXA itself.
        if (event is DXAEvent) {
            return
        }

        val identification = when (event) {
            is MXOEvent -> "MXO TID: ${event.payload}"
            else -> event::class.simpleName
        }

        DXALogger.default.log("$TAG Receiving ${identification}", level = LogLevel.DEVELOPER)

        // Parked events wait for processPendingEvents; the contains check keeps a repeated equal
        // event from being stored twice.
        if (!screenMemoryDataSource.isThereScreenOnTracking()) {
            DXALogger.default.log("$TAG - No tracking screens available to process the event.", level = LogLevel.DEVELOPER)
            if (!pendingToProcessEvents.contains(event)) {
                pendingToProcessEvents += event
            }
            return
        }

        // any stops at the first consumer returning true, so earlier consumers in the list take
        // precedence. An event that no consumer accepts is dropped without a log line.
        consumers.any { it.consume(event) }
    }

    /**
     * Unsubscribes from the EventBus and clears pending events.
     *
     * Safe to call even if not currently subscribed.
     */
    override fun unsubscribe() {
        if (!configService.isBridgeCommunicationEnabled() || !isSubscribed) return

        val eventBus = mobileEventBusProvider.tryGetEventBus()

        // If the bus can't be resolved here, the subscription is kept and isSubscribed stays true.
        eventBus?.let {
            subscription?.unsubscribe()
            subscription = null
            pendingToProcessEvents.clear()
            DXALogger.default.log("$TAG Unsubscribed successfully", level = LogLevel.DEVELOPER)
        } ?: run {
            DXALogger.default.log("$TAG - EventBus is not available, cannot unsubscribe from events.", level = LogLevel.DEVELOPER)
        }

    }

    private companion object {
        const val TAG = "DXA BridgeService:"
    }
}
