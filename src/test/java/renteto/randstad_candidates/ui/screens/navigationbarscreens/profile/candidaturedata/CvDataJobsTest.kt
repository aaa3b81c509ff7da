package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The candidature data reached from the profile hub: personal data, address, social links and the CV sections (jobs 27-44). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CvDataJobsTest : AppHost() {
    private val luis = "luis.martin@correo.example"

    @Test
    fun candidateRenamesHimselfAndTheDataShowsTheNewName() {
        val s = startApp().logIn(luis).tap("Datos personales").tap("edit").type("Luis", "Luis Alberto").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Luis Alberto"))
    }

    @Test
    fun candidateSavesHisLinkedInAndFindsItOnReturn() {
        val url = "https://www.linkedin.com/in/luismartin"
        val s = startApp().logIn(luis).tap("Datos personales").tap("edit", 2).type("LinkedIn", url).tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000).tap("edit", 2)
        assertTrue(s.texts().toString(), s.await(url))
    }

    @Test
    fun candidateSaysHeIsActivelyLookingForWork() {
        val s = startApp().logIn(luis).tap("Objetivos profesionales").tap("edit").tap("Busco empleo activamente").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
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
        assertTrue(s.texts().toString(), s.await("B - Turismo") && s.await("Tipo de vehículo"))
    }

    @Test
    fun workerOpensHerDisabilityDeclaration() {
        val s = startApp().logIn().tap("Cerrar").tap("Discapacidad")
        assertTrue(s.texts().toString(), s.await("sin discapacidad"))
        s.tap("edit")
        assertTrue(s.texts().toString(), s.await("Editar discapacidad") && s.await("Guardar"))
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
    fun workerDeletesAnEntryOfEachCvSectionAndItStaysGone() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum")
        // The pencil of each section, and its first entry: experience, study, language, course, accreditation.
        val entries = mapOf(2 to "Logística Centro S.L.", 3 to "IES Ejemplo", 4 to "Inglés", 5 to "Prevención de riesgos laborales", 7 to "Carné de carretillero")
        for ((n, entry) in entries) {
            s.tap("edit icon", n).settle(2000)
            assertTrue(s.texts().toString(), s.await(entry))
            s.tap("remove", 0).tap("Eliminar").settle(2000)
            assertTrue(s.texts().toString(), !s.shows(entry))
            s.back().tap("edit icon", n).settle(2000)
            assertTrue(s.texts().toString(), s.await("Añadir") && !s.shows(entry))
            s.back()
        }
    }
}
