package com.zalbetia.dxa.core.utils.file

import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import java.io.File

/**
 * Batch folders under the recordings folder: each holds the encrypted data file and, in raw, the
 * screenshots of the batch.
 */
internal class FileHelper(
    private val encryptor: Encryptor,
    private val sessionKeyStore: SessionKeyMemoryStore
) {

    fun createBatchFolder(coreSdk: DXASdkCore, recordingsPath: String, batchId: String): File =
        File(File(coreSdk.appContext.noBackupFilesDir, recordingsPath), batchId).apply { mkdirs() }

    fun createRawFolder(batchFolder: File): File = File(batchFolder, RAW_FOLDER).apply { mkdirs() }

    /**
     * The collections JSON is encrypted with the session key, which the account, property, lead
     * and session ids identify.
     */
    fun createDataFile(batchFolder: File, data: String, session: Session, accountId: String, propertyId: String): File {
        val key = sessionKeyStore.get(session.sessionId, session.leadId, accountId, propertyId)
        return File(batchFolder, DATA_FILE).apply {
            writeBytes(encryptor.encrypt(data.toByteArray(), key))
        }
    }

    fun removeImages(paths: List<String>) {
        paths.forEach { File(it).delete() }
    }

    fun removeZip(path: String): Boolean = File(path).delete()

    fun removeBatchFolder(batchFolder: File): Boolean = batchFolder.deleteRecursively()

    private companion object {
        const val RAW_FOLDER = "raw"
        const val DATA_FILE = "data"
    }
}
