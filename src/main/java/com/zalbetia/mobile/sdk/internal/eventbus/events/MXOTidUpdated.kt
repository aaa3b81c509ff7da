package com.zalbetia.mobile.sdk.internal.eventbus.events

/**
 * MXO's tracking id changed; the payload is the new id.
 */
class MXOTidUpdated(payload: String) : MXOEvent(payload)
