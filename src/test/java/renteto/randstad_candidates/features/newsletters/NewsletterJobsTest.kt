package renteto.randstad_candidates.features.newsletters

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.timepicker.MaterialTimePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import es.randstad.empleo.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The worker's time sheets ("Partes de horas") from the profile: month, report, schedule, vacations; the stand-in server dates the sheet in this month. */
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
        // Days 21 to 23 of this month (the stand-in server counts their working days); the request joins the absences.
        for ((picker, day) in listOf(R.id.newsletter_request_vacations_begin_date_picker to 21, R.id.newsletter_request_vacations_end_date_picker to 23)) {
            s.activity.findViewById<View>(picker).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { datePicker.updateDate(LocalDate.now().year, LocalDate.now().monthValue - 1, day) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            s.settle(1000)
        }
        s.settle(500).activity.findViewById<View>(R.id.newsletter_request_vacations_request_button).performClick()
        assertTrue(s.texts().toString(), s.await("Tu solicitud de vacaciones se ha enviado."))
        s.tap("Entendido").settle(2000).tap("Perfil").tap("Consulta y gestiona el estado de tus ausencias")
        assertTrue(s.texts().toString(), s.await("vacaciones") && s.shows("21 " + LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale("es"))))
    }

    @Test
    fun aDayPickedInTheCalendarIsConfirmedAndThenTheMonth() {
        val s = timeSheets()
        s.activity.findViewById<View>(R.id.menu_calendar_container).performClick()
        // Day 2 in the calendar (material-calendarview stand-in) opens its card, then the day's detail.
        val dayTwo = {
            s.settle(2000).activity.findViewById<View>(R.id.newsletter_week_calendar).touchables.first { (it as? TextView)?.text.toString() == "2" }.performClick()
            s.settle(2000).tap("Ver detalle").settle(2000)
        }
        dayTwo()
        // The entry/exit pencil opens the day's hours; a new entry time shows in the day and, once confirmed, on the server.
        val inDialog = { id: Int -> (s.activity as FragmentActivity).supportFragmentManager.fragments.firstNotNullOf { (it as? DialogFragment)?.dialog?.findViewById<View>(id) } }
        s.activity.findViewById<View>(R.id.news_day_detail_screen_icon_edit).performClick()
        s.settle(1000).also { it.await("Horas de entrada, salida y pausa del día") }
        inDialog(R.id.newsletter_report_daily_hours_entry_text_view).findViewById<View>(R.id.newsletter_report_time_view_text_view).performClick()
        s.settle(1000).activity.let { it as FragmentActivity }.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().last()
            .apply { hour = 6; minute = 45 }.requireDialog().findViewById<View>(R.id.material_timepicker_ok_button).performClick()
        s.settle(500).also { inDialog(R.id.newsletter_report_daily_hours_button_save).performClick() }
        assertTrue(s.texts().toString(), s.await("06:45 h."))
        s.tap("Confirmar día")
        assertTrue(s.texts().toString(), s.await("Has confirmado el día correctamente"))
        s.tap("Entendido").back()
        dayTwo()
        assertTrue(s.texts().toString(), s.await("06:45 h."))
        s.back()
        s.activity.findViewById<View>(R.id.menu_dashboard_container).performClick()
        // The dashboard, reloaded from the server, counts the confirmed day; then the month is confirmed.
        assertTrue(s.texts().toString(), s.await("1 día trabajados de 3 días"))
        s.tap("Confirmar mes")
        assertTrue(s.texts().toString(), s.await("Tus horas se han confirmado correctamente"))
        // Then the month's comment and its report, made by the server and handed to the device's chooser. On a device
        // the app's external files lie under the external storage, whose root the file provider names.
        ShadowEnvironment.setExternalStorageDirectory(s.activity.getExternalFilesDir(null)!!.toPath().parent.parent.parent)
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(s.activity.packageManager).apply {
            addActivityIfNotPresent(chooser)
            addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        s.tap("Continuar").settle(2000).activity.findViewById<View>(R.id.newsletter_comment_continue_button).performClick()
        assertTrue(s.texts().toString(), s.await("El informe se ha descargado correctamente."))
        val pdf = s.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        assertTrue(String(s.activity.contentResolver.openInputStream(pdf)!!.readBytes()).startsWith("%PDF"))
    }

    @Test
    fun aDayOfThePredefinedScheduleMarkedAsNotWorkedIsKept() {
        val s = timeSheets().tap("Perfil").tap("tu horario en").settle(2000)
        // Monday's pencil, then "No trabajo este día" and save; the server keeps the schedule.
        s.activity.findViewById<View>(R.id.news_day_predefined_icon_edit).performClick()
        s.settle(2000).activity.findViewById<View>(R.id.newsletter_dont_work_check).performClick()
        s.settle(500).activity.findViewById<View>(R.id.newsletter_detail_save_button).performClick()
        assertTrue(s.texts().toString(), s.await("Horario guardado"))
        // The list, reloaded from the server, shows Monday as not worked.
        assertTrue(s.texts().toString(), s.tap("Entendido").await("No trabajo") && s.shows("martes"))
        // A pause and resume (a system dialog over the app) binds the rows again; each worked day shows its one concept once.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(s.activity); callActivityOnResume(s.activity) }
        Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(s.activity)
        assertTrue(s.settle().texts().toString(), s.texts().windowed(3).none { it[0].startsWith("horas normales") && it[2] == it[0] })
    }

    // A taller screen, so the list shows every day of the week.
    @Test
    @Config(qualifiers = "h1400dp")
    fun hoursEditedForSeveralDaysAreSavedOnlyOnTheDaysPicked() {
        val s = timeSheets().tap("Perfil").tap("tu horario en").settle(2000)
        // "Edit all": the first worked day's concept set to 6:15 h, then saved for Friday alone.
        s.activity.findViewById<View>(R.id.newsletter_list_predefined_button).performClick()
        s.settle(2000).activity.findViewById<View>(R.id.newsletter_detail_predefined_recycle).findViewById<View>(R.id.newsletter_report_time_view_text_view).performClick()
        s.settle(1000).activity.let { it as FragmentActivity }.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().last()
            .apply { hour = 6; minute = 15 }.requireDialog().findViewById<View>(R.id.material_timepicker_ok_button).performClick()
        s.settle(500).activity.findViewById<View>(R.id.availabilityFriday).performClick()
        s.settle(500).activity.findViewById<View>(R.id.newsletter_detail_save_button).performClick()
        assertTrue(s.texts().toString(), s.await("Horario guardado"))
        // The list, reloaded from the server, shows the new hours on Friday only.
        s.tap("Entendido").await("6:15")
        assertTrue(s.texts().toString(), s.texts().count { it.contains("6:15") } == 1)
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
        assertTrue(s.texts().toString(), s.await("comentario guardado") && s.shows("El comentario se ha añadido."))
        s.tap("Entendido").settle(2000).back()
        dayTwo()
        assertTrue(s.texts().toString(), s.await("Salí una hora más tarde por inventario."))
    }
}
