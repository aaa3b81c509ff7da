/*
 * Publishes a lead-id update on the event bus only after three checks pass: bridge communication
 * is enabled in config, the subscription manager reports subscribed, and the provider returns a
 * bus. A failed check logs at developer level and drops the payload without retrying.
 */
package com.zalbetia.dxa.core.bridge.emitter

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.bridge.EventBusEventFactory
import com.zalbetia.dxa.core.bridge.EventBusProvider
import com.zalbetia.dxa.core.bridge.EventBusSubscriptionManager

internal class LeadIdEventEmitter(
    private val eventBusProvider: EventBusProvider,
    private val eventFactory: EventBusEventFactory,
    private val configService: ConfigService,
    private val eventBusSubscriptionManager: EventBusSubscriptionManager
) : EventEmitter<String> {

    override fun emit(payload: String) {
        // Config is checked before subscription, so when both fail only the disabled message is
        // logged.
        if (!configService.isBridgeCommunicationEnabled()) {
            DXALogger.default.log(
                "Bridge communication is disabled, cannot emit LeadId event.",
                level = LogLevel.DEVELOPER
            )
            return
        }

        if (!eventBusSubscriptionManager.isSubscribed) {
            DXALogger.default.log(
                "Bridge communication is not subscribed, cannot emit LeadId event.",
                level = LogLevel.DEVELOPER
            )
            return
        }

        // tryGetEventBus may return null, and the elvis branch then logs instead of emitting;
        // because also returns its receiver, the elvis branch runs only when the bus itself is
        // null.
        eventBusProvider.tryGetEventBus()?.also {
            val event = eventFactory.createLeadIdUpdatedEvent(payload)
            it.emit(event)
            DXALogger.default.log(
                "DXA BridgeService: Emitting LeadId: $payload",
                level = LogLevel.DEVELOPER
            )
        } ?: DXALogger.default.log(
            "EventBus is not available, cannot emit LeadId event.",
            level = LogLevel.DEVELOPER
        )
    }
}
