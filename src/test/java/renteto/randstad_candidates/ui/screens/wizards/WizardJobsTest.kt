package renteto.randstad_candidates.ui.screens.wizards

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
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

/** The Compose wizards as the app opens them: CV builder's template step (job 44), professional summary (job 32). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardJobsTest : AppHost() {
    /** Taps the [n]th Compose node described as [label] (each CV section has its own edit icon). */
    private fun Screen.tapNth(label: String, n: Int): Screen {
        fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun nodes(s: SemanticsNode): List<SemanticsNode> = listOf(s) + s.children.flatMap { nodes(it) }
        var hit: SemanticsNode? = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }[n]
        while (hit!!.config.getOrNull(SemanticsActions.OnClick) == null) hit = hit.parent
        hit.config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    @Test
    fun cvBuilderFromImpulseOffersTheServersTemplates() {
        val s = startApp().logIn().tap("impulsa").also { it.await("firma pendiente") }.tap("Cerrar")
        s.tap("Crea tu CV").tap("Ir a la herramienta")
        assertTrue(s.texts().toString(), s.await("Elige la plantilla de tu CV.") && s.await("Clásica") && s.await("Moderna"))
        s.tap("Moderna")
        assertTrue(s.texts().toString(), s.await("seleccionado"))
    }

    @Test
    fun professionalSummaryIsSavedAndShownOnTheCv() {
        val s = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar").tap("Curriculum")
        s.also { it.await("Resumen profesional") }.tapNth("edit icon", 1)
        s.type("Mozo de almacén", "Carretillero con diez años en almacenes de frío.").tap("Guardar").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Carretillero con diez años en almacenes de frío.") && s.await("Completa las secciones de tu CV"))
    }
}
