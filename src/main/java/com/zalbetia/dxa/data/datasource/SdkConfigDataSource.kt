/*
 * Declares suspending reads and writes of SdkConfig, where both lookup ids default to null.
 */
package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.internal.models.SdkConfig

interface SdkConfigDataSource {
    suspend fun get(
        accountId: Long? = null,
        propertyId: Long? = null
    ): SdkConfig?

    suspend fun save(config: SdkConfig): SdkConfig?
}
