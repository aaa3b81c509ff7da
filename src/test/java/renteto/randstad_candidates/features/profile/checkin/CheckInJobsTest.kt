package renteto.randstad_candidates.features.profile.checkin

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDisplayActivity
import renteto.randstad_candidates.start.AppHost

/** The worker's clock-in records from the profile's "Fichajes". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInJobsTest : AppHost() {
    @Test
    fun editingTheClockOutTimeIsKeptByTheServer() {
        // The menu shows "Fichajes" once the start's background work has read the check-in flag.
        val s = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }.settle(3000)
            .tap("buscador").tap("perfil").tap("Fichajes")
        assertTrue(s.texts().toString(), s.await("lunes 1/12/2025") && s.await("16:00"))
        s.tap("editar registro").tap("16:00").type("16", "17").tap("OK").tap("Guardar")
        assertTrue(s.texts().toString(), s.await("17:00") && s.activity.javaClass == CheckInDisplayActivity::class.java)
    }
}
