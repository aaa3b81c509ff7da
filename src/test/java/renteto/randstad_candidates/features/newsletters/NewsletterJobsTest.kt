package renteto.randstad_candidates.features.newsletters

import android.view.View
import es.randstad.empleo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The worker's time sheets ("Partes de horas") from the profile (jobs 57, 58). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsletterJobsTest : AppHost() {
    private fun timeSheets(): Screen = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }.tap("Partes de horas")

    @Test
    fun theDashboardShowsTheMonthOfTheWorkersTimeSheet() {
        val s = timeSheets()
        // The client of the worker's time sheet, from the time sheets server, heads the month's summary.
        assertTrue(s.texts().toString(), s.await("Resumen del mes") && s.await("Logística Centro S.l."))
    }

    @Test
    fun requestingVacationsShowsTheWorkersBalance() {
        val s = timeSheets()
        if (s.await("Entendido", 5)) s.tap("Entendido")
        s.activity.findViewById<View>(R.id.newsletters_floating_button).performClick()
        s.settle().tap("Vacaciones")
        assertTrue(s.texts().toString(), s.await("30 días vacaciones pendientes") && s.await("8 días vacaciones disfrutados"))
    }
}
