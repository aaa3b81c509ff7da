/*
 * Logs in and awaits, one text at a time, the name, points, job, pending-signature notice and an
 * entry from each of the two sections. The first one that is missing fails the test and prints the
 * screen's texts.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** The profile tab's hub. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest : AppHost() {
    @Test
    fun workerSeesHubWithNamePointsJobAndBothSections() {
        val s = startApp().logIn()
        for (t in listOf("Ana García", "120pts", "Mozo/a de almacén", "Tienes documentos pendientes de firma", "Nóminas", "Datos personales"))
            assertTrue(s.texts().toString(), s.await(t))
    }
}
