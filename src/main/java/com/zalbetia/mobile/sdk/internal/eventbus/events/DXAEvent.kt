package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.eventbus.Event

/**
 * An event published by DXA itself, named after what changed (such as the lead or session id).
 */
open class DXAEvent(
    val name: String,
    payload: String
) : Event<String>(payload)
