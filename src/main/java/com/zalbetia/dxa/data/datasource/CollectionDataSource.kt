/*
 * Declares suspending storage for DXACollection items grouped under a screen id, with removal by
 * collection id.
 */
package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.entity.DXACollection

internal interface CollectionDataSource {
    suspend fun addCollection(screenId: Long, collection: DXACollection)

    suspend fun addCollections(screenId: Long, collections: List<DXACollection>)

    suspend fun getCollections(screenId: Long): List<DXACollection>

    suspend fun removeCollectionsByIds(collectionIds: List<Long>)
}
