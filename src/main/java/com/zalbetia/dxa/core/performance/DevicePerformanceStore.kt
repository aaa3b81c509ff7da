/*
 * Keeps per-screen performance samples in memory and also saves each one through the collection
 * repository on the IO dispatcher; clear drops only the in-memory list, not saved records.
 */
package com.zalbetia.dxa.core.performance

import com.zalbetia.dxa.common.entity.DXACollectionPerformance
import com.zalbetia.dxa.common.entity.Performance
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.repository.CollectionRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DevicePerformanceStore(
    private val core: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val collectionRepository: CollectionRepository
) {
    private val devicePerformanceMap = ConcurrentHashMap<Long, List<Performance>>()

    fun clear(screenId: Long) {
        devicePerformanceMap.remove(screenId)
    }

    fun get(screenId: Long) = devicePerformanceMap[screenId] ?: emptyList()

    fun put(screenId: Long, devicePerformance: Performance) {
        // Replaces the list with a new one, so for a screen holding [a], putting b stores [a, b],
        // and a list already returned by get is not changed afterwards.
        devicePerformanceMap[screenId] = devicePerformanceMap[screenId].orEmpty() + devicePerformance

        // The save runs asynchronously, so get can return a sample before it has been stored.
        coroutineScope.launch(core.dispatchers.io) {
            val collectionPerformance = DXACollectionPerformance(
                id = System.nanoTime(),
                d = devicePerformance,
                o = devicePerformance.offset,
                t = CollectionDataType.PERFORMANCE.value
            )
            collectionRepository.save(screenId, collectionPerformance)
        }
    }
}
