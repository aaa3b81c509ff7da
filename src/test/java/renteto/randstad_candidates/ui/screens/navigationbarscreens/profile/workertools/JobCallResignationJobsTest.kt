package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/**
 * Stopping job calls from the job calls' sheet. A class of its own: the sheet's flag is kept through a
 * process-wide CandidateInfoManager made with the first app start's context, so it needs the process's first start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobCallResignationJobsTest : AppHost() {
    @Test
    fun resigningFromJobCallsIsSent() {
        val s = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar").tap("Convocatorias")
        assertTrue(s.texts().toString(), s.await("¿Quieres seguir recibiendo convocatorias?"))
        s.tap("Dejar de recibir").tap("Continuar")
        assertTrue(s.texts().toString(), s.await("¿Seguro que quieres renunciar?"))
        s.tap("Aceptar")
        assertTrue(s.texts().toString(), s.await("renuncia enviada"))
    }
}
