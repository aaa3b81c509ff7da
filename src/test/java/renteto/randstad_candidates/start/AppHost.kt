package renteto.randstad_candidates.start

import org.junit.BeforeClass
import stubs.server.StubServer

/**
 * What the host gives the app before it starts: the stand-in server, with the app's hosts pointed at
 * it, and the device's key store. Robolectric runs @BeforeClass in its sandbox before it creates the
 * application, so the tests and the start runner extend this.
 */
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
