/*
 * Declares storage for one SDK configuration: get takes no key and returns at most one SdkConfig,
 * or null.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.internal.models.SdkConfig
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

internal interface SdkConfigDao : BaseSqliteDao<SdkConfig> {
    /**
     * Saving suspends, while reading is a plain blocking call.
     */
    suspend fun save(config: SdkConfig)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun get(): SdkConfig?
}
