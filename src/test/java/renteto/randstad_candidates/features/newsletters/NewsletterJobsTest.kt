package renteto.randstad_candidates.features.newsletters

import android.view.View
import android.widget.EditText
import android.widget.TextView
import es.randstad.empleo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The worker's time sheets ("Partes de horas") from the profile (jobs 57, 58); the stand-in server dates the sheet in this month. */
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

    @Test
    fun aDayPickedInTheCalendarIsConfirmedAndThenTheMonth() {
        val s = timeSheets()
        s.activity.findViewById<View>(R.id.menu_calendar_container).performClick()
        // Day 2 in the calendar (material-calendarview stand-in) opens its card, then the day's detail.
        s.settle(2000).activity.findViewById<View>(R.id.newsletter_week_calendar).touchables.first { (it as? TextView)?.text.toString() == "2" }.performClick()
        s.settle(2000).tap("Ver detalle").settle(2000).tap("Confirmar día")
        assertTrue(s.texts().toString(), s.await("Has confirmado el día correctamente"))
        s.tap("Entendido").back()
        s.activity.findViewById<View>(R.id.menu_dashboard_container).performClick()
        // The dashboard, reloaded from the server, counts the confirmed day; then the month is confirmed.
        assertTrue(s.texts().toString(), s.await("1 día trabajados de 3 días"))
        s.tap("Confirmar mes")
        assertTrue(s.texts().toString(), s.await("Tus horas se han confirmado correctamente"))
    }

    // A taller screen: the day's list sits in the page's ScrollView, which lays out only the rows that fit on the screen.
    @Test
    @Config(qualifiers = "h1400dp")
    fun aCommentAddedToAConfirmedDayIsKeptByTheServer() {
        val s = timeSheets()
        s.activity.findViewById<View>(R.id.menu_calendar_container).performClick()
        val dayTwo = {
            s.settle(2000).activity.findViewById<View>(R.id.newsletter_week_calendar).touchables.first { (it as? TextView)?.text.toString() == "2" }.performClick()
            s.settle(2000).tap("Ver detalle").settle(2000)
        }
        dayTwo()
        // Only a confirmed day offers to add a comment.
        if (s.shows("Día sin confirmar")) s.tap("Confirmar día").also { it.await("Has confirmado el día correctamente") }.tap("Entendido")
        s.tap("Añadir comentario").activity.findViewById<EditText>(R.id.hour_comment_edit_text).setText("Salí una hora más tarde por inventario.")
        s.settle(500).activity.findViewById<View>(R.id.add_newsletter_comment_btn).performClick()
        s.also { it.await("comentario guardado") }.tap("Entendido").settle(2000).back()
        dayTwo()
        assertTrue(s.texts().toString(), s.await("Salí una hora más tarde por inventario."))
    }
}
