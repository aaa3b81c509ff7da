/*
 * Declares screen storage on top of the shared SQLite DAO, where screens are fetched by a Long id
 * but listed by a String session id. Both reads and save are plain blocking functions. The field
 * update and remove calls are suspend functions and must be called from a coroutine.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.internal.models.Screen
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

internal interface ScreenDao : BaseSqliteDao<Screen> {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * The nullable result lets a lookup report a missing id as null.
     */
    fun getById(id: Long): Screen?

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun getAllBySessionId(sessionId: String): List<Screen>

    fun save(screen: Screen)
    /**
     * The value is nullable, so null can be passed through to the update.
     */
    suspend fun updateJspsfById(id: Long, jspsf: Int?)
    suspend fun updateEndTimeById(id: Long, endTime: Long)

    suspend fun remove(id: Long)
}
