package renteto.randstad_candidates.features.planday

import org.junit.Assert.assertTrue
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import es.randstad.empleo.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The worker's PlanDay shifts from the profile's "Trabajo en equipo". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanDayJobsTest : AppHost() {
    private fun planDay(): Screen = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }
        .tap("Trabajo en equipo").settle(3000)

    /** Picks the nth reason of the rejection or cancellation dialog's spinner. */
    private fun Screen.reason(spinner: Int, n: Int): Screen = apply {
        (activity as FragmentActivity).supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<Spinner>(spinner) }.setSelection(n)
    }.settle()

    @Test
    fun myShiftsShowTheConfirmedOneAndTheFirstPending() {
        val s = planDay()
        assertTrue(s.texts().toString(), s.await("martes, 23 de diciembre") && s.await("Confirmado") && s.await("pendiente"))
    }

    @Test
    fun confirmingAPendingShiftIsKeptByTheServer() {
        val s = planDay().tap("martes, 23 de diciembre").settle(2000).tap("Confirmar turno").settle(2000)
        assertTrue(s.texts().toString(), s.await("turno confirmado"))
        // Back on the list, reloaded from the server: the confirmed shift is no longer pending.
        s.tap("Aceptar").back()
        assertTrue(s.texts().toString(), s.await("2 turnos"))
    }

    @Test
    fun declaringTodayAvailableAllDayIsSaved() {
        val s = planDay().tap("Disponibilidad").settle(2000)
        s.activity.findViewById<View>(R.id.floating_action_button).performClick()
        s.settle().tap("Todo el día").tap("Guardar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Disponibilidad guardada para el"))
        // The month's list, reloaded from the server, shows the saved availability.
        assertTrue(s.texts().toString(), s.tap("Ahora no").await("Disponible"))
    }

    @Test
    fun rejectingAnOpenShiftWithAReasonIsKept() {
        val s = planDay().tap("Ver turnos pendientes").settle(2000).tap("sábado, 27 de diciembre").settle(2000).tap("Rechazar").settle(2000)
        s.reason(R.id.plan_day_shift_rejection_spinner, 1).tap("Rechazar")
        assertTrue(s.texts().toString(), s.await("Has rechazado el turno correctamente"))
        s.tap("Aceptar").back()
        assertTrue(s.texts().toString(), s.await("Rechazado"))
    }

    // A taller screen: the 28th is the third pending shift, below the fold of the list.
    @Test
    @Config(qualifiers = "h1400dp")
    fun acceptingAnOpenShiftListsItUnderRequested() {
        // The server keeps the request (REQUESTED), and the list, reloaded from it, shows the shift under "Solicitados".
        val s = planDay().tap("Ver turnos pendientes").settle(2000).tap("domingo, 28 de diciembre").settle(2000).tap("Aceptar turno").settle(2000)
        assertTrue(s.texts().toString(), s.await("turno solicitado"))
        s.tap("Aceptar").back().settle(2000).back().settle(3000).tap("Solicitados")
        assertTrue(s.texts().toString(), s.await("domingo, 28 de diciembre") && s.await("Solicitado"))
        // Withdrawing the request with a reason is kept too (REJECTED): the reloaded list no longer shows it under "Solicitados".
        s.tap("domingo, 28 de diciembre").settle(2000).tap("Rechazar turno").settle(2000)
        s.reason(R.id.plan_day_shift_rejection_spinner, 1).tap("Rechazar")
        assertTrue(s.texts().toString(), s.await("Has retirado tu solicitud de este turno"))
        s.tap("Aceptar").back().settle(3000).tap("Solicitados")
        assertTrue(s.texts().toString(), !s.shows("domingo, 28 de diciembre"))
    }

    @Test
    fun cancellingTheConfirmedShiftWithAReasonIsKept() {
        // The confirmed shift is on the first day of next month (the stand-in server dates it from the clock).
        val day = LocalDate.now().withDayOfMonth(1).plusMonths(1).format(DateTimeFormatter.ofPattern("EEEE, d 'de' MMMM", Locale("es")))
        val s = planDay().tap(day).settle(2000).tap("Cancelar turno").settle(2000)
        s.reason(R.id.plan_day_shift_cancellation_spinner, 1).tap("Cancelar turno")
        assertTrue(s.texts().toString(), s.await("Has cancelado el turno correctamente"))
        s.tap("Aceptar").back().tap("Cancelados")
        assertTrue(s.texts().toString(), s.await("Cancelado") && s.shows(day))
    }
}
