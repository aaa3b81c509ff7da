/*
 * Opens the Impulse tab and checks the level, points and a tool. It then closes the covering
 * dialog and follows the level-up entry, whose label comes from the app's string resources, to
 * check the points and the next level shown there.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse

import es.randstad.empleo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** The Impulse tab: level, points and tools, and the screen that shows how to level up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImpulseJobsTest : AppHost() {
    @Test
    fun impulseShowsLevelPointsAndToolsAndHowToLevelUp() {
        val s = startApp().logIn().tap("impulsa").settle()
        assertTrue(s.texts().toString(), s.await("perfil bronce") && s.await("120pts") && s.await("Test de competencias"))
        s.tap("Cerrar").tap(s.activity.getString(R.string.impulse_level_up)).settle()
        assertTrue(s.texts().toString(), s.await("120 puntos") && s.await("Nivel plata"))
    }
}
