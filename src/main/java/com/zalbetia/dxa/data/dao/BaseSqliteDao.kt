/*
 * Turns every typed value into text before encrypting: numbers and dates go through their decimal
 * string, then encryptString encrypts the UTF-8 bytes under dbKey and Base64-encodes the result,
 * and each decrypt function runs the same steps backwards. A query can match a column by its
 * encrypted text only because EncryptorAesImpl gives the same output for the same input and key.
 */
package com.zalbetia.dxa.data.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import java.util.Date

/**
 * Rows are written through ContentValues with every value encrypted under dbKey and stored as
 * Base64 text; reads go through fromCursor.
 */
internal interface BaseSqliteDao<T> {
    val database: SQLiteDatabase
    val encryptor: Encryptor
    val dbKey: String

    fun fromCursor(cursor: Cursor?): T

    fun T.toContentValues(): ContentValues

    /**
     * NO_WRAP keeps the Base64 text on one line, with no trailing newline.
     */
    fun encryptString(value: String): String =
        Base64.encodeToString(encryptor.encrypt(value.toByteArray(), dbKey), Base64.NO_WRAP)

    fun decryptString(value: String): String =
        String(encryptor.decrypt(Base64.decode(value, Base64.NO_WRAP), dbKey))

    fun encryptLong(value: Long): String = encryptString(value.toString())

    /**
     * Throws NumberFormatException when the decrypted text is not a decimal number.
     */
    fun decryptLong(value: String): Long = decryptString(value).toLong()

    fun encryptInteger(value: Int): String = encryptString(value.toString())

    fun decryptInteger(value: String): Int = decryptString(value).toInt()

    /**
     * Stored as epoch milliseconds: Date(0) is stored as the encryption of "0".
     */
    fun encryptDate(value: Date): String = encryptLong(value.time)

    fun decryptDate(value: String): Date = Date(decryptLong(value))
}
