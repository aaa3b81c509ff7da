/*
 * Tests the notifications inbox and the tab's unread flag against the stub server. One test opens
 * an alert's notification and checks that only the expected offers are listed. The other reads the
 * tab bar's red dot from pixels of the rendered window. It then posts a new notification straight
 * to the stub server and waits for the dot to come back. awaitDot polls by redrawing the window
 * every half second until the wanted state appears or 20 seconds pass.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import stubs.server.StubServer

/** The Notifications tab: the inbox, and an alert's notification opening its offers; the tab bar's flag. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsJobsTest : AppHost() {
    @Test
    fun alertNotificationOpensTheAlertsOffers() {
        val s = startApp().logIn().tap("notificaciones").settle()
        assertTrue(s.texts().toString(), s.await("Ya tienes disponible tu nómina de noviembre") && s.await("01/12/2025"))
        s.tap("Hay 3 ofertas nuevas para tu alerta").settle()
        assertTrue(s.texts().toString(), s.await("2 ofertas") && s.await("Carretillero/a retráctil"))
        // Besides listing the two expected offers, the alert's list must leave this one out.
        assertFalse(s.texts().toString(), s.shows("Carretillero/a turno de noche"))
    }

    /** Whether the notifications tab's icon comes to show (or not) its badge's red dot, within 20 s of clock time. */
    private fun Screen.awaitDot(shown: Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // The tab is found through its label's text semantics. The parent's bounds are
            // searched, so the dot may lie anywhere in the tab, not only inside the label.
            // single() fails if the label matches more or less than once.
            val tab = nodes { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "notificaciones" }.single().parent!!.boundsInWindow
            val root = activity.window.decorView
            // A fresh bitmap is drawn on each pass, so a dot that appears after a later
            // recomposition is seen.
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            // Any pixel inside the tab that is strongly red with little green and blue counts as
            // the dot. For example, (230, 40, 40) counts and (230, 120, 40) does not.
            val dot = (tab.left.toInt() until tab.right.toInt()).any { x -> (tab.top.toInt() until tab.bottom.toInt()).any { y ->
                bmp.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) < 90 && Color.blue(it) < 90 } } }
            // On timeout dot differs from shown, so the result is false and the caller's assertion
            // fails.
            if (dot == shown || System.currentTimeMillis() > end) return dot == shown
            settle(500)
        }
    }

    @Test
    fun newNotificationFlagsTheTabWhenTheMainScreenResumes() {
        val s = startApp().logIn().tap("notificaciones")
        assertTrue(s.texts().toString(), s.await("Ya tienes disponible tu nómina de noviembre"))
        s.tap("ofertas").tap("Ver alertas").back()
        assertTrue("all read, no flag", s.awaitDot(false))
        // The backend adds a notification to the candidate's list.
        val post = URL("${StubServer.url()}/talent/myprofile/${RandstadApplication.candidateId}/notifications/push").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", RandstadApplication.accessToken)
        // A local time without a zone, in the form written into the pushed JSON.
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
        post.outputStream.use { it.write("""{"notificationTypeId":"1","text":"Tu nómina de diciembre","createdAt":"$now"}""".toByteArray()) }
        // Checking for 200 ensures the stub stored the notification before the app is asked to
        // notice it.
        assertEquals(200, post.responseCode)
        // Leaving for another screen and coming back resumes the main screen, which is when the
        // test expects the flag to appear.
        s.tap("Ver alertas").back()
        assertTrue("a new notification, flag", s.awaitDot(true))
    }
}
