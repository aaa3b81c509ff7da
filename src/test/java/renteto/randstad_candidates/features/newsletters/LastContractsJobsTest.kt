package renteto.randstad_candidates.features.newsletters

import android.view.View
import es.randstad.empleo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/**
 * Last month's time sheet confirmed from the dashboard's warning. The stand-in server gives Pablo's account an
 * open sheet of last month and its company's payroll closing at the end of next month, so the warning shows any day.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LastContractsJobsTest : AppHost() {
    @Test
    fun lastMonthsOpenSheetIsConfirmedFromTheDashboardsWarning() {
        val s = startApp().logIn("pablo.sanz@correo.example").tap("Partes de horas")
        assertTrue(s.texts().toString(), s.await("Tienes contratos anteriores pendientes de confirmar."))
        // Pablo has no sheet this month, so the dashboard offers no absence request on last month's contracts.
        assertTrue(!s.settle().activity.findViewById<View>(R.id.newsletters_floating_button).isShown)
        s.tap("Continuar")
        assertTrue(s.texts().toString(), s.await("Mes anterior") && s.await("Almacenes norte s.l."))
        s.tap("Confirmar mes")
        assertTrue(s.texts().toString(), s.await("Tus horas se han confirmado correctamente"))
        // "Salir" reloads last month from the server: both its days are confirmed and nothing is left to confirm.
        s.tap("Salir")
        assertTrue(s.texts().toString(), s.await("días totales") && s.shows("confirmado") && !s.shows("Confirmar mes"))
    }
}
