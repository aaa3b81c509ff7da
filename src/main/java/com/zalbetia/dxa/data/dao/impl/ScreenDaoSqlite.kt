/*
 * Persists Screen records in one SQLite table. save turns a Screen into ContentValues through
 * toContentValues, which encrypts every column except the id, and inserts it, replacing any row
 * with the same id. Reads look rows up by the plain id or by the encrypted session id, and
 * fromCursor decrypts each row back into a Screen. The update and remove methods address a single
 * row by its id. Lookups by session id only find rows written under the same dbKey, because the
 * stored value is the encrypted text.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.ScreenDao

/**
 * Screens of every session. The id is kept plain as the primary key; the other columns are
 * encrypted, and the session id is matched by its encrypted text.
 */
internal class ScreenDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : ScreenDao {

    companion object {
        /**
         * While false, the short names below are used, and rows written under one set of names are
         * not found under the other.
         */
        private val isDebug = false

        private val TABLE_NAME = if (isDebug) "SCREEN" else "SC"
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "SC1"
        private val NAME_COLUMN_NAME = if (isDebug) "NAME" else "SC2"
        private val TYPE_COLUMN_NAME = if (isDebug) "TYPE" else "SC3"
        private val START_TIME_COLUMN_NAME = if (isDebug) "START_TIME" else "SC4"
        private val END_TIME_COLUMN_NAME = if (isDebug) "END_TIME" else "SC5"
        private val PARENT_COLUMN_NAME = if (isDebug) "PARENT" else "SC6"
        private val JSPSF_COLUMN_NAME = if (isDebug) "JSPSF" else "SC7"
        private val SESSION_ID_COLUMN_NAME = if (isDebug) "SESSION_ID" else "SC8"

        /**
         * IF NOT EXISTS lets this run on every open without failing. Every column except the id is
         * TEXT because it holds Base64 ciphertext.
         */
        val createTable = """
            CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                $ID_COLUMN_NAME INTEGER PRIMARY KEY,
                $NAME_COLUMN_NAME TEXT,
                $TYPE_COLUMN_NAME TEXT,
                $START_TIME_COLUMN_NAME TEXT,
                $END_TIME_COLUMN_NAME TEXT,
                $PARENT_COLUMN_NAME TEXT,
                $JSPSF_COLUMN_NAME TEXT,
                $SESSION_ID_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }

    /**
     * A null end time, parent or jspsf is stored as SQL NULL and read back as null.
     */
    override fun fromCursor(cursor: Cursor?): Screen {
        if (cursor == null) {
            throw IllegalArgumentException("ScreenDaoSqlite::fromCursor Cursor is null")
        }
        // getString gives null for SQL NULL, and the let skips decryption, so an absent value
        // comes back as null instead of failing in the Base64 decode.
        fun optional(column: String) = cursor.getString(cursor.getColumnIndex(column))?.let { decryptString(it) }
        return Screen(
            id = cursor.getLong(cursor.getColumnIndex(ID_COLUMN_NAME)),
            name = decryptString(cursor.getString(cursor.getColumnIndex(NAME_COLUMN_NAME))),
            type = ScreenType.valueOf(decryptString(cursor.getString(cursor.getColumnIndex(TYPE_COLUMN_NAME)))),
            startTime = decryptLong(cursor.getString(cursor.getColumnIndex(START_TIME_COLUMN_NAME))),
            endTime = optional(END_TIME_COLUMN_NAME)?.toLong(),
            parent = optional(PARENT_COLUMN_NAME)?.toLong(),
            postSamplingFlag = optional(JSPSF_COLUMN_NAME)?.toInt(),
            sessionId = decryptString(cursor.getString(cursor.getColumnIndex(SESSION_ID_COLUMN_NAME)))
        )
    }

    /**
     * The id stays plain so it can act as the INTEGER PRIMARY KEY and be matched in id lookups. A
     * null optional value is put as null and stored as SQL NULL.
     */
    override fun Screen.toContentValues(): ContentValues = ContentValues().apply {
        put(ID_COLUMN_NAME, id)
        put(NAME_COLUMN_NAME, encryptString(name))
        put(TYPE_COLUMN_NAME, encryptString(type.name))
        put(START_TIME_COLUMN_NAME, encryptLong(startTime))
        put(END_TIME_COLUMN_NAME, endTime?.let { encryptLong(it) })
        put(PARENT_COLUMN_NAME, parent?.let { encryptLong(it) })
        put(JSPSF_COLUMN_NAME, postSamplingFlag?.let { encryptInteger(it) })
        put(SESSION_ID_COLUMN_NAME, encryptString(sessionId))
    }

    override fun getById(id: Long): Screen? =
        database.query(TABLE_NAME, null, "$ID_COLUMN_NAME = ?", arrayOf(id.toString()), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) fromCursor(cursor) else null }

    /**
     * ORDER BY START_TIME sorts by ciphertext, not by time, so the list is sorted again by the
     * decrypted startTime before it is returned.
     */
    override fun getAllBySessionId(sessionId: String): List<Screen> =
        database.query(
            TABLE_NAME, null, "$SESSION_ID_COLUMN_NAME = ?", arrayOf(encryptString(sessionId)),
            null, null, START_TIME_COLUMN_NAME
        ).use { cursor ->
            buildList {
                // The cursor starts before the first row, so each row is read once, and an empty
                // result gives an empty list.
                while (cursor.moveToNext()) {
                    add(fromCursor(cursor))
                }
            }.sortedBy { it.startTime }
        }

    /**
     * Saving a screen again replaces its row.
     */
    override fun save(screen: Screen) {
        // On a duplicate id the old row is deleted and the new one inserted, so every column is
        // rewritten from the given Screen.
        database.insertWithOnConflict(TABLE_NAME, null, screen.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)
    }

    override suspend fun updateJspsfById(id: Long, jspsf: Int?) {
        // Passing null clears the stored flag, and fromCursor then reads it back as null.
        update(id, ContentValues().apply { put(JSPSF_COLUMN_NAME, jspsf?.let { encryptInteger(it) }) })
    }

    override suspend fun updateEndTimeById(id: Long, endTime: Long) {
        update(id, ContentValues().apply { put(END_TIME_COLUMN_NAME, encryptLong(endTime)) })
    }

    override suspend fun remove(id: Long) {
        database.delete(TABLE_NAME, "$ID_COLUMN_NAME = ?", arrayOf(id.toString()))
    }

    /**
     * Only the columns in values change. An id with no row changes nothing.
     */
    private fun update(id: Long, values: ContentValues) {
        database.update(TABLE_NAME, values, "$ID_COLUMN_NAME = ?", arrayOf(id.toString()))
    }
}
