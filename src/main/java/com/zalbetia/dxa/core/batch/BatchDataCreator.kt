/*
 * Assembles one upload batch for a screen. It picks the images and collections that are old enough
 * to include, copies those images into a raw subfolder of the batch folder, and writes the
 * collections as JSON into a data file there. getBatch runs the whole flow, and
 * createImagesCollection turns the copied images into a single images collection with a duration
 * for each frame. The map lastImagePerScreen carries each screen's last frame from one batch into
 * the next, so calls for one screen must come in batch order. A nonzero endTime closes the screen
 * and clears that carried frame.
 */
package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.entity.DXACollection
import com.zalbetia.dxa.common.entity.DXACollectionBase
import com.zalbetia.dxa.common.entity.DXACollectionImages
import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.common.entity.jsonSerializer
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.io.copyTo
import kotlinx.serialization.builtins.ListSerializer

internal class BatchDataCreator(
    private val coreSdk: DXASdkCore,
    private val fileHelper: FileHelper,
    private val configService: ConfigService,
    private val imageRepository: ImageRepository,
    private val collectionRepository: CollectionRepository
) {

    /**
     * Keyed by screen id. It holds the batch offset and the last frame of the previous batch that
     * left the screen open, and createImagesCollection reads and replaces it.
     */
    private val lastImagePerScreen = mutableMapOf<Long, BufferImage>()

    private fun copyImagesFromRawToBatchFolder(images: List<Image>, rawFolder: File) {
        // A failed copy skips only that image, and its partial file is deleted.
        images.forEach { image ->
            val source = File(image.path, image.name)
            // The copy is named by the image index alone, while the images collection refers to it
            // as the index plus ".webp".
            val destination = File(rawFolder, image.index.toString())
            try {
                source.copyTo(destination, overwrite = true)
            } catch (e: Exception) {
                destination.delete()
                DXALogger.default.log("Error copying images from raw to batch folder: ${e.message}")
                // remover arquivos que foram copiados para a pasta do batch?
            }
        }
    }

    private fun createBackup(path: String, sessionId: String, leadId: String) {
    }

    private fun createImagesCollection(
        screenId: Long,
        images: List<Image>,
        offset: Long,
        endTime: Long?,
        screenEndCollection: DXACollection?,
        batchTimeStampOffset: Long
    ): DXACollectionImages {
        // This is the frame carried over from this screen's previous batch, present only if that
        // batch did not end the screen.
        val previousImage = lastImagePerScreen[screenId]

        // Processa as imagens normalmente
        var imagesData = images.mapIndexed { i, image ->
            val duration = image.endTimestamp - image.timestamp
            // A negative duration marks an unfinished frame. It then lasts until the next image,
            // or else until endTime when that is above zero, or else until batchTimeStampOffset.
            // For example, timestamps 1000 and 1400 give the first frame a duration of 400.
            val accumDuration = if (duration < 0)
                if (images.count() > i + 1) images[i + 1].timestamp - image.timestamp
                else if (endTime != null && endTime > 0) endTime - image.timestamp
                else batchTimeStampOffset - image.timestamp
            else duration

            Image(image.index.toString() + ".webp", accumDuration, image.index,
                image.width, image.height, image.timestamp)
        }

        if (previousImage != null) {
            // The carried frame lasts from the previous batch offset to the timestamp of the new
            // image with the lowest index. For example, an offset of 5000 and a first image at
            // 5300 give 300. With no new images, it runs to endTime or to the current batch
            // offset.
            val accumulatedDuration = if (imagesData.isEmpty())
                if (endTime != null && endTime > 0) endTime - previousImage.lastBatchTimeStamp
                else batchTimeStampOffset - previousImage.lastBatchTimeStamp
            else imagesData.minBy { it.index }.timestamp - previousImage.lastBatchTimeStamp

            val imageBefore = previousImage.image.copy(duration = accumulatedDuration)
            // A zero or negative duration drops the carried frame instead of putting it first.
            if (imageBefore.duration > 0)
                imagesData = listOf(imageBefore.copy()) + imagesData
        }

        // Atualiza o registro da última imagem
        if ((endTime == null || endTime == 0L) && imagesData.isNotEmpty()) {
            // Only a screen that is still open and has frames keeps a carried frame. The frame
            // with the highest index is stored together with this batch's offset.
            val lastImage = imagesData.maxBy { it.index }
            lastImagePerScreen[screenId] = BufferImage(batchTimeStampOffset, lastImage)
        } else
            lastImagePerScreen.remove(screenId)

        // o is 10 below the screen-end collection's o when one is present, and otherwise
        // batchTimeStampOffset minus offset.
        return DXACollectionImages(
            d = imagesData,
            o = screenEndCollection?.o?.minus(10) ?: (batchTimeStampOffset - offset),
        )
    }

    private fun removeTypeFields(json: String): String {
        // Strips every "type" key with its string value and one trailing comma, at any depth, so
        // {"type":"x","d":1} becomes {"d":1}.
        return json.replace(Regex(""""type"\s*:\s*"[^"]*"\s*,?"""), "")
    }

    /**
     * Builds and writes the batch for a screen and returns what went into it. An endTime above
     * zero means the screen has ended, so all pending images are taken.
     */
    suspend fun getBatch(
        session: Session,
        screenId: Long,
        batchId: String,
        offset: Long,
        endTime: Long? = null,
        batchTimeStampOffset: Long,
    ): BatchData {
        DXALogger.default.log("GetBatchData -> " +
                "     screenId $screenId | batchId $batchId")

        val batchFolder = fileHelper.createBatchFolder(coreSdk, configService.currentConfig.recordingsPath, batchId)

        val unprocessedImages = imageRepository.getByScreenId(screenId).data
        // Without such an end time, images less than one second old are left for a later batch.
        val readyImages = unprocessedImages?.filter { endTime != null && endTime > 0 || System.currentTimeMillis() - it.timestamp > 1000 } ?: mutableListOf()
        val rawFolder = fileHelper.createRawFolder(batchFolder)
        copyImagesFromRawToBatchFolder(readyImages, rawFolder)
        // Only images that were copied go into the batch; the rest stay for a later one.
        val images = readyImages.filter { File(rawFolder, it.index.toString()).exists() }

        val collectionsData = collectionRepository.getAllByScreenId(screenId).data
        // Collection ids are read as nanosecond times. Any non-null endTime, even zero, takes all
        // collections regardless of age.
        val collections : MutableList<DXACollection> = (collectionsData?.filter { endTime != null || System.currentTimeMillis() - TimeUnit.NANOSECONDS.toMillis(it.id) > 1000 }?.toMutableList() ?: mutableListOf())

        // ordena a lista pelo order
        if (collections.count() > 1)
            collections.sortBy { it.o }

        val screenEndCollection = collections.find { it.t == CollectionDataType.SCREEN_END.value }
        val imagesCollection = createImagesCollection(screenId, images, offset, endTime, screenEndCollection, batchTimeStampOffset)
        // The screen-end collection is moved to the end of the list, after the images collection.
        if (screenEndCollection != null) {
            collections.remove(screenEndCollection)
            if (imagesCollection.d.isNotEmpty())
                collections.add(imagesCollection)
            collections.add(screenEndCollection)
        }
        else
            if (imagesCollection.d.isNotEmpty())
                collections.add(imagesCollection)

        val placeholders = collections.filter { it.t ==  CollectionDataType.PLACEHOLDER.value }
        // When there are several placeholders, only the one with the lowest o is kept, and it is
        // moved to the end. A single placeholder stays where it is.
        placeholders.minByOrNull { it.o }?. let { placeholder ->
            if (placeholders.count() > 1) {
                collections.removeAll(placeholders)
                collections.add(placeholder)
            }
        }

        val jsonBuilder = jsonSerializer
        // removeTypeFields then strips any "type" entries from this encoded list.
        val collectionsJson = jsonBuilder.encodeToString(ListSerializer(DXACollectionBase.serializer()), collections)
        val collectionsFinalResult = removeTypeFields(collectionsJson)
        fileHelper.createDataFile(batchFolder,
            collectionsFinalResult,
            session,
            configService.currentConfig.accountId.toString(),
            configService.currentConfig.propertyId.toString())

        val outBatchFolderPath = batchFolder.path
        createBackup(outBatchFolderPath, session.sessionId, session.leadId)

        // collectionIds includes the images collection whenever it was added, and
        // isLastBatchForScreen is true only when a screen-end collection was found.
        return BatchData (
            batchId = batchId,
            screenId = screenId,
            imagesPaths = images.map { "${it.path}/${it.name}" },
            collectionIds = collections.map { it.id },
            imagesNames = images.map { it.name },
            batchFile = batchFolder,
            isLastBatchForScreen = screenEndCollection != null)
    }
}
