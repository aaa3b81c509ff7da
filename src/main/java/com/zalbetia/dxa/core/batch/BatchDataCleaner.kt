/*
 * Deletes what a batch left behind: image and collection records, image files, the zipped archive
 * and the batch folder. For the screen's last batch it also drops the screen record and its cached
 * info, indexes and mask entry, detaches it from its parent, and removes the parent record once no
 * children remain. cleanTmpData touches only the zip and folder.
 */
package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import com.zalbetia.dxa.data.repository.ScreenRepository

internal class BatchDataCleaner(
    private val fileHelper: FileHelper,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val screenMaskedDataSource: MaskedScreensStore,
    private val imageRepository: ImageRepository,
    private val screenRepository: ScreenRepository,
    private val collectionRepository: CollectionRepository
) {

    suspend fun clean(data: BatchData) {
        DXALogger.default.log("RemoveBatchData ->       screenId ${data.screenId} | batchId ${data.batchId}")
        imageRepository.removeAllByName(data.imagesNames)
        collectionRepository.removeAllByIds(data.collectionIds)
        fileHelper.removeImages(data.imagesPaths)
        // The archive sits next to the folder and is named after the folder path plus .zip, so
        // /batches/42 gives /batches/42.zip.
        fileHelper.removeZip(data.batchFile.path + ".zip")
        fileHelper.removeBatchFolder(data.batchFile)
        if (data.isLastBatchForScreen) {
            screenRepository.removeById(data.screenId)
            // The cached screen is read before it is cleared so its name and parent stay available
            // below.
            val screen: Screen? = screenInfoDataSource.get(data.screenId)
            screenInfoDataSource.clear(data.screenId)
            screenIndexDataSource.clear(data.screenId)
            screen?.name?.let { screenMaskedDataSource.clear(it) }
            if (screen == null) return
            // Without a cached screen or a parent id, there is no parent to detach from.
            val screenParentId = screen.parent?.toLong() ?: return
            screenInfoDataSource.removeChild(screenParentId, screen)
            // A null children list does not count as empty, so such a parent is kept.
            screenInfoDataSource.get(screenParentId)?.also {
                // The parent screen is removed once its last child is gone
                if (it.children?.isEmpty() == true) {
                    screenRepository.removeById(screenParentId)
                    DXALogger.default.log("RemoveBatchData ->       removing parent screen ${it.id}-${it.name} children count ${it.children?.size}")
                }
            }
        }
    }

    /**
     * Returns only the folder removal result; the zip removal result is not returned.
     */
    fun cleanTmpData(batchData: BatchData): Boolean {
        fileHelper.removeZip(batchData.batchFile.path + ".zip")
        return fileHelper.removeBatchFolder(batchData.batchFile)
    }
}
