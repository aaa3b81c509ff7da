/*
 * Checks that raising the candidate's points past a level makes the Impulse tab open the level-up
 * screen on its next visit.
 */
package renteto.randstad_candidates.features.magnet.levelup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** The level-up screen that the Impulse tab opens when the server's level is no longer the one it saw. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagnetLevelUpJobsTest : AppHost() {
    @Test
    fun addingALanguageRaisesTheLevelAndTheImpulseTabCelebratesIt() {
        val s = startApp().logIn("marta.ruiz@correo.example").tap("Aceptar").tap("Aceptar").tap("impulsa")
        // Before the edit, the tab shows 130 points and the bronze level.
        assertTrue(s.texts().toString(), s.await("130pts") && s.shows("perfil bronce"))
        // The fifth edit icon, at index 4, leads to adding a language; after saving English at B1,
        // two backs return to the tabs before impulsa is tapped again.
        s.tap("perfil").tap("Curriculum").tap("edit icon", 4).tap("Añadir idioma").tap("Selecciona el idioma").tap("Inglés")
            .tap("Selecciona el nivel").tap("B1 intermedio").tap("Guardar").tap("Confirmar").back().back().tap("impulsa")
        // The current activity must now be the level-up screen and must show the silver level.
        assertEquals("MagnetLevelUpActivity", s.activity.javaClass.simpleName)
        assertTrue(s.texts().toString(), s.await("¡Has alcanzado el nivel plata!"))
    }
}
