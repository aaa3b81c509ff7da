/*
 * Records an HTTP error status against the last activity screen held in memory, as an offset from
 * that screen's start. The integer code is turned into text inside HttpError and announced at
 * CUSTOMER log level. It is then saved as a DXACollectionHttpError under the id of the last
 * ACTIVITY entry in the screen map, if there is one.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.entity.DXACollectionHttpError
import com.zalbetia.dxa.common.entity.HttpError
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository

internal class FeatureHttpError(
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * This method generates HTTP error information.
     *
     * @param statusCode The HTTP status code of the error.
     */
    suspend fun sendHttpErrorInformation(statusCode: Int) {

        val currentTimestampMillis = System.currentTimeMillis()

        // The code is stored as text, so 404 becomes the string "404".
        val httpError = HttpError(statusCode.toString())

        // This runs before the screen lookup, so the line appears even when no activity screen
        // exists and nothing is saved.
        DXALogger.default.log("Save HTTP Error: ${httpError.error}", logLevel = LogLevel.CUSTOMER)

        val screenList = screenInfoDataSource.get()
        val currentScreen = screenList.values.lastOrNull { it.type == ScreenType.ACTIVITY }
        currentScreen?.let {
            // For example, startTime 5000 and now 5002 give an offset of 2, while 5001 gives 1,
            // which becomes 3.
            val diff = currentTimestampMillis - it.startTime
            // Durations below 2 ms are stored as a fixed 3 ms
            val timestamp = if (diff < 2L) 3L else diff

            collectionRepository.save(
                it.id, DXACollectionHttpError(
                    System.nanoTime(),
                    httpError,
                    timestamp,
                    CollectionDataType.HTTP_ERROR.value,
                )
            )
        }

        DXALogger.default.log("\uD83D\uDC1B FeatureHttpError::sendHttpErrorInformation method called -> screenName: ${currentScreen?.name} | statusCode: $statusCode")

    }
}
