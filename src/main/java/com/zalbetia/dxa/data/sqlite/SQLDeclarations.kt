/*
 * Commits only if block returns normally; an exception rolls back and still propagates.
 */
package com.zalbetia.dxa.data.sqlite

import android.database.sqlite.SQLiteDatabase

internal inline fun <T> SQLiteDatabase.transaction(block: (db: SQLiteDatabase) -> T): T =
    try {
        beginTransaction()
        block(this).also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
