/*
 * Drives the worker's profile sections through the app's own screens on Robolectric and checks
 * either what a Screen shows or which intent it sends to another app. Most tests start at
 * profile(), which logs in and closes the pending-signature notice. The bank-account tests share
 * newBankAccount or reLoginEmailRecoveryWithTheBirthDatePicker, which take a changed account
 * through the re-login that saving it triggers. Server answers are checked by awaiting the text
 * they make appear. Intents sent out are read from the last entry of Screen.outside. Most
 * assertions pass texts() as their message, so a failure prints what was on screen.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import es.randstad.empleo.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginActivity
import renteto.randstad_candidates.features.login.forgot.email.activity.ForgotEmailActivity
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.DeviceGoogleServices
import renteto.randstad_candidates.start.Screen
import renteto.randstad_candidates.utils.dialog.ProgressDialog

/** The worker's data from the profile tab: contract data, documents, payslips, signature, foundation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkerDataJobsTest : AppHost() {
    /**
     * The app opens after log-in with a pending-signature notice over it, so the helper waits for
     * that notice before it taps "Cerrar". Otherwise the next tap could land on the notice instead
     * of the sections behind it.
     */
    private fun profile(): Screen = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar")

    @Test
    fun contractDataEditIsKeptByTheServer() {
        val s = profile().tap("Contratos")
        // The stored number shows masked, with its first and last four digits kept, as in
        // 2812****7840 for 281234567840.
        assertTrue(s.texts().toString(), s.await("2812****7840"))
        // Index 1 picks the second "edit" control on the contract data, the one holding the
        // number. type(old, new) replaces the text of the field that shows old.
        s.tap("edit", 1).type("281234567840", "288765432117").tap("Guardar").tap("Confirmar")
        // The new value 288765432117 must come back masked the same way, which is only possible
        // once the server has kept it.
        assertTrue(s.texts().toString(), s.await("2887****2117"))
    }

    /** Changes the bank account to [iban] and answers the re-login with [password]; the password field is the form's first. */
    private fun newBankAccount(iban: String, password: String): Screen {
        // Waiting for "Cuenta bancaria" lets the contract data load first, so that the "edit"
        // controls exist and index 1 is the bank account's.
        val s = profile().tap("Contratos").also { it.await("Cuenta bancaria") }
        // "Continuar" leads to the re-login screen, whose fields the chained type calls then fill.
        s.tap("edit", 1).type("ES", iban).tap("Guardar").tap("Continuar")
            .type("Email", "ana.garcia@correo.example").type("", password)
        // The log-in button is a plain View, so it is clicked through its id.
        s.activity.findViewById<View>(R.id.email_login_button).performClick()
        // The three-second settle lets the re-login call finish before the caller looks at the
        // result.
        return s.settle(3000)
    }

    @Test
    fun newBankAccountIsKeptAfterLoggingInAgain() {
        val s = newBankAccount("ES7921000813610123456789", "Clave1234")
        // A 24-character account keeps its first and last four characters and stars the 16 in
        // between.
        assertTrue(s.texts().toString(), s.tap("Confirmar").await("ES79****************6789"))
    }

    @Test
    fun googleSessionLogsInAgainWithGoogleBeforeTheNewBankAccountIsKept() {
        // The account is registered before the app starts, so the Google log-in has one to pick.
        DeviceGoogleServices.addAccount("ana.garcia@correo.example")
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con Google").also { it.await("firma pendiente") }
        s.tap("Cerrar").tap("Contratos").also { it.await("Cuenta bancaria") }
        s.tap("edit", 1).type("ES", "ES9820385778983000760236").tap("Guardar").tap("Continuar").tap("Confirmar")
        // Play services was asked twice: for the log-in, then for the re-login in SessionActivity.
        val signIns = s.outside.count { it.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
        assertTrue(s.texts().toString(), signIns == 2 && s.await("ES98****************0236"))
    }

    @Test
    fun wrongPasswordOnTheReLoginShowsTheError() {
        val s = newBankAccount("ES6000491500051234567892", "Clave0000")
        // A wrong password leaves the app on EmailLoginActivity with its message, rather than
        // moving on to confirm the account.
        assertTrue(s.texts().toString(), s.activity is EmailLoginActivity && s.await("tendrás que volver a iniciar sesión"))
    }

    /** Leaves the re-login that a new bank account asks for, opens its e-mail recovery and the birth date's picker. */
    private fun reLoginEmailRecoveryWithTheBirthDatePicker(): Screen {
        val s = profile().tap("Contratos").also { it.await("Cuenta bancaria") }
        // back() leaves the re-login instead of answering it, and "Confirmar" then takes the
        // logged-out path to the session screen with its recovery link.
        s.tap("edit", 1).type("ES", "ES6000491500051234567892").tap("Guardar").tap("Continuar").back().tap("Confirmar")
        s.activity.findViewById<View>(R.id.session_mail_recover_email).performClick()
        // settle() lets ForgotEmailActivity open before its birthday field is clicked, which shows
        // the DatePickerDialog the callers read.
        s.settle().activity.findViewById<View>(R.id.forgot_email_birthday).performClick()
        return s
    }

    @Test
    fun leavingTheReLoginLogsOutAndTheEmailRecoveryTakesTheBirthDateFromThePicker() {
        val s = reLoginEmailRecoveryWithTheBirthDatePicker()
        // The user spins the picker to 14 March 1992 and accepts.
        (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.updateDate(1992, 2, 14)
        s.settle().tap("OK")
        // contains on the texts() list matches a whole item, so the date must be one text of its
        // own.
        assertTrue(s.texts().toString(), s.activity is ForgotEmailActivity && s.texts().contains("[14 marzo 1992]"))
    }

    @Test
    fun emailRecoveryFromTheReLoginSendsTheNewEmail() {
        val s = reLoginEmailRecoveryWithTheBirthDatePicker()
        // Another candidate's data (Luis), so that the other tests still log in as Ana.
        (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.updateDate(1998, 6, 2)
        s.settle().tap("OK")
        // These are classic EditText views, so their text is set directly rather than typed
        // through a Compose node.
        s.activity.findViewById<EditText>(R.id.forgot_email_document_number).setText("87654321X")
        s.activity.findViewById<EditText>(R.id.forgot_email_phone).setText("622334455")
        s.activity.findViewById<EditText>(R.id.forgot_email_new_email).setText("luis.nuevo@correo.example")
        s.activity.findViewById<View>(R.id.forgot_email_button).performClick()
        assertTrue(s.texts().toString(), s.await("Email recuperado"))
    }

    @Test
    fun documentDownloadOpensInTheViewer() {
        val s = profile().tap("Documentos")
        assertTrue(s.texts().toString(), s.await("Contrato De Obra y Servicio"))
        // The last outside intent is turned into "action data" so that the message shows the
        // intent if the check fails.
        val opened = s.tap("Descargar").settle(2000).outside.last().let { "${it.action} ${it.dataString}" }
        assertTrue(opened, opened.contains("VIEW content://") && opened.contains(".pdf"))
    }

    @Test
    fun payslipDownloadOpensThroughTheChooserAndAMonthsFilterShowsItsPayslipOnly() {
        // The stand-in's payslips are those of the three months before the clock's, each shown with its period.
        val months = (1L..3L).map { LocalDate.now().minusMonths(it).withDayOfMonth(1) }
        // Each period label starts on the first of the month, written day/month/year with
        // two-digit day and month.
        val period = { d: LocalDate -> "desde el " + d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) }
        val s = profile().tap("Nóminas")
        // months[0] is the most recent of the three, the month just before the clock's.
        assertTrue(s.texts().toString(), s.await(period(months[0])))
        val opened = s.tap("Descargar").settle(2000).outside.last().let { "${it.action} ${it.dataString}" }
        // The payslip leaves through the system chooser, unlike the contract document, which goes
        // straight to a VIEW intent.
        assertTrue(opened, opened.contains("CHOOSER"))
        // The filter button opens the payslips' filter; the second month's filter leaves its payslip only.
        assertTrue(s.texts().toString(), s.settle().tap("EMPTY_BLUE").await("Filtra tus nóminas"))
        s.tap("Selecciona el año").tap("${months[1].year}").tap("Selecciona el mes")
            .tap(months[1].format(DateTimeFormatter.ofPattern("MMMM", Locale("es")))).tap("Aplicar").settle(3000)
        // Only the middle month's period may remain. The other two must be gone.
        assertTrue(s.texts().toString(), s.shows(period(months[1])) && !s.shows(period(months[0])) && !s.shows(period(months[2])))
    }

    @Test
    fun pendingSignatureOpensTheSigningPage() {
        val s = startApp().logIn()
        // The notice this test checks is the one profile() closes in the other tests.
        assertTrue(s.texts().toString(), s.await("Tienes documentos pendientes de firma"))
        val opened = s.tap("Firmar").settle(2000).outside.last().let { "${it.action} ${it.dataString}" }
        // Signing opens an http page in another app, and the pending-signature notice must not be
        // shown any more.
        assertTrue(opened, opened.contains("VIEW http") && !s.shows("firma pendiente"))
    }

    @Test
    fun foundationOpensItsJourneyInTheBrowser() {
        val s = profile()
        val opened = s.tap("Fundación").settle(2000).outside.last().let { "${it.action} ${it.dataString}" }
        assertTrue(opened, opened.contains("VIEW http"))
    }

    @Test
    fun payrollHelpLinkOpensTheWebPageWithItsTitle() {
        val s = profile().tap("Nóminas").tap("Entiende tu nómina")
        assertTrue(s.texts().toString(), s.activity is RandstadGenericWebViewActivity && s.await("Entiende tu nómina"))
    }

    @Test
    fun payrollHelpPageWithoutNetworkLeavesNoProgressOverIt() {
        val s = profile().tap("Nóminas")
        // The phone loses its connection before the help link is tapped.
        val network = s.activity.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network leave the app with no usable connection, while
        // the network itself still exists.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        s.tap("Entiende tu nómina")
        // The web view activity must open, but no ProgressDialog may be left showing over it once
        // the load cannot happen.
        assertTrue(s.texts().toString(), s.activity is RandstadGenericWebViewActivity &&
            ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
    }
}
