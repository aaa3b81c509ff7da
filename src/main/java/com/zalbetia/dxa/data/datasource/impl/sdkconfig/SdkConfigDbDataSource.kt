/*
 * Reads and writes the SDK config through the injected DAO. Any exception is logged and swallowed,
 * so a failed read returns null and a failed write still returns the caller's config.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.dao.SdkConfigDao
import com.zalbetia.dxa.data.datasource.SdkConfigDataSource

internal class SdkConfigDbDataSource(private val sdkConfigDaoSqlite: SdkConfigDao) : SdkConfigDataSource {

	/**
	 * The account and property ids are ignored, because the DAO's get() takes no arguments.
	 */
	override suspend fun get(accountId: Long?, propertyId: Long?): SdkConfig? {
		return try {
			sdkConfigDaoSqlite.get()
		} catch (e : Exception){
			DXALogger.default.log("⚙️Error refreshing Sdk config: ${e.message}")
			null
		}
	}

    override suspend fun save(config: SdkConfig): SdkConfig {
		return try {
			sdkConfigDaoSqlite.save(config)
			config
		} catch (e: Exception) {
			DXALogger.default.log("⚙️Error saving Sdk config: ${e.message}")
			config
		}
    }

}
