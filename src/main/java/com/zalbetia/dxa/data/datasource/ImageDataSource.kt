/*
 * Declares suspending storage for Image items keyed by screen id, with removal by image name and
 * an end-timestamp update.
 */
package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.entity.Image

interface ImageDataSource {
    suspend fun addImageToScreenById(screenId: Long, image: Image)

    suspend fun getScreenImagesById(screenId: Long): List<Image>

    suspend fun removeImagesByName(images: List<String>)

    suspend fun updateLastImageEndTimeStamp(screenId: Long, endTimeStamp: Long)
}
