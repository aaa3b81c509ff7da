package renteto.randstad_candidates.ui.screens.account

import android.accounts.Account
import android.accounts.AccountManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.DeviceGoogleServices
import renteto.randstad_candidates.start.Screen

/** Social sign-in from the profile tab: Google log-in and sign-up with the phone's account, LinkedIn log-in and sign-up, its page being the stand-in server's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInJobsTest : AppHost() {
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The WebView's part: the member signs in on the page it loaded (the stand-in), which sends it back with a code. */
    private fun Screen.signInOnLinkedIn(email: String): Screen {
        val web = webView(activity.window.decorView)!!
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { it.write("session_key=$email&session_password=Clave1234".toByteArray()) }
        val back = Uri.parse(page.getHeaderField("Location"))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        return this
    }

    @Test
    fun googleLogInWithThePhonesAccountShowsProfile() {
        DeviceGoogleServices.addAccount("ana.garcia@correo.example")
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con Google")
        assertTrue(s.texts().toString(), s.await("Ana García"))
    }

    @Test
    fun googleLogInWithAnotherAccountAfterARefusedOneShowsItsProfile() {
        DeviceGoogleServices.addAccount("sin.perfil@correo.example")
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con Google")
        assertTrue(s.texts().toString(), s.await("No existe ninguna cuenta"))
        // The user switches the phone's Google account to the one of the profile and tries again.
        val accounts = AccountManager.get(s.activity)
        accounts.removeAccountExplicitly(Account("sin.perfil@correo.example", "com.google"))
        shadowOf(accounts).addAccount(Account("ana.garcia@correo.example", "com.google"))
        s.tap("Entendido").tap("Iniciar sesión con Google")
        assertTrue(s.texts().toString(), s.await("Ana García"))
    }

    @Test
    fun linkedInLogInShowsProfile() {
        val s = startApp().tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con LinkedIn").signInOnLinkedIn("luis.martin@correo.example")
        assertTrue(s.texts().toString(), s.await("Luis Martín"))
    }

    @Test
    fun linkedInSignUpAfterTheTermsOpensTheNewProfile() {
        val t = startApp().tap("perfil").tap("Crear cuenta").tap("Registrarme con LinkedIn")
        // The terms' rights section holds the paragraph whose mail address opens the mail client.
        assertTrue(t.texts().toString(), t.await("haz scroll") && t.shows("proteccion.datos@empresa.example"))
        val s = t.tap("Aceptar").signInOnLinkedIn("nuevo.linkedin@correo.example")
        // The session works: the new candidate's data is read (the name from the member's LinkedIn profile), and its minimum profile asked for.
        assertTrue(s.texts().toString(), s.await("Completa tus datos"))
        assertTrue(s.texts().toString(), s.tap("Más tarde").await("Nuria Vidal"))
    }

    @Test
    fun googleSignUpKeepsItsSessionAfterARestart() {
        DeviceGoogleServices.addAccount("nuevo.google@correo.example")
        val s = startApp().tap("perfil").tap("Crear cuenta").tap("Registrarme con Google").tap("Aceptar")
        assertTrue(s.texts().toString(), s.await("Completa tus datos") && s.tap("Más tarde").await("Jorge Blanco"))
        Screen.closeAll()
        // The app started again: the session stands (the minimum profile is still asked for).
        val r = startApp().tap("Más tarde").tap("perfil")
        assertTrue(r.texts().toString(), r.await("Jorge Blanco") && r.openSettings().await("nuevo.google@correo.example"))
    }
}
