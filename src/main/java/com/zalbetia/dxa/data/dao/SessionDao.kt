/*
 * Declares session storage over the shared SQLite DAO, with sessions removed by String id. Both
 * reads are blocking and declare IO and key or cipher setup exceptions for Java callers; saving
 * and removal are suspend functions.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.internal.models.Session
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

internal interface SessionDao : BaseSqliteDao<Session> {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * The result is a nullable String, so callers must handle the case where no lead id is
     * returned.
     */
    fun getLeadId(): String?

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun getAll(): List<Session>

    suspend fun saveSession(session: Session)

    suspend fun removeById(id: String)
}
