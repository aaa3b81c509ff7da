/*
 * Drives the logged-in app from the Impulse tab, past the dialog it closes with Cerrar, to the
 * level-up screen and its points info, and checks for the pending and done entries and a languages
 * row with its points.
 */
package renteto.randstad_candidates.ui.screens.discover

import es.randstad.empleo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** What is missing for the next level, from the Impulse level screen's points info. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverJobsTest : AppHost() {
    @Test
    fun pointsInfoListsWhatIsPendingAndDone() {
        val s = startApp().logIn().tap("impulsa").tap("Cerrar")
        s.tap(s.activity.getString(R.string.impulse_level_up)).tap("info").settle()
        assertTrue(s.texts().toString(), s.await("puntos para el nivel") && s.await("Pendiente") && s.await("Hecho"))
        // Joining the texts with "|" makes this check pass only when the label and its points are
        // neighbouring entries in the texts list.
        assertTrue(s.texts().toString(), s.texts().joinToString("|").contains("Idiomas|20pts"))
    }
}
