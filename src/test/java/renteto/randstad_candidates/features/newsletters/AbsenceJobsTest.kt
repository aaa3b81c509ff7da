package renteto.randstad_candidates.features.newsletters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import es.randstad.empleo.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The worker's absences in the time sheets: the month's list, an absence's day with its document, deleting one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AbsenceJobsTest : AppHost() {
    private fun timeSheets(): Screen = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }.tap("Partes de horas")

    /** The detail of a day of the calendar that holds one of the worker's absences (the stand-in server dates them in this month). */
    private fun absenceDay(day: String): Screen = timeSheets().apply {
        activity.findViewById<View>(R.id.menu_calendar_container).performClick()
        settle(2000).activity.findViewById<View>(R.id.newsletter_week_calendar).touchables.first { (it as? TextView)?.text.toString() == day }.performClick()
        settle(2000).tap("Ver detalle").await("Ausencia pendiente")
    }

    @Test
    fun theMonthsAbsencesAreListedWithTheirTypeAndState() {
        val s = timeSheets().tap("Perfil").tap("Consulta y gestiona el estado de tus ausencias")
        assertTrue(s.texts().toString(), s.await("10 " + month()) && s.shows("permisos") && s.shows("solicitado"))
    }

    @Test
    fun aDocumentAddedToAnAbsenceIsKeptByTheServer() {
        val s = absenceDay("10")
        s.activity.findViewById<View>(R.id.news_day_detail_screen_miss_edit_image).performClick()
        s.settle(2000).tap("Añadir archivo")
        // The picker answers with a PDF (as in the sick leave); the absence is sent with it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acreditation_source_selector_document).performClick()
        val pdf = File(s.settle().activity.cacheDir, "justificante.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(s.activity).receiveResult(s.outside.last(), Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(s.activity, "utils.RandstadFileProvider", pdf)))
        s.settle(2000).activity.findViewById<View>(R.id.newsletter_absence_request_button).performClick()
        assertTrue(s.texts().toString(), s.await("La ausencia se ha guardado correctamente."))
        // Back on the day, reloaded from the server, the absence holds the document.
        s.tap("Entendido").settle(2000).activity.findViewById<View>(R.id.news_day_detail_screen_miss_edit_image).performClick()
        assertTrue(s.texts().toString(), s.settle(2000).await("justificante.pdf"))
    }

    @Test
    fun aDeletedAbsenceLeavesTheList() {
        val s = absenceDay("17")
        s.activity.findViewById<View>(R.id.news_day_detail_screen_miss_delete_image).performClick()
        // The dialog's message also holds "eliminar": its accept button by id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rightButton).performClick()
        assertTrue(s.texts().toString(), s.await("La ausencia se ha eliminado."))
        s.tap("Entendido").settle(2000).tap("Perfil").tap("Consulta y gestiona el estado de tus ausencias").await("permisos")
        assertTrue(s.texts().toString(), !s.shows("17 " + month()))
    }

    private fun month() = java.time.LocalDate.now().month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale("es"))
}
