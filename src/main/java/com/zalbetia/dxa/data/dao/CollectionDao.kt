/*
 * Declares storage for collections grouped by a numeric session id, built on the shared SQLite DAO
 * for that entity type.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.entity.DXACollection
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

internal interface CollectionDao : BaseSqliteDao<DXACollection> {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    suspend fun getCollections(sessionId: Long): List<DXACollection>

    suspend fun addCollection(sessionId: Long, collection: DXACollection)
    suspend fun addCollections(sessionId: Long, collections: List<DXACollection>)

    suspend fun removeCollectionsByIds(ids: List<Long>)
}
