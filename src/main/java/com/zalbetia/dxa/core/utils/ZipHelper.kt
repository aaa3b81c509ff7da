/*
 * Packs every regular file under a screen folder, at any depth, into one zip named after the
 * folder. The zip goes in the app's no-backup files directory, under the configured recordings
 * path. Entries are named by their path relative to the folder. Any failure is logged and yields
 * null instead of a file.
 */
package com.zalbetia.dxa.core.utils

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zip a screen folder with all files inside of it
 */
internal class ZipHelper(private val coreSdk: DXASdkCore, private val configService: ConfigService) {

    companion object {
        /**
         * Used both as the read chunk size and as each input stream's buffer size.
         */
        const val BUFFER_SIZE = 2024
    }

    /**
     * Get zip file
     * @param screenFolder folder with all screen files
     */
    fun createZipFile(screenFolder: File): File? {
        try {
            if (!screenFolder.isDirectory) {
                DXALogger.default.log("The folder is not a directory", level = LogLevel.DEVELOPER)
                return null
            }

            val dir = File(coreSdk.appContext.noBackupFilesDir, configService.currentConfig.recordingsPath)
            // For a folder named screen1 the archive is screen1.zip; if that file already exists,
            // it is truncated and rewritten when opened for output.
            val zipFile = File(dir, "${screenFolder.name}.zip")
            zipFile.createNewFile()

            val fos = BufferedOutputStream(FileOutputStream(zipFile))
            val zos = ZipOutputStream(fos)
            zos.use {
                val data = ByteArray(BUFFER_SIZE)
                screenFolder.walk().filter { it.isFile }.forEach { file ->
                    val path = file.path.replace("${screenFolder.path}/", "")
                    val fis = BufferedInputStream(FileInputStream(file), BUFFER_SIZE)
                    fis.use {
                        zos.putNextEntry(ZipEntry(path))
                        var byteCount: Int
                        // read returns -1 only at end of file, and each pass writes just the
                        // byteCount bytes read, which can be fewer than the buffer.
                        while (fis.read(data, 0, BUFFER_SIZE).also { byteCount = it } != -1) {
                            zos.write(data, 0, byteCount)
                        }
                    }
                    // Runs after fis.use, so the input file is already closed when the entry is
                    // finished.
                    zos.closeEntry()
                }
            }
            // Leaving use closed the ZipOutputStream and its file stream, which writes the zip's
            // central directory that the returned file needs to be readable.
            return zipFile
        } catch (exception: Exception) {
            DXALogger.default.log("Error creating zip file", exception, LogLevel.DEVELOPER)
            return null
        }
    }
}
