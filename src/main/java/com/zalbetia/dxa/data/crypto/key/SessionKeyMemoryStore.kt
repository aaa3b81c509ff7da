package com.zalbetia.dxa.data.crypto.key

import com.zalbetia.dxa.common.extensions.toHex
import java.security.MessageDigest

/**
 * Session keys derived from the session, lead, account and property ids, kept in memory once
 * computed.
 */
class SessionKeyMemoryStore {

    private val keys = mutableMapOf<String, String>()

    @Synchronized
    fun get(sessionId: String, leadId: String, accountId: String, propertyId: String): String {
        val id = "$accountId:$propertyId:$leadId:$sessionId"
        return keys.getOrPut(id) {
            MessageDigest.getInstance("SHA-256").digest(id.toByteArray()).toHex()
        }
    }
}
