/*
 * Declares storage for Screen records, where lookup and saving are blocking calls and removal and
 * updates are suspending.
 */
package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.internal.models.Screen

interface ScreenDataSource {
    fun getById(screenId: Long): Screen?

    fun getAllBySessionId(sessionId: String): List<Screen>

    fun save(screen: Screen)

    suspend fun remove(screenId: Long)

    suspend fun updateJspsfById(screenId: Long, jspsf: Int?)

    suspend fun updateEndTimeById(screenId: Long, endTimeMillis: Long)
}
