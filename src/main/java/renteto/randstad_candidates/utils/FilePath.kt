/*
 * Reads a content URI's size and display name through the ContentResolver, using only the first
 * row of each query's result.
 */
package renteto.randstad_candidates.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FilePath {

    /**
     * Returns 0 when the query gives no cursor, no row, or a null SIZE value; the size is read as
     * text and parsed to Int.
     */
    fun getSize(context: Context, uri: Uri): Int {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        var size = 0

        cursor?.let {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(OpenableColumns.SIZE)
                if (!it.isNull(index)) {
                    size = it.getString(index).toInt()
                }
                it.close()
            }
        }
        return size
    }

    /**
     * An empty string means no cursor or no rows; the placeholder name is used only when the
     * provider has no DISPLAY_NAME column.
     */
    fun getFileName(context: Context, uri: Uri): String {
        var result = ""
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                result = if( nameIndex != -1){
                    it.getString(nameIndex)
                } else {
                    "Unknown_File_Name"
                }
            }
        }
        return result
    }
}
