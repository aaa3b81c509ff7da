/*
 * Implements SessionDataSource by passing each call straight to the SessionDao, with no mapping,
 * caching or error handling; getAll and getLeadId are plain calls, while removal and saving
 * suspend.
 */
package com.zalbetia.dxa.data.datasource.impl.session

import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.data.dao.SessionDao
import com.zalbetia.dxa.data.datasource.SessionDataSource

internal class SessionDbDataSource(private val sessionDao: SessionDao) : SessionDataSource {

    override fun getAll(): List<Session> {
        return sessionDao.getAll()
    }

    override fun getLeadId(): String? {
        return sessionDao.getLeadId()
    }

    override suspend fun removeById(id: String) {
        sessionDao.removeById(id)
    }

    override suspend fun saveSession(session: Session) {
        sessionDao.saveSession(session)
    }
}
