package renteto.randstad_candidates.start

import org.junit.After
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * What the host gives the app before it starts: the stand-in server, with the app's hosts pointed at
 * it (and Firebase Installations' host, FirebaseHost), the device's key store, and the device's start of the
 * application (HostApplication). Robolectric runs @BeforeClass in its sandbox before it creates the application,
 * so the tests and the start runner extend this.
 */
@Config(application = HostApplication::class)
abstract class AppHost {
    companion object {
        @JvmStatic
        @BeforeClass
        fun host() {
            // The device's VM names itself Dalvik; Retrofit reads that to deliver callbacks on the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            // A new server with its data as shipped for each test class, on the port that the app's hosts already point at.
            val port = StubServer.url()?.substringAfterLast(':')?.toInt() ?: System.getProperty("start.port", "0").toInt()
            StubServer.stop()
            System.setProperty(StubServer.URL_PROPERTY, StubServer.start(port))
            DeviceKeyStore.install()
            FirebaseHost.install()
        }
    }

    @After
    fun closeApp() = Screen.closeAll()

    /** The launcher's start; a first launch passes the onboarding to the offers, as the user does. */
    protected fun startApp(): Screen {
        val app = RuntimeEnvironment.getApplication()
        val screen = Screen().start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).settle(3000)
        val end = System.currentTimeMillis() + 30_000
        while (!screen.shows("Siguiente") && !screen.shows("buscador") && System.currentTimeMillis() < end) screen.settle(500)
        while (screen.shows("Siguiente")) screen.tap("Siguiente")
        if (screen.shows("ver ofertas")) screen.tap("ver ofertas")
        return screen
    }

    /** Logs in from the profile tab with e-mail and password (a worker's account unless told). */
    protected fun Screen.logIn(email: String = "ana.garcia@correo.example", password: String = "Clave1234"): Screen =
        tap("perfil").tap("Iniciar sesión").tap("Iniciar sesión con email")
            .type("Email", email).type("Contraseña", password).tap("Iniciar sesión").settle(5000)
}
