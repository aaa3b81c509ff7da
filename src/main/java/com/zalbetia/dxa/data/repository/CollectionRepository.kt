/*
 * Declares suspend operations that list, save and delete DXACollection records grouped by screen
 * id, each wrapped in a DxaResult whose Boolean payload may be null.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.entity.DXACollection
import com.zalbetia.dxa.data.DxaResult

internal interface CollectionRepository {
    suspend fun getAllByScreenId(screenId: Long): DxaResult<List<DXACollection>?>
    suspend fun save(screenId: Long, collection: DXACollection): DxaResult<Boolean?>
    suspend fun saveAll(screenId: Long, collections: List<DXACollection>): DxaResult<Boolean?>
    suspend fun removeAllByIds(ids: List<Long>): DxaResult<Boolean?>
}
