/*
 * Stores the payload of an MXOTidUpdated event as the mxoTID string custom dimension on the last
 * tracked screen. When the event type matches and that screen's id is non-zero, consume launches
 * the save on the injected coroutine scope and returns true at once. Returning true ends the
 * consumer chain even though the write has not finished.
 */
package com.zalbetia.dxa.core.bridge.consumer

import com.zalbetia.dxa.common.entity.CustomDimensionString
import com.zalbetia.dxa.common.entity.DXACollectionDimension
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.mobile.sdk.internal.eventbus.events.MXOTidUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MxoTidEventConsumer(
    private val collectionRepository: CollectionRepository,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val coroutineScope: CoroutineScope,
) : EventConsumer {

    override fun consume(event: Any): Boolean {
        if (event !is MXOTidUpdated) {
            return false
        }

        val lastScreenTrackedEvent = screenMemoryDataSource.getLast()
        // A zero id means no screen to attach the TID to; returning false passes the event on to
        // the remaining consumers.
        if (lastScreenTrackedEvent.id == 0L) {
            return false
        }

        val tidCustomDimension = CustomDimensionString(
            MXO_TID_CUSTOM_DIMENSION_NAME,
            value = event.payload
        )

        coroutineScope.launch {
            DXALogger.default.log(
                "Saved TID as custom dimension for ${lastScreenTrackedEvent.name}(${lastScreenTrackedEvent.id})",
                level = LogLevel.DEVELOPER
            )

            // Elapsed time since the screen started, with a floor fallback: timestamp 3000 and
            // start 3000 give 0, which is below 1, so 10 is used instead.
            val elapsed = (event.timestamp - lastScreenTrackedEvent.startTime).takeIf { it >= 1 } ?: 10L
            collectionRepository.save(
                lastScreenTrackedEvent.id,
                DXACollectionDimension(
                    d = tidCustomDimension,
                    o = elapsed
                ),
            )
        }

        return true
    }

    companion object {
        const val MXO_TID_CUSTOM_DIMENSION_NAME: String = "mxoTID"
    }
}
