package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.eventbus.Event

/**
 * A feedback form was submitted; the payload is its CCID.
 */
class DFSubmitFeedback(payload: String) : Event<String>(payload)
