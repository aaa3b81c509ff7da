package com.zalbetia.dxa

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import stubs.server.StubServer

/**
 * The start job of the analytics SDK: the app's start initializes DXA, and the screen of each activity the
 * user sees is collected and stored in the SDK's database (screens table SC, collections table CO), then sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DXATest : AppHost() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun rows(table: String): Int {
        val file = app.getDatabasePath("DXA_DB")
        if (!file.exists()) return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM $table", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        }
    }

    @Test
    fun screenViewOfAnActivityIsStored() {
        val screen = startApp()
        assertTrue("DXA did not start", DXA.getInstance(app).getNetworkInterceptor() != null)
        screen.tap("Mozo/a de almacén turno de mañana")

        // The screen start and the app information are the first two collections of a screen; the SDK's work runs
        // with the clock (frames and delayed posts), so the screen settles while it waits. Every 10 s the SDK sends
        // the stored collections to the server and removes them: stored or sent, both count.
        val end = System.currentTimeMillis() + 60_000
        val collected = { rows("SC") >= 1 && (rows("CO") >= 2 || StubServer.assets().isNotEmpty()) }
        while (!collected() && System.currentTimeMillis() < end) screen.settle(500)
        assertTrue("screen view not stored", collected())
        // The database key is kept in the secure store, not in plain preferences.
        assertFalse("database key kept in plain text", app.getSharedPreferences("dxa_db_key", 0).contains("key"))
    }
}
