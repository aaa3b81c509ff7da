/*
 * Scans the app's data root (the parent of filesDir) to a depth of four and recursively deletes
 * entries that either end in a listed deprecated name or lie inside the configured recordings
 * directory under noBackupFilesDir past the configured time to live. cleanJunkFiles drives the
 * walk, isDeprecated and isOverTtl are the two tests, and each deletion result is only logged.
 */
package com.zalbetia.dxa.data.service

import android.content.Context
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.log.DXALogger
import java.io.File

internal class DataIntegrityServiceImpl(
    private val context: Context,
    private val configService: ConfigService,
) : DataIntegrityService {

    private companion object {
        /**
         * Depth counts from the data root itself, so entries up to four levels below it are
         * visited.
         */
        private const val MAX_FILES_WALK_DEPTH = 4

        private val deprecatedFileNames = listOf(
            "dxa_android.realm",
            "decibel.realm",
            "dxa_sdk_android.realm",
            "dxa_encrypted.realm",
            "dxa_sdk_db.realm",
            "dxa_sdk_db.realm.lock",
            "dxa_sdk_db.realm.note",
            "dxa_sdk_db.realm.management",
            "dxa_sdk_db_3.realm",
            "dxa_sdk_db_3.realm.lock",
            "dxa_sdk_db_3.realm.note",
            "dxa_sdk_db_3.realm.management",
            "dxa_sdk_prefs_3",
            "REALM_KEY.xml",
            "dxa_prefs.xml",
            "ENCRYPTED_PREFS_REALM_KEY.xml",
            "DXA_PREFS_REALM_KEY.xml",
            "PREFS_REALM_KEY.xml",
            "MyPrefs.xml",
            "files/recordings"
        )
    }

    private fun isDeprecated(file: File): Boolean {
        // Example: "files/recordings" matches ".../files/recordings" but not
        // ".../myfiles/recordings", because the slash is required before the entry.
        deprecatedFileNames.forEach {
            // Suffix match on the whole path starting at a separator, so multi-segment entries
            // like "files/recordings" match directories too.
            if (file.path.endsWith("/$it")) return true
        }
        return false
    }

    private fun isOverTtl(file: File): Boolean {
        return try {
            // With lastModified 1000 and a TTL of 500, the file expires once the clock passes
            // 1500; a missing file reports 0, so it counts as expired.
            file.lastModified() + configService.currentConfig.maxFilesTimeToLiveMillis < System.currentTimeMillis()
        } catch (e: SecurityException) {
            DXALogger.default.log("🧹-> failed to check file ${file.path} over TTL: ${e.message}")
            false
        }
    }

    /**
     * We are trying to delete all deprecated files from previous SDK versions
     * and replay files over the configured max files time to live.
     */
    override suspend fun cleanJunkFiles() {
        val filesDir = context.filesDir.parentFile

        val replayDir = File(context.noBackupFilesDir, configService.currentConfig.recordingsPath)

        // A null parent skips the whole cleanup.
        filesDir?.walk()?.maxDepth(MAX_FILES_WALK_DEPTH)?.forEach { file ->
            DXALogger.default.log("🛠Checking file: ${file.path}")
            // Keep the entry unless it is deprecated, or both expired and strictly inside
            // replayDir; the trailing slash stops replayDir itself and sibling names sharing its
            // prefix from matching.
            if (!isDeprecated(file) && !(isOverTtl(file) && file.path.startsWith("${replayDir.path}/"))) {
                return@forEach
            }
            if (file.deleteRecursively()) {
                DXALogger.default.log("🧹-> deleted file ${file.path}")
            } else {
                DXALogger.default.log("🧹-> failed to delete file ${file.path}")
            }
        }
    }
}
