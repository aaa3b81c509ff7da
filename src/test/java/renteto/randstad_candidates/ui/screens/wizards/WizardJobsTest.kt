/*
 * Exercises the app's Compose wizards end to end through AppHost and Screen. The file-level
 * helpers chain: newAccount registers and logs in a fresh account, which lands on "Completa tus
 * datos", and fillMinimumProfile then fills the minimum wizard's three steps from there. Each
 * wizard test either starts from such a new account or logs in an existing candidate. Its result
 * is checked by the text the server's answer brings up, or by which activity ends up open. Every
 * new-account test uses its own e-mail address.
 */
package renteto.randstad_candidates.ui.screens.wizards

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import es.randstad.empleo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import renteto.randstad_candidates.ui.screens.account.register

/** Signs up [email] and logs in with it: a new account has no minimum profile yet. */
private fun Screen.newAccount(email: String): Screen = register(email).tap("Ahora no")
    .type("Email", email).type("Contraseña", "Clave1234").tap("Iniciar sesión").also { it.await("Completa tus datos") }

/** The minimum wizard's three steps typed by hand (personal data, NIF, where the candidate lives), up to the server's "done". */
private fun Screen.fillMinimumProfile(name: String, phone: String, nif: String): Screen {
    // Touching the "dd/mm/aaaa" node opens the date picker, and "Aceptar" keeps the date it
    // offers.
    tap("Continuar").tap("Selecciona tu nacionalidad").tap("Española").type("Escribe tu nombre", name).type("Escribe tu primer apellido", "Gil")
        .type("Escribe tu segundo apellido", "Sanz").touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "dd/mm/aaaa" } == true }
        .tap("Aceptar").type("Escribe tu teléfono", phone).tap("Continuar")
    // The NIF goes into the second editable node, index 1, through its SetText action.
    nodes { it.config.getOrNull(SemanticsActions.SetText) != null }[1].config[SemanticsActions.SetText].action!!(AnnotatedString(nif))
    // settle(300) lets the NIF reach the state before "Continuar" reads it, and settle(1000)
    // leaves time for the province's localities to load.
    return settle(300).tap("Continuar").tap("Busca tu país").tap("España").tap("Selecciona tu provincia").tap("Barcelona").settle(1000)
        .touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Selecciona la localidad" } == true }
        .tap("L'Hospitalet de Llobregat").tap("Terminar y continuar")
}

/** The Compose wizards as the app opens them: CV builder's template step, professional summary,
 *  minimum profile and the apply chain's profile wizard, complete profile after sign-up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardJobsTest : AppHost() {
    @Test
    fun cvBuilderFromImpulseOffersTheServersTemplates() {
        // Opening the impulsa tab right after log-in brings up the pending-signature notice, which
        // is closed before the tools are reached.
        val s = startApp().logIn().tap("impulsa").also { it.await("firma pendiente") }.tap("Cerrar")
        s.tap("Crea tu CV").tap("Ir a la herramienta")
        assertTrue(s.texts().toString(), s.await("Elige la plantilla de tu CV.") && s.await("Clásica") && s.await("Moderna"))
        s.tap("Moderna")
        // Tapping a template marks it "seleccionado".
        assertTrue(s.texts().toString(), s.await("seleccionado"))
    }

    @Test
    fun professionalSummaryIsSavedAndShownOnTheCv() {
        val s = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar").tap("Curriculum")
        // Index 1 is the second "edit icon", the one for the professional summary.
        s.also { it.await("Resumen profesional") }.tap("edit icon", 1)
        // The field is found by the text it shows, "Mozo de almacén", and that text is replaced
        // with the summary.
        s.type("Mozo de almacén", "Carretillero con diez años en almacenes de frío.").tap("Guardar").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Carretillero con diez años en almacenes de frío.") && s.await("Completa las secciones de tu CV"))
    }

    @Test
    fun applyingAsNewAccountSavesTheMinimumProfileAndGoesOnToTheProfileWizard() {
        // "Más tarde" is tapped before the search is reached, and the offer's "Inscribirme" then
        // starts the minimum wizard for the new account.
        val s = startApp().newAccount("minimo.wiz@correo.example").tap("Más tarde").tap("buscador").settle(1000)
            .tap("Mozo/a de almacén para campaña de Navidad").tap("Inscribirme")
        s.fillMinimumProfile("Pablo", "611223344", "11111111H")
        assertTrue(s.texts().toString(), s.await("¡hecho!"))
        s.tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Tu experiencia"))
        // The class name is compared as text, so the test does not need to import the activity.
        assertEquals("WizardProfileActivity", s.activity.javaClass.simpleName)
    }

    @Test
    fun profileTypedByHandAfterSignUpIsKeptByTheServer() {
        val s = startApp().newAccount("perfil.wiz@correo.example").fillMinimumProfile("Eva", "633445566", "22222222J").tap("Confirmar")
        // The experience's date field "mm/aaaa" opens a picker where "Hoy" and "ACEPTAR" choose
        // the current month, and the first toggleable node is switched before saving.
        s.tap("Completar perfil").tap("añadir experiencia").type("Puesto", "Mozo de almacén").type("Empresa", "Logística Norte")
            .type("Funciones", "Carga y descarga.").touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "mm/aaaa" } == true }
            .tap("Hoy").tap("ACEPTAR").tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.tap("Guardar").tap("Confirmar")
        // The first toggleable node on the next screen is switched before "Guardar".
        s.tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.tap("Guardar")
        assertTrue(s.texts().toString(), s.await("¡hecho!"))
        s.tap("Confirmar").tap("perfil").tap("Curriculum")
        // The CV counts the single experience saved above.
        assertTrue(s.texts().toString(), s.await("1 experiencia"))
    }

    @Test
    fun offerAskingForACvSendsTheCandidateToImportOneFromTheFilePicker() {
        // This offer needs a CV, so "Inscribirme" leads to the CV upload screen rather than the
        // application itself.
        val s = startApp().logIn("luis.martin@correo.example").tap("buscador").settle(1000).tap("Desarrollador/a Android").tap("Inscribirme")
        assertTrue(s.texts().toString(), s.await("Haz que te encuentren") && s.await("Formatos válidos: pdf, doc y docx"))
        s.tap("Añadir archivo")
        // The menu's document option shows no label yet; the pick itself is the system's file picker, outside the app.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acreditation_source_selector_document).performClick()
        assertEquals(Intent.ACTION_CHOOSER, s.settle().outside.last().action)
        // The picker answers with a PDF; it is uploaded and the CV wizard shows what the server read from it.
        val pdf = java.io.File(s.activity.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n") }
        // getUriForFile throws unless the authority and the file's folder match a provider the app
        // declares.
        val uri = androidx.core.content.FileProvider.getUriForFile(s.activity, "utils.RandstadFileProvider", pdf)
        // The picker's result is delivered for the chooser intent the app started, with the file's
        // URI as its data.
        org.robolectric.Shadows.shadowOf(s.activity).receiveResult(s.outside.last(), android.app.Activity.RESULT_OK, Intent().setData(uri))
        // Three seconds of settling after "Siguiente" leave time for the upload and the server's
        // reading of the file.
        s.settle(1000).tap("Siguiente").settle(3000)
        s.tap("Empezar")
        // The company and job shown come from what the server read out of the uploaded file.
        assertTrue(s.texts().toString(), s.await("Almacenes del Centro") && s.shows("Mozo/a de almacén"))
    }
}
