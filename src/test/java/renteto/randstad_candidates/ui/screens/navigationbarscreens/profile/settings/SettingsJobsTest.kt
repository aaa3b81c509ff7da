/*
 * Opens the settings screen of a logged-in account and edits one section at a time through edit,
 * which taps the node tagged with that section's title. Jobs that log out and back in with changed
 * credentials run on an account made by newAccount, registered and logged in with its own e-mail.
 * That way the shared stub accounts keep their data. The SMS code is read from the codes the stub
 * server recorded as sent.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import renteto.randstad_candidates.ui.screens.account.openSettings
import renteto.randstad_candidates.ui.screens.account.register
import stubs.server.StubServer

/** Settings jobs from the profile header: see settings, change e-mail, phone with SMS code, password, document, communications, and through a SOL request with a signature certificate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest : AppHost() {
    /** The pencil of a settings section (tagged with the section's title). */
    private fun Screen.edit(section: String) = tapNode { it.config.getOrNull(SemanticsProperties.TestTag) == section }

    /** A new account of its own, logged in, on the settings screen: the jobs that end in a logout change it for good. */
    private fun newAccount(email: String): Screen = startApp().register(email).tap("Ahora no")
        .type("Email", email).type("Contraseña", "Clave1234").tap("Iniciar sesión").settle(5000).tap("Más tarde").openSettings()

    @Test
    fun settingsShowTheAccountsEmailPhoneAndDocument() {
        val s = startApp().logIn().openSettings()
        assertTrue(s.texts().toString(), s.await("ana.garcia@correo.example") && s.await("+34 612345678") && s.await("12345678Z"))
    }

    @Test
    fun changedEmailIsTheOneThatLogsInAfterwards() {
        // Both fields carry the same address. After Entendido, logIn with the new address must
        // reach settings again.
        val s = newAccount("cambio.email@correo.example").edit("Email")
            .type("Escribe el nuevo email", "email.nuevo@correo.example").type("Repite", "email.nuevo@correo.example").tap("Guardar")
        s.tap("Entendido").settle(2000).logIn("email.nuevo@correo.example").tap("Más tarde").openSettings()
        assertTrue(s.texts().toString(), s.await("email.nuevo@correo.example"))
    }

    @Test
    fun changedPasswordIsTheOneThatLogsInAfterwards() {
        val s = newAccount("cambio.clave@correo.example").edit("Contraseña").type("Escribe tu contraseña actual", "Clave1234")
            .type("Escribe la nueva", "Nueva5678").type("Escribe la nueva", "Nueva5678").tap("Guardar")
        assertTrue(s.texts().toString(), s.await("contraseña cambiada"))
        // Logging in with the new password shows that it replaced the old one on the stub.
        s.tap("Confirmar").settle(2000).logIn("cambio.clave@correo.example", "Nueva5678").tap("Más tarde").openSettings()
        assertTrue(s.texts().toString(), s.await("cambio.clave@correo.example"))
    }

    @Test
    fun confirmationThatDiffersOnlyInLetterCaseIsRefused() {
        // The confirmation differs only in letter case, and the app must refuse it with its error
        // instead of changing the password.
        val s = startApp().logIn().openSettings().edit("Contraseña").type("Escribe tu contraseña actual", "Clave1234")
            .type("Escribe la nueva", "Nueva5678").type("Escribe la nueva", "NUEVA5678").tap("Guardar")
        assertTrue(s.texts().toString(), s.await("debe ser distinta") && !s.shows("contraseña cambiada"))
    }

    @Test
    fun signatureCertificateHolderChangesTheEmailThroughASolRequest() {
        // The default account goes through a confirmation and an e-mailed request instead of the
        // direct e-mail form.
        val s = startApp().logIn().openSettings().edit("Email")
        assertTrue(s.texts().toString(), s.await("¿Quieres continuar?"))
        s.tap("Cambiar")
        assertTrue(s.texts().toString(), s.await("revisa tu bandeja de entrada") && s.shows("Clave de firma"))
    }

    @Test
    fun phoneOfAnotherAccountIsTakenWithTheSmsCode() {
        val s = startApp().logIn("luis.martin@correo.example").openSettings().edit("Teléfono")
            .type("Nuevo teléfono", "612345678").type("Escribe el nuevo", "612345678").tap("Guardar")
        assertTrue(s.texts().toString(), s.await("Teléfono ya registrado"))
        // Each digit of the last code the stub sent is typed into the code field with its own
        // call.
        for (digit in StubServer.sentCodes().last()) s.type("El teléfono ya existe", "$digit")
        s.tap("Entendido").tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("+34 612345678"))
    }

    @Test
    fun changedDocumentIsTheOneTheSettingsShow() {
        val s = startApp().logIn("marta.ruiz@correo.example")
        while (s.await("Aceptar", 3)) s.tap("Aceptar") // her terms and privacy are older than the current ones
        s.openSettings().edit("Documento de identidad")
            .tap("Selecciona el tipo").tap("NIF").type("Escribe el número", "11111111H").tap("Guardar").tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("11111111H") && !s.shows("X1234567L"))
    }

    @Test
    fun communicationsChoiceIsKeptByTheServer() {
        val s = startApp().logIn().openSettings().edit("Comunicaciones")
        val switches = { s.nodes { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        // switches is a lambda, so each call finds the nodes anew. The fifth switch, index 4, must
        // start off, so tapping it turns it on.
        assertEquals(ToggleableState.Off, switches()[4].config[SemanticsProperties.ToggleableState])
        s.tapNode(4) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.tap("Guardar").tap("Confirmar").settle(2000)
        s.edit("Comunicaciones")
        // Reopening the section rebuilds the switches, and On here shows the saved choice came
        // back.
        assertEquals(ToggleableState.On, switches()[4].config[SemanticsProperties.ToggleableState])
    }
}
