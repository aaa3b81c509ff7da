/*
 * Holds a lead id that getOrCreate loads from the session repository, and that get returns
 * afterwards.
 */
package com.zalbetia.dxa.core.observers

import com.zalbetia.dxa.common.internal.logic.GloballyUniqueId
import com.zalbetia.dxa.data.repository.SessionRepository

internal class LocalLeadId(private val sessionRepository: SessionRepository) {
    private var leadId: String = ""

    fun get(): String {
        return leadId
    }

    /**
     * A stored empty string yields a fresh id from GloballyUniqueId.get(), and null yields "".
     * That fresh id is kept only in this field, and get() returns "" until this has run.
     */
    suspend fun getOrCreate(): String {
        leadId = when (val data = sessionRepository.getLeadId().data) {
            "" -> GloballyUniqueId.get()
            null -> ""
            else -> data
        }

        return leadId
    }
}
