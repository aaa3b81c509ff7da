/*
 * Turns a screen data source's throwing calls into suspend functions that return DxaResult values.
 * Each method suspends, runs its data-source call in a coroutine started on the injected scope and
 * context, and resumes the caller with Success holding the data or Unit. If the call throws, the
 * method logs the exception at developer level and resumes with Error holding it. The methods
 * share only the three constructor dependencies.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.ScreenDataSource
import com.zalbetia.dxa.data.repository.ScreenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The context is passed to each launch and combined with the scope's own context, so it decides
 * where the data-source calls run.
 */
internal class ScreenRepositoryImpl(
    private val coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val screenDbDataSource: ScreenDataSource
) : ScreenRepository {
    // Each call runs on the repository's own scope and context; the caller suspends until it resumes.
    override suspend fun getAllBySessionId(sessionId: String): DxaResult<List<Screen>> {
        // suspendCoroutine hands out the caller's continuation, which is resumed once from inside
        // the launched coroutine, by either the try or the catch path.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                // Any Exception from the data source, including a CancellationException, is caught
                // and returned as an Error instead of propagating to the caller.
                try {
                    continuation.resume(
                        DxaResult.Success(
                            screenDbDataSource.getAllBySessionId(sessionId)
                        )
                    )
                } catch (e: Exception) {
                    // The log line carries the session id and the exception's string form, so a
                    // failure can be matched to its session.
                    DXALogger.default.log(
                        message = "ScreenRepositoryImpl -> error on getAllBySessionId sessionId: $sessionId error: $e",
                        level = LogLevel.DEVELOPER
                    )
                    // The caller gets the exception itself inside Error, not a message, and can
                    // inspect or rethrow it.
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    /**
     * A Success here may carry null, as the return type allows, so callers must handle a null
     * screen separately from an Error.
     */
    override suspend fun getById(screenId: Long): DxaResult<Screen?> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    continuation.resume(
                        DxaResult.Success(
                            screenDbDataSource.getById(screenId)
                        )
                    )
                } catch (e: Exception) {
                    DXALogger.default.log(
                        message = "ScreenRepositoryImpl -> error on getById screenId: $screenId error: $e",
                        level = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    /**
     * Success(Unit) is returned only after remove returns normally; the result says nothing about
     * whether a matching row existed.
     */
    override suspend fun removeById(screenId: Long): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    screenDbDataSource.remove(screenId)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        message = "ScreenRepositoryImpl -> error on removeById screenId: $screenId error: $e",
                        level = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    /**
     * The error message interpolates the whole screen object, so its toString output appears in
     * the developer log.
     */
    override suspend fun save(screen: Screen): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    screenDbDataSource.save(screen)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        message = "ScreenRepositoryImpl -> error on save screen: $screen error: $e",
                        level = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    /**
     * endTime is forwarded unchanged, with no check against the screen's start or any range.
     */
    override suspend fun updateEndTimeById(screenId: Long, endTime: Long): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    screenDbDataSource.updateEndTimeById(screenId, endTime)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        message = "ScreenRepositoryImpl -> error on updateEndTimeById screenId: $screenId error: $e",
                        level = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    /**
     * A null jspsf is passed to the data source as is, with no default substituted, so what null
     * means is left to that call.
     */
    override suspend fun updateJspsfById(screenId: Long, jspsf: Int?): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    screenDbDataSource.updateJspsfById(screenId, jspsf)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        message = "ScreenRepositoryImpl -> error on updateJspsfById screenId: $screenId error: $e",
                        level = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }
}
