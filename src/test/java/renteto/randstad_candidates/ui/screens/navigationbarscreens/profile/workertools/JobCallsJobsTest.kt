package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The worker's job calls from the profile tab: list, accept and write to the office (jobs 60, 61). */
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
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try { s.tap("Confirmar").tap("Contactar").settle() } finally { System.setOut(old) }
        assertTrue(out.toString(), out.toString().contains("mailto:oficina.getafe@empresa.example"))
        s.back().tap("Aceptadas")
        assertTrue(s.texts().toString(), s.await("mozo/a de almacén"))
    }
}
