/*
 * Runs startup work from a ContentProvider that the system creates. In onCreate, the subclass's
 * initializer is passed to ApplicationProvider.listen, which runs it at once if an application is
 * already stored, or otherwise queues it until one is stored. The data methods only throw, so the
 * provider serves no content.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class ProviderInitializer : ContentProvider() {

    /**
     * Called once per onCreate; the returned function receives the application.
     */
    abstract fun initialize(): (Application) -> Unit

    override fun onCreate(): Boolean {
        // Returning true tells the system the provider loaded.
        ApplicationProvider.listen(initialize())
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        throw Exception("unimplemented")
    }

    override fun getType(uri: Uri): String {
        throw Exception("unimplemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        throw Exception("unimplemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw Exception("unimplemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw Exception("unimplemented")
    }

}
