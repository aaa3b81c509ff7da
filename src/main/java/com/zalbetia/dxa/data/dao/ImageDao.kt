/*
 * Declares image storage keyed by a Long screen id, extending the shared SQLite DAO with
 * per-screen reads, saves, timestamp updates and bulk removal.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.entity.Image
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

internal interface ImageDao : BaseSqliteDao<Image> {
    suspend fun updateLastEndTimeStampByScreenId(screenId: Long, endTimestamp: Long)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    suspend fun getByScreenId(screenId: Long): List<Image>

    suspend fun save(screenId: Long, image: Image)

    /**
     * Removal here is by a list of names rather than by ids, unlike the other removal calls in
     * these DAOs.
     */
    suspend fun removeAllByName(names: List<String>)
}
