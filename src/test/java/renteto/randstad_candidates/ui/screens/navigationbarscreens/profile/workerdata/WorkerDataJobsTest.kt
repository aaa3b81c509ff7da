package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata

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
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The worker's data from the profile tab: contract data, documents, payslips, signature, foundation (jobs 48, 50-53). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkerDataJobsTest : AppHost() {
    /** What the app hands outside itself (browser, viewer) during [step], as the screen driver prints it. */
    private fun outside(step: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try { step() } finally { System.setOut(old) }
        return out.toString()
    }

    /** Taps the [n]th Compose node described as [label] (several edit icons share one). */
    private fun Screen.tapNth(label: String, n: Int): Screen {
        fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun nodes(s: SemanticsNode): List<SemanticsNode> = listOf(s) + s.children.flatMap { nodes(it) }
        var hit: SemanticsNode? = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }[n]
        while (hit!!.config.getOrNull(SemanticsActions.OnClick) == null) hit = hit.parent
        hit.config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    private fun profile(): Screen = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar")

    @Test
    fun contractDataEditIsKeptByTheServer() {
        val s = profile().tap("Contratos")
        assertTrue(s.texts().toString(), s.await("2812****7840"))
        s.tapNth("edit", 1).type("281234567840", "288765432117").tap("Guardar").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("2887****2117"))
    }

    @Test
    fun documentDownloadOpensInTheViewer() {
        val s = profile().tap("Documentos")
        assertTrue(s.texts().toString(), s.await("Contrato De Obra y Servicio"))
        val opened = outside { s.tap("Descargar").settle(2000) }
        assertTrue(opened, opened.contains("VIEW content://") && opened.contains(".pdf"))
    }

    @Test
    fun payslipDownloadOpensThroughTheChooser() {
        val s = profile().tap("Nóminas")
        assertTrue(s.texts().toString(), s.await("Noviembre 2025"))
        val opened = outside { s.tap("Descargar").settle(2000) }
        assertTrue(opened, opened.contains("CHOOSER"))
    }

    @Test
    fun pendingSignatureOpensTheSigningPage() {
        val s = startApp().logIn()
        assertTrue(s.texts().toString(), s.await("Tienes documentos pendientes de firma"))
        val opened = outside { s.tap("Firmar").settle(2000) }
        assertTrue(opened, opened.contains("VIEW http") && !s.shows("firma pendiente"))
    }

    @Test
    fun foundationOpensItsJourneyInTheBrowser() {
        val s = profile()
        val opened = outside { s.tap("Fundación").settle(2000) }
        assertTrue(opened, opened.contains("VIEW http"))
    }

    @Test
    fun payrollHelpLinkOpensTheWebPageWithItsTitle() {
        val s = profile().tap("Nóminas").tap("Entiende tu nómina")
        assertTrue(s.texts().toString(), s.activity is RandstadGenericWebViewActivity && s.await("Entiende tu nómina"))
    }
}
