/*
 * Stores and reads images grouped by screen id by passing each call straight to ImageDao, with no
 * logic of its own.
 */
package com.zalbetia.dxa.data.datasource.impl

import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.data.dao.ImageDao
import com.zalbetia.dxa.data.datasource.ImageDataSource

internal class ImageDbDataSource(private val imageDao: ImageDao) : ImageDataSource {
    override suspend fun addImageToScreenById(
        screenId: Long,
        image: Image,
    ) {
        return imageDao.save(screenId, image)
    }

    override suspend fun getScreenImagesById(screenId: Long): List<Image> {
        return imageDao.getByScreenId(screenId)
    }

    /**
     * Removal here is keyed by image names rather than by screen id.
     */
    override suspend fun removeImagesByName(imageNames: List<String>) {
        return imageDao.removeAllByName(imageNames)
    }

    /**
     * Only the screen id and timestamp are passed on, so ImageDao decides which image's end time
     * gets updated.
     */
    override suspend fun updateLastImageEndTimeStamp(
        screenId: Long,
        timeStamp: Long,
    ) {
        return imageDao.updateLastEndTimeStampByScreenId(screenId, timeStamp)
    }
}
