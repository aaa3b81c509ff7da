/*
 * Gives access to collection storage keyed by session id by passing every call unchanged to
 * CollectionDao. The DAO alone decides how collections are stored, read and removed; this class
 * adds no caching, checks or threading.
 */
package com.zalbetia.dxa.data.datasource.impl

import com.zalbetia.dxa.common.entity.DXACollection
import com.zalbetia.dxa.data.dao.CollectionDao
import com.zalbetia.dxa.data.datasource.CollectionDataSource

internal class CollectionDbDataSource(private val collectionDao: CollectionDao) : CollectionDataSource {
    override suspend fun addCollection(
        sessionId: Long,
        collection: DXACollection,
    ) {
        collectionDao.addCollection(sessionId, collection)
    }

    override suspend fun addCollections(
        sessionId: Long,
        collections: List<DXACollection>,
    ) {
        return collectionDao.addCollections(sessionId, collections)
    }

    override suspend fun getCollections(sessionId: Long): List<DXACollection> {
        return collectionDao.getCollections(sessionId)
    }

    /**
     * Removal is keyed by collection ids, not by session id like the other methods.
     */
    override suspend fun removeCollectionsByIds(collectionsId: List<Long>) {
        collectionDao.removeCollectionsByIds(collectionsId)
    }
}
