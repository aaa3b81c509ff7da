/*
 * Feeds data messages straight into the app's messaging service and reads what the notification
 * manager posted, leaving group summaries out. A push that arrives before login posts nothing.
 * After login, a payroll push posts a "nóminas" notification, and its content intent, started in
 * the app, opens the payslips.
 */
package renteto.randstad_candidates.repository.remotes

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** A push reaches the messaging service, shows as a notification and opens its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobsTest : AppHost() {
    /**
     * Each call creates a fresh service and passes it one message whose data map holds the given
     * pairs.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(RandstadMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("device").setData(mapOf(*data)).build())

    /**
     * Summary notifications of a group are left out, so only the notifications of single pushes
     * are counted.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }

    @Test
    fun payrollPushOpensThePayslips() {
        val screen = startApp()
        push("message" to "Tu nómina ya está disponible", "PushNotificationType" to "1")
        assertEquals("a push before login is dropped", 0, notifications.size)

        screen.logIn()
        push("message" to "Tu nómina ya está disponible", "PushNotificationType" to "1", "Code" to "NOM-2025-11")
        val shown = notifications.single { it.extras.getString("android.title") == "nóminas" }

        // savedIntent is the intent the notification's PendingIntent would launch; starting it
        // stands in for the user tapping the notification.
        screen.start(shadowOf(shown.contentIntent).savedIntent).settle(3000)
        assertTrue(screen.texts().toString(), screen.await("Logística Centro"))
    }
}
