package com.zalbetia.dxa.core.bridge

import com.zalbetia.mobile.sdk.internal.eventbus.EventBus

/**
 * Implementation of EventBusProvider using Kotlin object access.
 *
 * - Resolves `com.zalbetia.mobile.sdk.internal.eventbus.EventBus` first, so a missing MobileSDK
 *   surfaces as `ClassNotFoundException`, which is handled by returning null
 * - Uses direct Kotlin object access to obtain the EventBus
 * - Caches the instance reference
 */
internal class EventBusProviderImpl(
    private val clazzResolver: (String) -> Class<*> = { Class.forName(it) }
) : EventBusProvider {

    /** Cached reference to the EventBus object instance. */
    private var instance: Any? = null

    // Only ClassNotFoundException is caught, and a null result is not cached, so every call
    // retries the lookup until MobileSDK is found.
    override fun tryGetEventBus(): EventBus? = try {
        (instance ?: run {
            // The resolved class is discarded; this call exists only to raise
            // ClassNotFoundException before the EventBus object is touched.
            clazzResolver(EVENT_BUS_CLASS_NAME)
            EventBus.also { instance = it }
        }) as EventBus
    } catch (e: ClassNotFoundException) {
        null
    }

    companion object {
        private const val EVENT_BUS_CLASS_NAME = "com.zalbetia.mobile.sdk.internal.eventbus.EventBus"
    }
}
