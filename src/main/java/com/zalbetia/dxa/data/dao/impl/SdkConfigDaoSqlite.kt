/*
 * Holds at most one SdkConfig. The config is serialized to JSON with jsonSerializer, encrypted
 * into a single TEXT column, and always written under the fixed id CONFIG_ID. save overwrites that
 * row. get reads it back, decrypts it and decodes it, or returns null when nothing has been saved
 * yet.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.entity.jsonSerializer
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.SdkConfigDao

/**
 * Keeps the last server config as one encrypted JSON row; saving replaces it.
 */
internal class SdkConfigDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : SdkConfigDao {

    companion object {
        private val isDebug = false

        private val TABLE_NAME = if (isDebug) "SDK_CONFIG" else "CF"
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "CF1"
        private val DATA_COLUMN_NAME = if (isDebug) "DATA" else "CF2"
        /**
         * Every save writes this id, so CONFLICT_REPLACE overwrites the same row and the table
         * never grows beyond one.
         */
        private const val CONFIG_ID = 1

        val createTable = """
            CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                $ID_COLUMN_NAME INTEGER PRIMARY KEY,
                $DATA_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }

    override fun fromCursor(cursor: Cursor?): SdkConfig {
        if (cursor == null) {
            throw IllegalArgumentException("SdkConfigDaoSqlite::fromCursor Cursor is null")
        }
        // Throws when the decrypted JSON cannot be decoded by the SdkConfig serializer, for
        // example after a change to the config's fields.
        return jsonSerializer.decodeFromString(
            SdkConfig.serializer(),
            decryptString(cursor.getString(cursor.getColumnIndex(DATA_COLUMN_NAME)))
        )
    }

    override fun SdkConfig.toContentValues(): ContentValues = ContentValues().apply {
        put(ID_COLUMN_NAME, CONFIG_ID)
        put(DATA_COLUMN_NAME, encryptString(jsonSerializer.encodeToString(SdkConfig.serializer(), this@toContentValues)))
    }

    override suspend fun save(config: SdkConfig) {
        database.insertWithOnConflict(TABLE_NAME, null, config.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * moveToFirst is false on an empty table, which gives null.
     */
    override fun get(): SdkConfig? =
        database.query(TABLE_NAME, null, "$ID_COLUMN_NAME = ?", arrayOf(CONFIG_ID.toString()), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) fromCursor(cursor) else null }
}
