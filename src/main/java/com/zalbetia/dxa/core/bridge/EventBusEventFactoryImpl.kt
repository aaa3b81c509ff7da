/*
 * Builds the bus events DXA sends when the lead id or the session id changes. Each is a DXAEvent
 * with its own fixed name, and the new id is its payload.
 */
package com.zalbetia.dxa.core.bridge

import com.zalbetia.mobile.sdk.internal.eventbus.Event
import com.zalbetia.mobile.sdk.internal.eventbus.events.DXAEvent

internal class EventBusEventFactoryImpl : EventBusEventFactory {
    override fun createLeadIdUpdatedEvent(leadId: String): Event<*> = DXAEvent(LEAD_ID_UPDATED, leadId)

    override fun createSessionIdUpdatedEvent(sessionId: String): Event<*> = DXAEvent(SESSION_ID_UPDATED, sessionId)

    private companion object {
        const val LEAD_ID_UPDATED = "DXALeadIdUpdated"
        const val SESSION_ID_UPDATED = "DXASessionIdUpdated"
    }
}
