/*
 * Declares suspend operations on images kept per screen id: listing, adding, deleting by name and
 * updating an end timestamp, each returning a DxaResult.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.data.DxaResult

internal interface ImageRepository {
    suspend fun getByScreenId(screenId: Long): DxaResult<List<Image>>
    suspend fun addToScreenId(screenId: Long, image: Image): DxaResult<Unit?>
    suspend fun removeAllByName(names: List<String>): DxaResult<Unit?>
    suspend fun updateLastScreenImageEndTimeStamp(screenId: Long, endTimeStamp: Long): DxaResult<Unit?>
}
