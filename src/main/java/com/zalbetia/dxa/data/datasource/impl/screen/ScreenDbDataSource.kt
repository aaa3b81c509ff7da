/*
 * Persists Screen records locally by passing every call straight to ScreenDao. Reads and save are
 * plain functions, while remove and both updates are suspend functions and must be called from a
 * coroutine.
 */
package com.zalbetia.dxa.data.datasource.impl.screen

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.data.dao.ScreenDao
import com.zalbetia.dxa.data.datasource.ScreenDataSource

/**
 * A [ScreenDataSource] for local persistence of [Screen]
 */
internal class ScreenDbDataSource(private val screenDaoSqlite: ScreenDao) : ScreenDataSource {

    /**
     * The session id is a String here, while the collection source takes a Long.
     */
    override fun getAllBySessionId(sessionId: String): List<Screen> {
        return screenDaoSqlite.getAllBySessionId(sessionId)
    }

    override fun getById(id: Long): Screen? {
        return screenDaoSqlite.getById(id)
    }

    override suspend fun remove(id: Long) {
        screenDaoSqlite.remove(id)
    }

    override fun save(screen: Screen) {
        screenDaoSqlite.save(screen)
    }

    /**
     * updateTimestamp is passed to the DAO as the endTime argument.
     */
    override suspend fun updateEndTimeById(id: Long, updateTimestamp: Long) {
        screenDaoSqlite.updateEndTimeById(id = id, endTime = updateTimestamp)
    }

    /**
     * A null value is passed through to the DAO unchanged.
     */
    override suspend fun updateJspsfById(id: Long, value: Int?) {
        screenDaoSqlite.updateJspsfById(id = id, jspsf = value)
    }
}
