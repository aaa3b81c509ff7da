/*
 * Declares suspend operations to save, delete and list Session records and to read a lead id, each
 * wrapped in DxaResult.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.data.DxaResult

internal interface SessionRepository {
    suspend fun saveSession(session: Session): DxaResult<Unit>
    suspend fun removeById(id: String): DxaResult<Unit>
    suspend fun getLeadId(): DxaResult<String?>
    suspend fun getAll(): DxaResult<List<Session>>
}
