package com.zalbetia.dxa

import android.app.Activity
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.zalbetia.dxa.common.internal.models.DXAConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start job of the analytics SDK: the app initializes DXA, and the screen of each activity the
 * user sees is collected and stored in the SDK's database (screens table SC, collections table CO).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DXATest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitUntil(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun rows(table: String): Int {
        val file = app.getDatabasePath("DXA_DB")
        if (!file.exists()) return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM $table", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        }
    }

    @Test
    fun screenViewOfAnActivityIsStored() {
        val dxa = DXA.getInstance(app)
        dxa.initialize(DXAConfig(14142L, 2035318L))
        // The network interceptor is handed out only once the SDK runs.
        assertTrue("DXA did not start", waitUntil { dxa.getNetworkInterceptor() != null })

        Robolectric.buildActivity(Activity::class.java).setup()

        // The screen start and the app information are the first two collections of a screen.
        assertTrue("screen view not stored", waitUntil { rows("SC") >= 1 && rows("CO") >= 2 })
    }
}
