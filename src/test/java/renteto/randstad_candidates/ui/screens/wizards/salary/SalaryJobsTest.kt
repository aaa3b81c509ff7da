/*
 * Drives the app's salary calculator under Robolectric on a wide screen, starting each test from
 * startApp and logIn on the AppHost base and then tapping by visible text. One test fills the
 * whole form and checks the result headline and the two range figures. The other two stop
 * StubServer just before a screen loads its data and expect the shared error message. Each stop
 * has its restart on the same port in a finally block, so the server comes back even when the
 * assertion fails.
 */
package renteto.randstad_candidates.ui.screens.wizards.salary

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import stubs.server.StubServer

/** The salary calculator, a tool of the silver level, from the Impulse tab to the result. A wide screen shows the whole tool row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp")
class SalaryJobsTest : AppHost() {
    @Test
    fun salaryCalculatorShowsTheRangeForTheChosenJobAndTheSalaryGiven() {
        val s = startApp().logIn("luis.martin@correo.example").tap("impulsa").tap("Calculadora de salario").tap("Ir a la herramienta")
        listOf("Selecciona el puesto", "Mozo/a de almacén", "Selecciona el sector", "Logística y almacén", "Selecciona el subsector",
            "Preparación de pedidos", "Selecciona la provincia", "Madrid", "Selecciona tu experiencia", "0 a 4 años", "Siguiente").forEach { s.tap(it) }
        s.touchNode { it.config.getOrNull(SemanticsProperties.TestTag) == "salarySlider" }.tap("Siguiente")
        // The on-screen texts are the failure message, so a failed check shows what the screen
        // held instead.
        assertTrue(s.texts().toString(), s.await("Luis, el salario de Mozo/a de almacén en Madrid") && s.shows("16.500 €") && s.shows("50.000 €"))
    }

    @Test
    fun retributionListThatCannotBeLoadedShowsAnError() {
        val s = startApp().logIn("luis.martin@correo.example").tap("impulsa").tap("Calculadora de salario").tap("Ir a la herramienta")
        listOf("Selecciona el puesto", "Mozo/a de almacén", "Selecciona el sector", "Logística y almacén", "Selecciona el subsector",
            "Preparación de pedidos", "Selecciona la provincia", "Madrid", "Selecciona tu experiencia", "0 a 4 años").forEach { s.tap(it) }
        // The device loses the server just before the retribution step loads its list.
        val port = StubServer.url()!!.substringAfterLast(':').toInt()
        StubServer.stop()
        try {
            s.tap("Siguiente")
            assertTrue(s.texts().toString(), s.await("Algo ha fallado. Inténtalo más tarde."))
        } finally {
            StubServer.start(port)
        }
    }

    @Test
    fun formThatCannotLoadItsJobsAndProvincesShowsAnError() {
        val s = startApp().logIn("luis.martin@correo.example").tap("impulsa").tap("Calculadora de salario")
        // The port is read from the end of the server URL; one ending in ":8080" gives 8080, so
        // the restart reuses it.
        val port = StubServer.url()!!.substringAfterLast(':').toInt()
        StubServer.stop()
        try {
            // Here the server is gone before the tool opens, so the form's first load of jobs and
            // provinces fails.
            s.tap("Ir a la herramienta")
            assertTrue(s.texts().toString(), s.await("Algo ha fallado. Inténtalo más tarde."))
        } finally {
            StubServer.start(port)
        }
    }
}
