/*
 * Opens the DXA_DB database and creates it by running the given schema statements in order inside
 * one transaction, so a failing statement rolls all of them back. Upgrades to a newer version
 * leave existing tables as they are.
 */
package com.zalbetia.dxa.data.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zalbetia.dxa.common.log.DXALogger

internal class DXASQLiteDataBase (
    context: Context,
    version: Int = DATABASE_VERSION,
    dataBaseName: String = DATABASE_NAME,
    private val schema: List<String>,
) : SQLiteOpenHelper(context, dataBaseName, null, version) {

    companion object {
        const val DATABASE_VERSION = 2
        const val DATABASE_NAME = "DXA_DB"
    }

    override fun onCreate(database: SQLiteDatabase?) {
        try {
            // The lazy message lambda throws its own Exception, which the outer catch logs; any
            // creation failure is only logged and never reaches the caller.
            requireNotNull(database) { throw Exception("db is null") }

            try {
                database.beginTransaction()
                schema.forEach {
                    database.execSQL(it)
                }

                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } catch (e: Exception) {
            DXALogger.default.log("\uD83D\uDDC4 -> Error creating database: ${e.message}")
        }
    }

    override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Nothing
    }
}
