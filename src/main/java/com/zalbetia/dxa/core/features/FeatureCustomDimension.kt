/*
 * Attaches a custom dimension to the last activity screen held in memory, stamped with its offset
 * from that screen's start time. The screen map is searched for its last ACTIVITY entry. A
 * DXACollectionDimension carrying a nanoTime id, the dimension and the offset is then saved under
 * that screen's id. Both log lines run even when no activity screen exists and nothing is stored.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.entity.CustomDimension
import com.zalbetia.dxa.common.entity.DXACollectionDimension
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository

internal class FeatureCustomDimension(
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * This method generates a custom dimension value.
     *
     * @param dimension The custom dimension to be sent.
     */
    suspend fun sendCustomDimension(dimension: CustomDimension) {

        val currentTimestampMillis = System.currentTimeMillis()

        val screenList = screenMemoryDataSource.get()
        val currentScreen = screenList.values.lastOrNull { it.type == ScreenType.ACTIVITY }
        currentScreen?.let {
            val diff = currentTimestampMillis - it.startTime
            // Durations below 2 ms are stored as a fixed 3 ms
            val timestamp = if (diff < 2L) 3L else diff

            // The first argument is System.nanoTime(), used as the entry id rather than as a
            // wall-clock time.
            collectionRepository.save(
                it.id, DXACollectionDimension(
                    System.nanoTime(),
                    dimension,
                    timestamp
                )
            )
        }

        // This is logged at CUSTOMER level even when the save above was skipped.
        DXALogger.default.log("Save Custom Dimension ${dimension.name}", logLevel = LogLevel.CUSTOMER)
        DXALogger.default.log("\uD83E\uDDCA FeatureCustomDimension::sendCustomDimension method called -> screenName: ${currentScreen?.name} | dimension: $dimension")

    }
}
