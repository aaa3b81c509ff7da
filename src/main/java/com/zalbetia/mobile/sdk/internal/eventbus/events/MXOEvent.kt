package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.eventbus.Event

/**
 * An event published by the MXO SDK.
 */
open class MXOEvent(payload: String) : Event<String>(payload)
