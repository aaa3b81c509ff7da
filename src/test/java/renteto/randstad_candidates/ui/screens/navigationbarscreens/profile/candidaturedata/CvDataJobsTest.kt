/*
 * Logs in as the default stub account or as luis and walks the candidature sections: personal
 * data, goals, CV, vehicle, disability, video and accreditations. Each edit test saves through a
 * Guardar then Confirmar pair and checks the new value on screen. onServer reads the candidate's
 * profile back from the stub server with the app's own token, so some tests also check what was
 * stored. The camera's result is delivered through Robolectric's activity shadow, and some fields
 * are filled through their SetText semantics action.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata

import android.Manifest
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import stubs.server.StubServer

/** The candidature data reached from the profile hub: personal data, address, social links and the CV sections. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CvDataJobsTest : AppHost() {
    /**
     * Login e-mail of a second stub account, passed to logIn by the tests that need it; the others
     * call logIn() without it.
     */
    private val luis = "luis.martin@correo.example"

    /** What the server holds for the candidate (talent/myprofile/v2/{candidate}/[path]). */
    private fun onServer(path: String): String {
        // The path is appended as given, so callers pass a section name such as mobility or
        // studies. The candidate id and token are those the running app holds.
        val call = URL("${StubServer.url()}/talent/myprofile/v2/${RandstadApplication.candidateId}/$path").openConnection()
        call.setRequestProperty("Authorization", RandstadApplication.accessToken)
        // getInputStream throws on an error status, so a failed read fails the test instead of
        // returning an empty body.
        return call.getInputStream().use { it.reader().readText() }
    }

    @Test
    fun candidateRenamesHimselfAndTheDataShowsTheNewName() {
        val s = startApp().logIn(luis).tap("Datos personales").tap("edit").type("Luis", "Luis Alberto").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Luis Alberto"))
    }

    @Test
    fun candidateSavesHisLinkedInAndFindsItOnReturn() {
        val url = "https://www.linkedin.com/in/luismartin"
        // The index passed to tap chooses among several nodes with the same label; here it is the
        // social links' pencil.
        val s = startApp().logIn(luis).tap("Datos personales").tap("edit", 2).type("LinkedIn", url).tap("Guardar").settle(2000)
        // Opening the same edit again after saving shows the stored link, which is what the
        // assertion reads.
        s.tap("Confirmar").settle(2000).tap("edit", 2)
        assertTrue(s.texts().toString(), s.await(url))
    }

    @Test
    fun candidateSaysHeIsActivelyLookingForWork() {
        val s = startApp().logIn(luis).tap("Objetivos profesionales").tap("edit").tap("Busco empleo activamente").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        // Guardar being gone shows that the edit screen closed after confirming.
        assertTrue(s.texts().toString(), s.await("Qué busco") && s.await("Busco empleo activamente") && !s.shows("Guardar"))
    }

    @Test
    fun workerRewritesHerProfessionalSummary() {
        val text = "Carretillera con diez años en almacén."
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("edit icon", 1).type("Mozo de almacén", text).tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Resumen profesional") && s.await(text))
    }

    @Test
    fun workerSeesHerLicenceAndVehicles() {
        val s = startApp().logIn().tap("Cerrar").tap("Vehículo")
        assertTrue(s.texts().toString(), s.await("Tipo de vehículo") && s.await("turismo") && "B" in s.texts())
        // tapNode switches the first node that has a toggle state once the moto option has been
        // chosen.
        s.tap("edit").tap("moto").tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.tap("Guardar").tap("Confirmar")
        // The stored mobility JSON must hold vehicle 3 as active. Because this is a raw substring
        // check, it depends on the stub's exact field order and spacing.
        assertTrue(s.texts().toString(), s.await("ciclomotor") && onServer("mobility").contains("{\"id\":3,\"name\":\"Ciclomotor\",\"active\":true"))
    }

    @Test
    fun workerLeavesHerVehicleEditWithoutSavingThroughTheExitDialog() {
        val s = startApp().logIn().tap("Cerrar").tap("Vehículo").tap("edit").tap("moto")
            .tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.back().tap("Salir")
        // Leaving through Salir discards the change, so the old vehicle still shows and the edit
        // form is closed.
        assertTrue(s.texts().toString(), s.await("Tipo de vehículo") && s.shows("turismo") && !s.shows("Guardar"))
    }

    @Test
    fun workerOpensHerDisabilityDeclaration() {
        val s = startApp().logIn().tap("Cerrar").tap("Discapacidad")
        assertTrue(s.texts().toString(), s.await("sin discapacidad"))
        s.tap("edit")
        assertTrue(s.texts().toString(), s.await("Editar discapacidad") && s.await("Guardar"))
        s.tap("sin discapacidad").tap("33%-65% sin necesidad de ayuda").tap("Guardar").tap("Confirmar")
        // The new degree replaces the old one, and the edit form has closed.
        assertTrue(s.texts().toString(), s.await("33%-65% sin necesidad de ayuda") && !s.shows("Guardar"))
    }

    @Test
    fun workerWithoutVideoIsOfferedToAddOne() {
        val s = startApp().logIn().tap("Cerrar").tap("Vídeo de presentación")
        assertTrue(s.texts().toString(), s.await("No tienes vídeo de presentación.") && s.await("Añadir vídeo"))
    }

    @Test
    fun workerListsHerSavedCvFiles() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("Ver mis CV")
        assertTrue(s.texts().toString(), s.await("CV Ana García.pdf") && s.await("Gestión de CV"))
    }

    @Test
    fun candidateWithoutCvStartsTheBuilderAtTheServersTemplates() {
        val s = startApp().logIn(luis).tap("Curriculum").tap("Crea tu primer CV").tap("Crear CV")
        assertTrue(s.texts().toString(), s.await("Elige la plantilla de tu CV.") && s.await("Clásica") && s.await("Moderna"))
    }

    @Test
    fun workerAddsASkill() {
        // Pencil 6 is the skills section, between courses at 5 and accreditations at 7. The skill
        // already saved must still be listed beside the new one.
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("edit icon", 6).tap("Editar")
            .type("Escribe una habilidad", "Atención al cliente").tap("Añadir").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Atención al cliente") && s.await("Carretilla elevadora") && !s.shows("Guardar"))
    }

    @Test
    fun workerPicksASuggestedJobTypeAndTheCvShowsIt() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("edit icon", 0).tap("Carretillero/a").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Perfil profesional") && s.await("Carretillero/a") && !s.shows("Mozo/a de almacén"))
    }

    @Test
    fun workerSeesHerStudysDegreeAndItsLevel() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("edit icon", 3).settle(2000)
        assertTrue(s.texts().toString(), s.await("Técnico en Actividades Comerciales") && s.await("Formación Profesional de Grado Medio"))
    }

    @Test
    fun aCameraPhotoThatGivesNoImageLeavesTheAccreditationFormFree() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("edit icon", 7).tap("Añadir acreditación")
        // Camera permission is granted on the shadow application before the camera source is
        // chosen.
        shadowOf(s.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The camera app answers OK but has written no photo, so compression gives no data.
        s.tap("Seleccionar documento").tap("Cámara")
        // The newest intent in s.outside gets RESULT_OK with no data intent.
        shadowOf(s.activity).receiveResult(s.outside.last(), Activity.RESULT_OK, null)
        // With no loading overlay left over the form, a finger on the document button opens the sources again.
        s.settle().touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Seleccionar documento" } == true }
        assertTrue(s.texts().toString(), s.await("Cámara", 5))
    }

    @Test
    fun workerDeletesAnEntryOfEachCvSectionAndItStaysGone() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum")
        // The pencil of each section, and its first entry: experience, study, language, course, accreditation.
        val entries = mapOf(2 to "Logística Centro S.L.", 3 to "IES Ejemplo", 4 to "Inglés", 5 to "Prevención de riesgos laborales", 7 to "Carné de carretillero")
        // Each round ends back on the CV, so the next pencil is tapped from the same screen.
        for ((n, entry) in entries) {
            s.tap("edit icon", n).settle(2000)
            assertTrue(s.texts().toString(), s.await(entry))
            // The first remove button is expected to delete the entry named in entries, which the
            // section lists first.
            s.tap("remove", 0).tap("Eliminar").settle(2000)
            assertTrue(s.texts().toString(), !s.shows(entry))
            s.back().tap("edit icon", n).settle(2000)
            // After reopening, the section offers Añadir but not the entry, so the deletion
            // outlived the screen that made it.
            assertTrue(s.texts().toString(), s.await("Añadir") && !s.shows(entry))
            s.back()
        }
        // A study with its level: saved, listed, and on the server with the level's id.
        s.tap("edit icon", 3).tap("Añadir estudios").tap("Selecciona el nivel").tap("Educación Secundaria")
        // The third field with a SetText action, index 2, gets the centre's name through the
        // semantics action instead of typed keys.
        s.nodes { it.config.getOrNull(SemanticsActions.SetText) != null }[2].config[SemanticsActions.SetText].action!!(AnnotatedString("IES Norte"))
        // The date field is found by its mm/aaaa placeholder and set to today through the picker,
        // and then the first toggle is switched.
        s.touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "mm/aaaa" } == true }.tap("Hoy").tap("ACEPTAR")
            .tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.tap("Guardar").tap("Confirmar")
        // The stored study must carry the id the stub gives the chosen level, checked as a raw
        // substring of its JSON.
        assertTrue(s.texts().toString(), s.await("IES Norte") && s.shows("Educación Secundaria") && onServer("studies").contains("\"level\":{\"id\":\"11\""))
    }
}
