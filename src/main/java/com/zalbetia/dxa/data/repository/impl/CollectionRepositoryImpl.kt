/*
 * Wraps a collection data source behind suspend calls that report outcomes as DxaResult values
 * instead of throwing. Every method suspends the caller with suspendCoroutine and launches the
 * data-source work on the injected scope and context. It then resumes the caller either from the
 * try block with Success or from the catch block with Error. The methods share no state besides
 * the three constructor values, so no call order is required. Write methods return Success(true)
 * only to mark completion, and failures carry the caught exception.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.entity.DXACollection
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.CollectionDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each call runs on the repository's own scope and context, and the caller is resumed with the result.
internal class CollectionRepositoryImpl(
    private val coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val collectionDbDataSource: CollectionDataSource
) : CollectionRepository {

    /**
     * Success wraps whatever list the data source returns for screenId, unchanged, so an empty
     * list is still Success rather than Error.
     */
    override suspend fun getAllByScreenId(screenId: Long): DxaResult<List<DXACollection>> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    val collections = collectionDbDataSource.getCollections(screenId)
                    continuation.resume(DxaResult.Success(collections))
                } catch (e: Exception) {
                    // Only Exception subtypes are caught here, and each is logged with the screen
                    // id before being handed back, so the caller receives the failure as a value.
                    DXALogger.default.log(
                        "CollectionRepositoryImpl -> Error on getting collections for screen $screenId: $e",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }

    /**
     * For ids such as [1, 2], the whole list goes to the data source in one call, and
     * Success(true) follows once that call returns without throwing.
     */
    override suspend fun removeAllByIds(ids: List<Long>): DxaResult<Boolean> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    collectionDbDataSource.removeCollectionsByIds(ids)
                    continuation.resume(DxaResult.Success(true))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        "CollectionRepositoryImpl -> Error on removing collections by ids $ids: $e",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }

    /**
     * Passes one collection to addCollection, while saveAll below hands its whole list to
     * addCollections in a single call, and both tie the data to screenId.
     */
    override suspend fun save(screenId: Long, dxaCollection: DXACollection): DxaResult<Boolean> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    collectionDbDataSource.addCollection(screenId, dxaCollection)
                    continuation.resume(DxaResult.Success(true))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        "CollectionRepositoryImpl -> Error on saving collection for screen $screenId: $e",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }

    override suspend fun saveAll(screenId: Long, dxaCollections: List<DXACollection>): DxaResult<Boolean> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    collectionDbDataSource.addCollections(screenId, dxaCollections)
                    continuation.resume(DxaResult.Success(true))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        "CollectionRepositoryImpl -> Error on saving collections for screen $screenId: $e",
                        logLevel = LogLevel.DEVELOPER
                    )
                    // Resuming after logging means the caller is not left suspended when
                    // addCollections throws.
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }

}
