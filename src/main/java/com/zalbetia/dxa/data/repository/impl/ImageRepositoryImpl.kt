/*
 * Turns ImageDataSource calls into suspending repository operations that return DxaResult instead
 * of throwing. Each method suspends the caller with suspendCoroutine, launches the data-source
 * call in the injected scope and context, and resumes the caller with Success or Error. The
 * repository keeps no state of its own, so call order is set only by how callers await each
 * result.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.ImageDataSource
import com.zalbetia.dxa.data.repository.ImageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The launched work belongs to the injected scope, not the caller; suspendCoroutine is not
 * cancellable, so cancelling the caller leaves the data-source call running.
 */
class ImageRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val coroutineContext: CoroutineContext,
    private val imageDataSource: ImageDataSource
) : ImageRepository {

    // Each operation runs in the repository's own scope and context; the caller suspends until it resumes.
    override suspend fun addToScreenId(
        screenId: Long,
        image: Image
    ): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                // Any Exception from the data source becomes DxaResult.Error, so callers inspect
                // the result rather than catching.
                try {
                    imageDataSource.addImageToScreenById(screenId, image)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    override suspend fun getByScreenId(screenId: Long): DxaResult<List<Image>> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // The read happens inside try, so a failing query also maps to Error; Success
                    // wraps the returned list as is.
                    continuation.resume(DxaResult.Success(imageDataSource.getScreenImagesById(screenId)))
                } catch (e: Exception) {
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    override suspend fun removeAllByName(imageNames: List<String>): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // The name list is forwarded unchanged, empty or not; the data source decides
                    // what matching means.
                    imageDataSource.removeImagesByName(imageNames)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }

    override suspend fun updateLastScreenImageEndTimeStamp(
        screenId: Long,
        endTimestamp: Long
    ): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // Only the screen id and the new end timestamp are passed on; the data source
                    // chooses which image is updated.
                    imageDataSource.updateLastImageEndTimeStamp(screenId, endTimestamp)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (e: Exception) {
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }
    }
}
