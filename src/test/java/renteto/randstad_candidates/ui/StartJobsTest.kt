/*
 * Launches the app through the package manager's launcher intent and taps "Siguiente" page by page
 * until the onboarding's last page shows, then checks that it offers both "Crear cuenta" and "Ver
 * ofertas".
 */
package renteto.randstad_candidates.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.Screen
import renteto.randstad_candidates.start.AppHost

/** The app's start as the launcher runs it: splash, consent, first-launch onboarding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest : AppHost() {
    private fun launch(): Screen {
        val app = RuntimeEnvironment.getApplication()
        // start() already settles 1500 ms. The extra 5000 ms gives the splash and the consent step
        // time to pass before the first check.
        return Screen().start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).settle(5000)
    }

    @Test
    fun firstLaunchShowsTheOnboardingThatEndsInSignUpAndOffers() {
        val screen = launch()
        assertTrue(screen.texts().toString(), screen.await("Siguiente"))
        var pages = 0
        // The loop taps at most six times: pages goes 0 to 5 while taps happen, and the seventh
        // test stops the loop even if "Crear cuenta" never shows.
        while (!screen.shows("Crear cuenta") && pages++ < 6) screen.tap("Siguiente")
        assertTrue(screen.texts().toString(), screen.await("Crear cuenta") && screen.await("Ver ofertas"))
    }
}
