package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The worker's job calls from the profile tab: list, accept and write to the office, reject with a reason (jobs 60-62). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobCallsJobsTest : AppHost() {
    private fun jobCalls(): Screen = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar").tap("Convocatorias")

    @Test
    fun pendingJobCallsShowTheServersCalls() {
        val s = jobCalls()
        assertTrue(s.texts().toString(), s.await("mozo/a de almacén") && s.await("Empieza el 22 de diciembre"))
    }

    @Test
    fun acceptedCallMovesToAcceptedAndTheOfficeCanBeMailed() {
        val s = jobCalls().tap("Ver convocatoria").tap("Aceptar")
        assertTrue(s.texts().toString(), s.await("convocatoria aceptada"))
        val mail = s.tap("Confirmar").tap("Contactar").outside.last().dataString
        assertTrue("$mail", mail.orEmpty().startsWith("mailto:oficina.getafe@empresa.example"))
        s.back().tap("Aceptadas")
        assertTrue(s.texts().toString(), s.await("mozo/a de almacén"))
    }

    /** Runs after the others (JUnit orders by name hash): it rejects whichever call is pending first. */
    @Test
    fun rejectedCallWithAReasonMovesToRejected() {
        val s = jobCalls().tap("Ver convocatoria").tap("Rechazar").tap("Selecciona un motivo").tap("otro motivo")
        // "Otro motivo" asks for its text; the user then picks the schedule.
        assertTrue(s.texts().toString(), s.shows("Cuéntanos el motivo"))
        s.tap("otro motivo").tap("el horario no me encaja")
        s.tap("Rechazar").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Rechazadas") && !s.shows("Aceptar"))
        s.back().tap("Rechazadas")
        assertTrue(s.texts().toString(), s.await("Ver convocatoria"))
    }
}
