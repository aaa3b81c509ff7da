/*
 * Wraps session storage so each operation suspends the caller, runs its work in a coroutine
 * launched in the injected scope and context, and resumes with a DxaResult. Reads go only to the
 * database data source. Writes update the in-memory current session first and then the database.
 * Caught exceptions are logged at developer level and returned as DxaResult.Error.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.impl.session.SessionDbDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SessionRepositoryImpl(
    private val coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val sessionMemoryDataSource: SessionMemoryDataSource,
    private val sessionDbDataSource: SessionDbDataSource,
) : SessionRepository {

    /**
     * Returns every stored session from the database only; the in-memory session is not consulted,
     * so a session put in memory but not yet saved is absent.
     */
    override suspend fun getAll(): DxaResult<List<Session>> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // Each path resumes the continuation exactly once, which is what lets the
                    // suspended caller continue.
                    continuation.resume(DxaResult.Success(sessionDbDataSource.getAll()))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "SessionRepositoryImpl -> error on getAll error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(exception = error))
                }
            }
        }

    /**
     * Reads the lead id from the database; a null value still comes back as Success(null), not as
     * Error.
     */
    override suspend fun getLeadId(): DxaResult<String?> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    continuation.resume(DxaResult.Success(sessionDbDataSource.getLeadId()))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "SessionRepositoryImpl -> error on getLeadId error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(exception = error))
                }
            }
        }

    override suspend fun removeById(
        sessionId: String,
    ): DxaResult<Unit> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                with(sessionMemoryDataSource) {
                    // Memory is cleared only when it holds the same session. For example, if
                    // memory holds "a" and "b" is removed, memory is untouched and only the
                    // database row "b" is deleted.
                    if (get().sessionId == sessionId) {
                        clean()
                    }
                }
                // If this throws after clean() ran, the in-memory session stays cleared while the
                // caller receives Error.
                sessionDbDataSource.removeById(sessionId)
                continuation.resume(DxaResult.Success(Unit))
            } catch (error: Exception) {
                DXALogger.default.log(
                    "SessionRepositoryImpl -> error on removeById sessionId: $sessionId error: $error",
                    logLevel = LogLevel.DEVELOPER
                )
                continuation.resume(DxaResult.Error(exception = error))
            }
        }
    }

    override suspend fun saveSession(session: Session): DxaResult<Unit> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // Memory is written before the database. If saveSession then throws, memory
                    // already holds the new session even though Error is returned.
                    sessionMemoryDataSource.put(
                        id = session.sessionId,
                        leadId = session.leadId,
                        sessionPlatform = session.platform
                    )
                    sessionDbDataSource.saveSession(session = session)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "SessionRepositoryImpl -> error on saveSession sessionId: ${session.sessionId} error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(exception = error))
                }
            }
        }

}
