package renteto.randstad_candidates.features.planday

import org.junit.Assert.assertTrue
import android.view.View
import es.randstad.empleo.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The worker's PlanDay shifts from the profile's "Trabajo en equipo" (jobs 54-56). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanDayJobsTest : AppHost() {
    private fun planDay(): Screen = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }
        .tap("Trabajo en equipo").settle(3000)

    @Test
    fun myShiftsShowTheConfirmedOneAndTheFirstPending() {
        val s = planDay()
        assertTrue(s.texts().toString(), s.await("lunes, 22 de diciembre") && s.await("Confirmado") && s.await("pendiente"))
    }

    @Test
    fun confirmingAPendingShiftIsKeptByTheServer() {
        val s = planDay().tap("martes, 23 de diciembre").settle(2000).tap("Confirmar turno").settle(2000)
        assertTrue(s.texts().toString(), s.await("turno confirmado"))
        // Back on the list, reloaded from the server: the confirmed shift is no longer pending.
        s.tap("Aceptar").back()
        assertTrue(s.texts().toString(), s.await("1 turno"))
    }

    @Test
    fun declaringTodayAvailableAllDayIsSaved() {
        val s = planDay().tap("Disponibilidad").settle(2000)
        s.activity.findViewById<View>(R.id.floating_action_button).performClick()
        s.settle().tap("Todo el día").tap("Guardar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Disponibilidad guardada para el"))
    }
}
