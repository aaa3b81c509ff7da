/*
 * Publishes a session-id update on the event bus, gated the same way as the lead-id emitter:
 * config must enable bridge communication, the subscription manager must report subscribed, and a
 * bus must be obtainable. A payload that fails any gate is logged and discarded, never queued.
 */
package com.zalbetia.dxa.core.bridge.emitter

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.bridge.EventBusEventFactory
import com.zalbetia.dxa.core.bridge.EventBusProvider
import com.zalbetia.dxa.core.bridge.EventBusSubscriptionManager

internal class SidUpdatedEventEmitter(
    private val eventBusProvider: EventBusProvider,
    private val eventFactory: EventBusEventFactory,
    private val configService: ConfigService,
    private val eventBusSubscriptionManager: EventBusSubscriptionManager
) : EventEmitter<String> {

    override fun emit(payload: String) {
        if (!configService.isBridgeCommunicationEnabled()) {
            DXALogger.default.log(
                "Bridge communication is disabled, cannot emit LeadId event.",
                level = LogLevel.DEVELOPER
            )
            return
        }

        // Emitting before the subscription is in place is refused rather than deferred, so a
        // caller that needs the value delivered later must call emit again.
        if (!eventBusSubscriptionManager.isSubscribed) {
            DXALogger.default.log(
                "Bridge communication is not subscribed, cannot emit LeadId event.",
                level = LogLevel.DEVELOPER
            )
            return
        }

        // The factory builds the session-id event only once a bus exists, so no event object is
        // created on the null path.
        eventBusProvider.tryGetEventBus()?.also {
            val event = eventFactory.createSessionIdUpdatedEvent(payload)
            it.emit(event)
            DXALogger.default.log(
                "DXA BridgeService: Emitting SessionId: $payload",
                level = LogLevel.DEVELOPER
            )
        } ?: DXALogger.default.log(
            "EventBus is not available, cannot emit SIDUpdate event.",
            level = LogLevel.DEVELOPER
        )
    }
}
