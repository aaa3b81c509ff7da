/*
 * Stores Session records in an SQLite table, encrypting each field on write and decrypting it on
 * read. Each method runs its database work inside a transaction that is always ended in a finally
 * block. Writes mark the transaction successful before it ends, so an exception leaves the change
 * uncommitted. Rows are converted to and from ContentValues by toContentValues and fromCursor,
 * both keyed by the companion's column names.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.SessionDao
import java.util.Date

internal class SessionDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : SessionDao {

    companion object {
        // Readable table and column names are only used in debug mode
        private val isDebug = false

        /**
         * Because isDebug is false, these short names are the ones actually used: the table is SE
         * and its columns are SE1 to SE3.
         */
        private val TABLE_NAME = if (isDebug) "SESSION" else "SE"
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "SE1"
        private val LEAD_ID_COLUMN_NAME = if (isDebug) "LEAD_ID" else "SE2"
        private val START_TIME_COLUMN_NAME = if (isDebug) "START_TIME" else "SE3"

        /**
         * Every column is TEXT because each value is stored in its encrypted string form.
         */
        val createTable =
            """
            CREATE TABLE $TABLE_NAME (
                $ID_COLUMN_NAME TEXT PRIMARY KEY,
                $LEAD_ID_COLUMN_NAME TEXT,
                $START_TIME_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }

    override suspend fun saveSession(session: Session) {
        try {
            database.beginTransaction()
            // insertOrThrow raises on a duplicate id, which skips setTransactionSuccessful, so
            // endTransaction rolls the insert back and the exception propagates.
            database.insertOrThrow(TABLE_NAME, null, session.toContentValues())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun removeById(id: String) {
        try {
            database.beginTransaction()
            // The id is encrypted first because the column holds encrypted ids; an id with no
            // matching row deletes nothing.
            database.delete(
                TABLE_NAME,
                "$ID_COLUMN_NAME = ?",
                arrayOf(encryptString(id))
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getLeadId(): String? {
        // Returns the lead id of the first row the unordered query yields, or this empty string
        // when the table has no rows, so null is never returned.
        var leadId = ""
        try {
            database.beginTransaction()
            database.query(
                TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                null
            ).use {
                if (it.moveToNext()) {
                    leadId = fromCursor(it).leadId
                }
            }
        } finally {
            database.endTransaction()
        }
        return leadId
    }

    override fun getAll(): List<Session> {
        try {
            database.beginTransaction()
            // Every row is mapped through fromCursor in cursor order, and an empty table gives an
            // empty list.
            val sessions = database.query(
                TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                null
            ).use {
                val result: MutableList<Session> = ArrayList()
                while (it.moveToNext()) {
                    result.add(fromCursor(it))
                }
                result
            }
            database.setTransactionSuccessful()
            return sessions
        } finally {
            database.endTransaction()
        }
    }

    override fun Session.toContentValues(): ContentValues =
        ContentValues().apply {
            put(
                ID_COLUMN_NAME,
                encryptString(sessionId)
            )
            put(
                LEAD_ID_COLUMN_NAME,
                encryptString(leadId)
            )
            put(
                START_TIME_COLUMN_NAME,
                encryptDate(startDate)
            )
        }

    /**
     * Reads the cursor's current row by column name and decrypts each field back into a Session.
     */
    override fun fromCursor(cursor: Cursor?): Session {
        if (cursor != null) {
            return Session(
                decryptString(cursor.getString(
                    cursor.getColumnIndex(ID_COLUMN_NAME)
                )),
                decryptString(cursor.getString(
                    cursor.getColumnIndex(LEAD_ID_COLUMN_NAME)
                )),
                decryptDate(cursor.getString(
                    cursor.getColumnIndex(START_TIME_COLUMN_NAME)
                ))
            )
        } else {
            throw java.lang.IllegalArgumentException("SessionDaoSqlite::fromCursor Cursor is null")
        }
    }
}
