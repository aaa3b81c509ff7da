package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/**
 * Job 28, the postal address. It stands alone: the address edit reads the residence countries that the app
 * fetches when its process comes to the foreground, which happens once a process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressJobsTest : AppHost() {
    @Test
    fun workerChangesHerStreetNumber() = with(CvDataJobsTest()) {
        val s = startApp().logIn().tap("Cerrar").tap("Datos personales").tap("edit", 1).type("10", "12").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Calle Mayor, 12"))
    }
}
