/*
 * Declares suspend persistence operations for Screen records: save, look up, delete, update end
 * time or jspsf by id, and list by session id, each wrapped in DxaResult.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.data.DxaResult

internal interface ScreenRepository {
    suspend fun save(screen: Screen): DxaResult<Unit>
    suspend fun getById(id: Long): DxaResult<Screen?>
    suspend fun removeById(id: Long): DxaResult<Unit>
    suspend fun updateEndTimeById(id: Long, time: Long): DxaResult<Unit>
    suspend fun updateJspsfById(id: Long, jspsf: Int?): DxaResult<Unit>
    suspend fun getAllBySessionId(sessionId: String): DxaResult<List<Screen>?>
}
