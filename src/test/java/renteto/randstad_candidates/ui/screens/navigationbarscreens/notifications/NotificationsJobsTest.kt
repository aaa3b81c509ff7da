package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** The Notifications tab: the inbox, and an alert's notification opening its offers (job 71). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsJobsTest : AppHost() {
    @Test
    fun alertNotificationOpensTheAlertsOffers() {
        val s = startApp().logIn().tap("notificaciones").settle()
        assertTrue(s.texts().toString(), s.await("Ya tienes disponible tu nómina de noviembre") && s.await("01/12/2025"))
        s.tap("Hay 3 ofertas nuevas para tu alerta").settle()
        assertTrue(s.texts().toString(), s.await("2 ofertas") && s.await("Carretillero/a retráctil"))
        assertFalse(s.texts().toString(), s.shows("Carretillero/a turno de noche"))
    }
}
