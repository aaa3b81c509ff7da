/*
 * Stores Image records in a SQLite table where every column value, including the primary key and
 * the screen id, passes through the inherited encrypt and decrypt helpers, so each WHERE clause
 * compares ciphertext. Writes turn an Image into ContentValues and add the encrypted screen id.
 * Reads decrypt each column back into an Image. Each write method opens its own transaction, marks
 * it successful only after the database call returns, and always ends it in finally, so an
 * exception rolls the work back.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.ImageDao

class ImageDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String,
) : ImageDao {

    companion object {

        /**
         * Because isDebug is false, every name below takes its short form: table IM and columns
         * IM1 to IM8.
         */
        private val isDebug = false

        val TABLE_NAME = if (isDebug) "IMAGE" else "IM"
        val NAME_COLUMN_NAME = if (isDebug) "NAME" else "IM1"
        val INDEX_COLUMN_NAME = if (isDebug) "iINDEX" else "IM2"
        val WIDTH_COLUMN_NAME = if (isDebug) "WIDTH" else "IM3"
        val HEIGHT_COLUMN_NAME = if (isDebug) "HEIGHT" else "IM4"
        val START_TIMESTAMP_COLUMN_NAME = if (isDebug) "START_TIMESTAMP" else "IM5"
        val PATH_COLUMN_NAME = if (isDebug) "PATH" else "IM6"
        val END_TIMESTAMP_COLUMN_NAME = if (isDebug) "END_TIMESTAMP" else "IM7"
        val SCREEN_ID_COLUMN_NAME = if (isDebug) "SCREEN_ID" else "IM8"

        /**
         * All columns are TEXT because they hold encrypted strings. The encrypted name is the
         * primary key, so saving a second image with the same name makes insertOrThrow fail.
         */
        val createTable = """
            CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                $NAME_COLUMN_NAME TEXT PRIMARY KEY,
                $INDEX_COLUMN_NAME TEXT,
                $WIDTH_COLUMN_NAME TEXT,
                $HEIGHT_COLUMN_NAME TEXT,
                $START_TIMESTAMP_COLUMN_NAME TEXT,
                $PATH_COLUMN_NAME TEXT,
                $END_TIMESTAMP_COLUMN_NAME TEXT,
                $SCREEN_ID_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }

    /**
     * Reads the row the cursor is currently on, so the caller must have moved it onto a row first.
     * The screen id column is not read back into the Image.
     */
    override fun fromCursor(cursor: Cursor?): Image {
        if (cursor == null) {
            throw IllegalArgumentException("ImageDaoSqlite::fromCursor Cursor is null")
        }
        return Image(
            name = decryptString(cursor.getString(cursor.getColumnIndex(NAME_COLUMN_NAME))),
            index = decryptInteger(cursor.getString(cursor.getColumnIndex(INDEX_COLUMN_NAME))),
            width = decryptInteger(cursor.getString(cursor.getColumnIndex(WIDTH_COLUMN_NAME))),
            height = decryptInteger(cursor.getString(cursor.getColumnIndex(HEIGHT_COLUMN_NAME))),
            timestamp = decryptLong(cursor.getString(cursor.getColumnIndex(START_TIMESTAMP_COLUMN_NAME))),
            path = decryptString(cursor.getString(cursor.getColumnIndex(PATH_COLUMN_NAME))),
            endTimestamp = decryptLong(cursor.getString(cursor.getColumnIndex(END_TIMESTAMP_COLUMN_NAME))),
        )
    }

    /**
     * Puts seven columns but leaves out the screen id, which save adds afterwards.
     */
    override fun Image.toContentValues(): ContentValues {
        val value = this
        return ContentValues().apply {
            put(NAME_COLUMN_NAME, encryptString(value.name))
            put(PATH_COLUMN_NAME, encryptString(value.path))
            put(INDEX_COLUMN_NAME, encryptInteger(value.index))
            put(WIDTH_COLUMN_NAME, encryptInteger(value.width))
            put(HEIGHT_COLUMN_NAME, encryptInteger(value.height))
            put(START_TIMESTAMP_COLUMN_NAME, encryptLong(value.timestamp))
            put(END_TIMESTAMP_COLUMN_NAME, encryptLong(value.endTimestamp))
        }
    }

    /**
     * Encrypts the screen id and matches it against the stored ciphertext. It returns rows in
     * cursor order, or an empty list when none match; use closes the cursor either way.
     */
    override suspend fun getByScreenId(screenId: Long): List<Image> =
        database.query(
            TABLE_NAME,
            null,
            "$SCREEN_ID_COLUMN_NAME = ?",
            arrayOf(encryptLong(screenId)),
            null,
            null,
            null
        ).use { cursor ->
            buildList {
                // A new cursor sits before the first row, so the first moveToNext lands on row
                // one.
                while (cursor.moveToNext()) {
                    add(fromCursor(cursor))
                }
            }
        }

    override suspend fun removeAllByName(names: List<String>) {
        try {
            database.beginTransaction()
            val encryptedNames = names.map { encryptString(it) }
            // Builds one placeholder per name, so three names give "?,?,?" and bind to the three
            // encrypted values in the same order.
            val placeholders = encryptedNames.joinToString(",") { "?" }

            database.delete(
                TABLE_NAME,
                "$NAME_COLUMN_NAME IN ($placeholders)",
                encryptedNames.toTypedArray()
            )

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun save(screenId: Long, image: Image) {
        try {
            database.beginTransaction()
            val contentValues = image.toContentValues().apply {
                put(SCREEN_ID_COLUMN_NAME, encryptLong(screenId))
            }
            // On a constraint conflict this throws before setTransactionSuccessful, so the finally
            // block rolls the insert back.
            database.insertOrThrow(TABLE_NAME, null, contentValues)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun updateLastEndTimeStampByScreenId(screenId: Long, timestamp: Long) {
        try {
            database.beginTransaction()
            val contentValues = ContentValues().apply {
                put(END_TIMESTAMP_COLUMN_NAME, encryptLong(timestamp))
            }

            // Only the single row with the latest decrypted start timestamp is updated. If
            // the screen has no rows, nothing changes and the transaction still commits.
            database.query(
                TABLE_NAME,
                null,
                "$SCREEN_ID_COLUMN_NAME = ?",
                arrayOf(encryptLong(screenId)),
                null,
                null,
                null
            ).use { cursor ->
                val nameIndex = cursor.getColumnIndex(NAME_COLUMN_NAME)
                // Start timestamps are compared after decryption in Kotlin, not ordered by SQL on
                // the stored text.
                val startIndex = cursor.getColumnIndex(START_TIMESTAMP_COLUMN_NAME)
                var latestName: String? = null
                var latestStart = Long.MIN_VALUE
                // If either column index is -1, the loop never runs and nothing is updated.
                while (nameIndex != -1 && startIndex != -1 && cursor.moveToNext()) {
                    val start = decryptLong(cursor.getString(startIndex))
                    // The null check accepts the first row whatever its start is. Strict > keeps
                    // the earlier row on ties. For example, starts 100, 250 and 180 leave
                    // latestStart at 250 with that row's name.
                    if (latestName == null || start > latestStart) {
                        latestStart = start
                        latestName = cursor.getString(nameIndex)
                    }
                }
                run {
                    if (latestName != null) {
                        // The stored name is already encrypted
                        val name: String = latestName
                        // The name is the primary key, so this changes at most one row.
                        database.update(
                            TABLE_NAME,
                            contentValues,
                            "$NAME_COLUMN_NAME = ?",
                            arrayOf(name)
                        )
                    }
                }
            }

            // Reached only if the query and update did not throw, so the update is committed only
            // then.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
