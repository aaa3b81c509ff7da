/*
 * Drives account flows from the profile tab by tapping texts and typing into fields, then checks
 * what the screen shows. The openSettings and register extensions above are reused by other tests
 * in the package. Where a choice is held by a Spinner, the tests reach the views directly by
 * resource id, since tap and type only find texts and fields. One test stops StubServer and starts
 * it again on the same port. Another closes all screens to start the app afresh and check what
 * persists.
 */
package renteto.randstad_candidates.ui.screens.account

import android.view.View
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.randstad.empleo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import stubs.server.StubServer

/** The profile header's settings icon (the second of its two right icons). */
internal fun Screen.openSettings(): Screen = tapNode(1) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("rightIcon") == true }

/** Signs up with e-mail from the profile tab, accepting the terms; ends on the e-mail login. */
internal fun Screen.register(email: String): Screen = tap("perfil").tap("Crear cuenta").tap("Registrarme con email")
    .type("Email", email).type("Crea una", "Clave1234")
    .tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.tap("Aceptar").tap("Crear cuenta").settle(2000)

/** Account jobs from the profile tab: login picker and e-mail login, sign-up, recover password, recover e-mail, updated terms, log out, delete account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest : AppHost() {
    @Test
    fun emailLoginFromTheProfileTabShowsTheWorkersProfile() {
        val s = startApp().logIn()
        assertTrue(s.texts().toString(), s.await("Ana García") && s.await("Información de trabajador"))
    }

    @Test
    fun wrongPasswordStaysOnTheLoginWithTheServersError() {
        val s = startApp().logIn(password = "Mala12345")
        assertTrue(s.texts().toString(), s.await("No hemos podido iniciar sesión") && !s.shows("Ana García"))
    }

    @Test
    fun emailLoginWithoutNetworkShowsAnErrorOnTheForm() {
        // The chain stops after typing, before the login tap, so the server can be stopped in
        // between.
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con email")
            .type("Email", "ana.garcia@correo.example").type("Contraseña", "Clave1234")
        // The phone loses its connection: the server can't be reached.
        val port = StubServer.url()!!.substringAfterLast(':').toInt()
        // With the server down the login request fails. The port read above lets the server come
        // back at the same address.
        StubServer.stop()
        try {
            // The extra 3000 ms lets the failed request finish before the error is looked for.
            s.tap("Iniciar sesión").settle(3000)
            assertTrue(s.texts().toString(), s.await("Algo ha fallado") && s.shows("Contraseña"))
        } finally {
            // Inside finally, so the server returns on the old port even when the assertion fails,
            // and the URL property is set from what start returns.
            System.setProperty(StubServer.URL_PROPERTY, StubServer.start(port))
        }
    }

    @Test
    fun signUpWithEmailThenLogInWithTheNewAccount() {
        val s = startApp().register("nueva.alta@correo.example")
        assertTrue(s.texts().toString(), s.await("registro completado"))
        // The sign-up ends on the e-mail login form, so after "Ahora no" the same form takes the
        // new credentials.
        s.tap("Ahora no").type("Email", "nueva.alta@correo.example").type("Contraseña", "Clave1234").tap("Iniciar sesión").settle(5000)
        // A new account has no minimum profile yet: the app asks for it, and can be left for later.
        assertTrue(s.texts().toString(), s.await("Completa tus datos") && s.tap("Más tarde").await("Encuentra tu próximo empleo"))
    }

    @Test
    fun recoverPasswordSendsTheLinkToTheAccountsEmail() {
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con email").tap("¿Has olvidado tu contraseña?")
            .type("Email", "ana.garcia@correo.example").tap("Enviar")
        assertTrue(s.texts().toString(), s.await("email enviado"))
    }

    @Test
    fun recoveredEmailIsTheOneThatLogsInAfterwards() {
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con email").tap("¿Has olvidado tu email?")
            .type("Número de documento", "87654321X").type("Teléfono", "622334455")
            .touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "dd/mm/aaaa" } == true }.tap("Aceptar")
            .type("Nuevo email", "luis.nuevo@correo.example").tap("Recuperar email")
        assertTrue(s.texts().toString(), s.await("Email recuperado"))
        // The three backs leave the recovery screens before logging in with the recovered e-mail.
        s.back().back().back().logIn("luis.nuevo@correo.example")
        assertTrue(s.texts().toString(), s.await("Luis Martín"))
    }

    @Test
    fun updatedTermsAndPrivacyAcceptedOnceAreKeptByTheServer() {
        val s = startApp().logIn("marta.ruiz@correo.example")
        assertTrue(s.texts().toString(), s.await("Para continuar debes aceptar los términos"))
        s.tap("Aceptar")
        assertTrue(s.texts().toString(), s.await("política de privacidad"))
        // This await only gives the profile time to show. Its result is not checked.
        s.tap("Aceptar").await("Marta Ruiz")
        // The app started again on the same phone: the notices accepted do not show again.
        Screen.closeAll()
        // The first startApp after closeAll must not show the notices, and neither may a fresh
        // login after logging out.
        val r = startApp()
        assertTrue(r.texts().toString(), r.await("buscador") && !r.shows("términos y condiciones") && !r.shows("política de privacidad"))
        // "Cerrar sesión" is tapped twice: the second tap finds the text again on whatever the
        // first tap opened.
        r.tap("perfil").openSettings().tap("Cerrar sesión").tap("Cerrar sesión").settle(2000).logIn("marta.ruiz@correo.example")
        assertTrue(r.texts().toString(), r.await("Marta Ruiz") && !r.shows("términos y condiciones") && !r.shows("política de privacidad"))
    }

    @Test
    fun logOutFromSettingsLeavesTheProfileTabLoggedOut() {
        val s = startApp().logIn().openSettings().tap("Cerrar sesión").tap("Cerrar sesión").settle(2000).tap("perfil")
        assertTrue(s.texts().toString(), s.await("Inicia sesión para completar tu perfil"))
    }

    @Test
    fun deleteAccountWithAReasonRemovesItFromTheServer() {
        val s = startApp().register("para.borrar@correo.example").tap("Ahora no")
            .type("Email", "para.borrar@correo.example").type("Contraseña", "Clave1234").tap("Iniciar sesión").settle(5000)
            .tap("Más tarde").openSettings().tap("Eliminar cuenta")
        // The reason is chosen on the Spinner by id, as tap works on texts only. Position 1 is the
        // entry after the one at 0.
        s.activity.findViewById<Spinner>(R.id.delete_account_spinner).setSelection(1)
        // The save button is clicked by id. settle(2000) then lets the deletion reach the server
        // before the login attempt that must be refused.
        s.activity.findViewById<View>(R.id.delete_account_save_button).performClick()
        s.settle(2000).logIn("para.borrar@correo.example")
        assertTrue(s.texts().toString(), s.await("No hemos podido iniciar sesión"))
    }

    @Test
    fun deleteAccountReasonIsKeptWhenTheScreenComesBackFromTheBackground() {
        val s = startApp().logIn().openSettings().tap("Eliminar cuenta")
        // stopAndStart stops and starts the same activity without recreating it, so this held
        // Spinner is the view that must still be at position 1.
        val spinner = s.activity.findViewById<Spinner>(R.id.delete_account_spinner)
        spinner.setSelection(1)
        // The user leaves for the home screen and comes back: the screen stops and starts again.
        s.settle().stopAndStart()
        // The message shows the position found when it is not 1.
        assertTrue("${spinner.selectedItemPosition}", spinner.selectedItemPosition == 1)
    }
}
