package renteto.randstad_candidates.start

import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import stubs.server.StubServer

/**
 * Stand-in for the way to Firebase Installations' host, which the library names itself
 * (https://firebaseinstallations.googleapis.com; the app's own hosts follow randstad.stub.url): its calls reach the
 * stand-in server's installations service instead. Every other https address opens as it is.
 */
object FirebaseHost {
    private const val HOST = "firebaseinstallations.googleapis.com"

    /** Once for the test process (the JVM takes one URL handler factory). */
    fun install() {
        if (System.getProperty("firebase.host.routed") != null) return
        System.setProperty("firebase.host.routed", "true")
        val direct = URL("https://localhost/") // made before the factory: it keeps the JVM's own https handler
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL): URLConnection =
                    if (u.host == HOST) URL(StubServer.url() + u.file).openConnection() else URL(direct, u.toExternalForm()).openConnection()

                override fun openConnection(u: URL, p: Proxy): URLConnection =
                    if (u.host == HOST) openConnection(u) else URL(direct, u.toExternalForm()).openConnection(p)
            }
        }
    }
}
