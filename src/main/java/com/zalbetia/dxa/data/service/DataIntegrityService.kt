package com.zalbetia.dxa.data.service

/**
 * Implementations are suspend functions, so callers need a coroutine.
 */
internal interface DataIntegrityService {

    /**
     * Looks for unexpected files in the app's data dir.
     * Deletes old deprecated files and recording files over the configured max time to live.
     */
    suspend fun cleanJunkFiles()
}
