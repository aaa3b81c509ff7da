package com.zalbetia.dxa.core.bridge

import com.zalbetia.mobile.sdk.internal.eventbus.Event

/**
 * Builds the events DXA publishes on the bus.
 */
interface EventBusEventFactory {
    fun createLeadIdUpdatedEvent(leadId: String): Event<*>
    fun createSessionIdUpdatedEvent(sessionId: String): Event<*>
}
