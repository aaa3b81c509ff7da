/*
 * Records an app error against the last activity screen held in memory, timed as an offset from
 * that screen's start. The status text is wrapped in AppError, and the screen map is scanned for
 * its last ACTIVITY entry. A DXACollectionAppError keyed by that screen's id then goes to the
 * collection repository. The debug log runs whether or not anything was saved.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.entity.AppError
import com.zalbetia.dxa.common.entity.DXACollectionAppError
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository

internal class FeatureAppError(
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * This method generates app error information.
     *
     * @param statusCode The status code or message of the app error.
     */
    suspend fun sendAppErrorInformation(statusCode: String) {

        val currentTimestampMillis = System.currentTimeMillis()
        val error = AppError(statusCode)

        val screenList = screenInfoDataSource.get()
        // This is null when no ACTIVITY screen exists, and then nothing is saved.
        val currentScreen = screenList.values.lastOrNull { it.type == ScreenType.ACTIVITY }
        currentScreen?.let {
            // For example, startTime 10000 and now 10450 give 450; a clock step backwards makes
            // diff negative, which also becomes 3.
            val diff = currentTimestampMillis - it.startTime
            // Durations below 2 ms are stored as a fixed 3 ms
            val timestamp = if (diff < 2L) 3L else diff

            collectionRepository.save(
                it.id, DXACollectionAppError(
                    id = System.nanoTime(),
                    d = error,
                    o = timestamp,
                    t = CollectionDataType.APP_ERROR.value
                )
            )
        }

        DXALogger.default.log("\uD83D\uDC1B FeatureAppError::sendAppErrorInformation method called -> screenName: ${currentScreen?.name} | statusCode: $statusCode")

    }
}
