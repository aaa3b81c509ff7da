package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools

import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import stubs.server.StubServer

/** The worker's job calls from the profile tab: list, accept and write to the office, reject with a reason. */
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

    /** Runs after the others (JUnit orders by name hash): it rejects whichever call is pending first; the server keeps the reason's text. */
    @Test
    fun rejectedCallWithAReasonMovesToRejected() {
        val s = jobCalls().tap("Ver convocatoria").tap("Rechazar").tap("Selecciona un motivo").tap("otro motivo")
        // "Otro motivo" asks for its text.
        s.type("Cuéntanos el motivo", "Me mudo a otra ciudad").tap("Rechazar").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Rechazadas") && !s.shows("Aceptar"))
        val calls = URL("${StubServer.url()}/talent/myprofile/v2/${RandstadApplication.candidateId}/workercalling").openConnection()
        calls.setRequestProperty("Authorization", RandstadApplication.accessToken)
        assertTrue(calls.getInputStream().use { it.reader().readText() }.contains("\"otherRejectionReason\":\"Me mudo a otra ciudad\""))
        s.back().tap("Rechazadas")
        assertTrue(s.texts().toString(), s.await("Ver convocatoria"))
    }
}
