package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.entity.DXACollectionGoal
import com.zalbetia.dxa.common.entity.Goal
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository

internal class FeatureGoal(
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
) {

    /**
     * This method generates a custom goal event with optional custom data.
     *
     * @param goalName The name of the goal.
     * @param value value of the goal.
     * @param conversions indicates the number of predefined goal completions/conversion.
     */
    suspend fun sendGoalInformation(goalName: String, value: Double, conversions: Long) {

        val currentTimestampMillis = System.currentTimeMillis()

        val goal = Goal(conid = goalName, offset = conversions)

        // A value of exactly 0.0 leaves conv unset rather than storing zero.
        if (value != 0.0) goal.conv = value

        // Logged before the screen lookup, so it appears even when no activity screen exists and
        // nothing is saved.
        DXALogger.default.log("Save goal $goalName", logLevel = LogLevel.CUSTOMER)

        val screenList = screenInfoDataSource.get()
        val currentScreen = screenList.values.lastOrNull { it.type == ScreenType.ACTIVITY }
        currentScreen?.let {
            // For example, startTime 1000 and now 1001 give diff 1, stored as 3; now 1500 gives
            // 500.
            val diff = currentTimestampMillis - it.startTime
            // Durations below 2 ms are stored as a fixed 3 ms
            val timestamp = if (diff < 2L) 3L else diff

            collectionRepository.save(
                it.id, DXACollectionGoal(
                    id = System.nanoTime(),
                    d = goal,
                    o = timestamp,
                    t = CollectionDataType.GOAL.value
                )
            )
        }

        DXALogger.default.log("\uD83C\uDFC6 FeatureGoal::sendGoalInformation method called -> screenName: ${currentScreen?.name} | goalName: $goalName | value: $value")

    }
}
