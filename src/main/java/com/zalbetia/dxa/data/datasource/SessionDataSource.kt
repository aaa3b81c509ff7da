/*
 * Declares session storage with a suspending save and remove, plus blocking reads of the lead id
 * and all sessions.
 */
package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.internal.models.Session

interface SessionDataSource {
    suspend fun saveSession(session: Session)

    suspend fun removeById(sessionId: String)

    fun getLeadId(): String?

    fun getAll(): List<Session?>
}
