package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    /** Taps the [n]th pencil of a screen that has several ("edit" icons, in order). */
    @Suppress("UNCHECKED_CAST")
    internal fun Screen.tapEdit(n: Int, label: String = "edit"): Screen {
        val nodes = Screen::class.java.getDeclaredMethod("composeNodes").apply { isAccessible = true }.invoke(this) as List<SemanticsNode>
        var node: SemanticsNode? = nodes.filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }[n]
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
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
        val s = startApp().logIn(luis).tap("Datos personales").tapEdit(2).type("LinkedIn", url).tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000).tapEdit(2)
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
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tapEdit(1, "edit icon").type("Mozo de almacén", text).tap("Guardar").settle(2000)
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
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tapEdit(6, "edit icon").tap("Editar")
            .type("Escribe una habilidad", "Atención al cliente").tap("Añadir").tap("Guardar").settle(2000)
        s.tap("Confirmar").settle(2000)
        assertTrue(s.texts().toString(), s.await("Atención al cliente") && s.await("Carretilla elevadora") && !s.shows("Guardar"))
    }
}
