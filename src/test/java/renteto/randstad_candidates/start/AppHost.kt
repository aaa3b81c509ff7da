package renteto.randstad_candidates.start

import org.junit.BeforeClass
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * What the host gives the app before it starts: the stand-in server, with the app's hosts pointed at
 * it, the device's key store, and the device's start of the application (HostApplication). Robolectric
 * runs @BeforeClass in its sandbox before it creates the application, so the tests and the start runner
 * extend this.
 */
@Config(application = HostApplication::class)
abstract class AppHost {
    companion object {
        @JvmStatic
        @BeforeClass
        fun host() {
            System.setProperty(StubServer.URL_PROPERTY, StubServer.start(System.getProperty("start.port", "0").toInt()))
            DeviceKeyStore.install()
        }
    }
}
