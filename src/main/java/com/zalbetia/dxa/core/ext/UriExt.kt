/*
 * Reads the whole content behind a URI into memory, returning an empty array when the resolver or
 * stream is null or the file is not found; other exceptions propagate to the caller.
 */
package com.zalbetia.dxa.core.ext

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.FileNotFoundException

internal fun Uri.toByteArray(context: Context): ByteArray {
    return try {
        val contentResolver = context.contentResolver ?: return byteArrayOf()

        val inputStream = contentResolver.openInputStream(this) ?: return byteArrayOf()

        val bufferedInputStream =
            if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream)

        bufferedInputStream.use { it.readBytes() }

    } catch (e: FileNotFoundException) {
        byteArrayOf()
    }
}
