/*
 * Drives the Impulse tab's tools through the whole app under Robolectric, on a wide screen so that
 * the full tool row fits. Each test goes through tool(), which logs in, closes two notices, opens
 * the tab and the named tool, and returns the Screen that later taps and waits act on. The checks
 * read the current activity's class name, the texts on screen, or the last URL that a WebView
 * loaded.
 */
package renteto.randstad_candidates.features.impulse

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import es.randstad.empleo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The View tools that the Impulse tab's tool sheet opens. A wide screen shows the whole tool row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp")
class ImpulseToolsJobsTest : AppHost() {
    /** The worker's Impulse tab, past the pending-signature notice, with the tool [name] opened from its sheet. */
    private fun tool(name: String): Screen =
        startApp().logIn().tap("Cerrar").tap("impulsa").tap("Cerrar").tap(name).tap("Ir a la herramienta")

    @Test
    fun clipsOpenACategoryAndItsVideo() {
        val s = tool("Clips formativos").tap("Continuar").tap("Ofimática")
        // await waits for the text to appear, and on failure the message lists every text on
        // screen.
        assertTrue(s.texts().toString(), s.await("Atajos de teclado"))
        s.tap("Atajos de teclado")
        assertTrue(s.texts().toString(), s.await("Vídeo de 3 minutos"))
    }

    @Test
    fun content360ListsThePostedArticlesAndOpensOne() {
        val s = tool("Contenido 360")
        assertEquals("Content360Activity", s.activity.javaClass.simpleName)
        assertTrue(s.texts().toString(), s.await("cómo preparar una entrevista") && s.await("Hola Ana"))
        s.tap("Ver más")
        assertEquals("Content360DetailActivity", s.activity.javaClass.simpleName)
        val web = shadowOf(s.activity.findViewById<WebView>(R.id.content_360_detail_webview))
        // Only the end of the URL is checked: it must finish with the document's path and the
        // headerHidden=true flag.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/files/document.pdf?headerHidden=true"))
    }

    @Test
    fun quickLearningCourseOpensItsVideoAndEvaluation() {
        val s = tool("Píldoras formativas").tap("Empezar").tap("ofimática").tap("hojas de cálculo desde cero").tap("Primeros pasos")
        assertEquals("QuickLearningVideoPlayerActivity", s.activity.javaClass.simpleName)
        // Two backs leave the video player and reach the course screen, whose comenzar opens the
        // evaluation; closing it through its toolbar button must bring up the rating question.
        s.back().back().tap("comenzar")
        s.activity.findViewById<View>(R.id.quickLearningEvaluationToolbarClose).performClick()
        assertTrue(s.texts().toString(), s.await("¿Qué te ha parecido el curso?"))
    }

    @Test
    fun quickLearningEvaluationFollowsTheLinksOfItsPages() {
        val s = tool("Píldoras formativas").tap("Empezar").tap("ofimática").tap("hojas de cálculo desde cero")
        // The phone is online, as the evaluation's page needs.
        val network = s.activity.getSystemService(ConnectivityManager::class.java)
        // The active network gets the internet capability before comenzar is tapped, so the
        // evaluation page finds a connection when it opens.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        s.tap("comenzar")
        val web = s.activity.findViewById<WebView>(R.id.quickLearningEvaluationWebView)
        // The evaluation's next page, a link on its page, is left to the WebView to load.
        val next = object : WebResourceRequest {
            // The next page's URL is the last loaded URL with ?pagina=2 appended, sent as a
            // main-frame GET with a user gesture and no headers.
            override fun getUrl(): Uri = Uri.parse(shadowOf(web).lastLoadedUrl + "?pagina=2")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A false result from shouldOverrideUrlLoading means the app's client lets the WebView
        // load the link itself.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next))
    }

    @Test
    fun personalisedAlertIsCreatedFromTheCandidateProfile() {
        val s = tool("Alerta personalizada").tap("Crear alerta")
        assertTrue(s.texts().toString(), s.await("mozo/a de almacén en Madrid"))
        s.activity.findViewById<View>(R.id.wizard_generate_alerts_edit__create_alert_btn).performClick()
        assertTrue(s.texts().toString(), s.await("Tu alerta se ha creado correctamente."))
    }

    @Test
    fun personalisedAlertKeepsItsStepWhenTheAppComesBack() {
        // The wizard step must be on screen before the app is stopped, so that the check after the
        // restart means something.
        val s = tool("Alerta personalizada").tap("Crear alerta")
        assertTrue(s.texts().toString(), s.await("mozo/a de almacén en Madrid"))
        // The app goes to the background and comes back to the wizard.
        s.stopAndStart()
        // shows checks once without waiting, so the step must be there as soon as the activity
        // starts again.
        assertTrue(s.texts().toString(), s.shows("mozo/a de almacén en Madrid"))
    }
}
