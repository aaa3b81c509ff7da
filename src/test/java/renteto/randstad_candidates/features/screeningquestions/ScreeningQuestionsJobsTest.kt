/*
 * Applies to a recommended offer that asks two screening questions, a yes/no and an open one. The
 * question screens advance through a button with no text to tap by, hence the next extension. The
 * second test shrinks the open question's screen, as the keyboard would, and checks that the
 * question body hides.
 */
package renteto.randstad_candidates.features.screeningquestions

import android.view.View
import es.randstad.empleo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** Applying to an offer that asks screening questions: a yes/no and an open answer, then the apply. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreeningQuestionsJobsTest : AppHost() {
    /** Taps the screen's next button (found by its id). */
    private fun Screen.next(): Screen = apply { activity.findViewById<View>(R.id.right_button).performClick() }.settle()

    @Test
    fun answeredQuestionsApplyToTheOffer() {
        // The offer is reached through the search tab's recommended list; the settle lets the
        // search screen load before the tap.
        val s = startApp().logIn().tap("buscador").settle(1000).tap("Ofertas recomendadas").tap("Carretillero/a retráctil").tap("Inscribirme")
        assertTrue(s.texts().toString(), s.await("2 preguntas sobre tu perfil"))
        s.next().tap("Sí").next()
        assertTrue(s.texts().toString(), s.await("¿Qué disponibilidad horaria tienes?"))
        // The open answer is typed into the empty field before moving on to the final apply.
        s.type("", "Mañanas y tardes").next().tap("Inscribirme")
        assertTrue(s.texts().toString(), s.await("Ya estás inscrito en la oferta"))
    }

    @Test
    fun openQuestionHidesItsTextsWhenTheKeyboardTakesItsHeight() {
        val s = startApp().logIn().tap("buscador").settle(1000).tap("Ofertas recomendadas").tap("Carretillero/a retráctil").tap("Inscribirme")
        s.also { it.await("2 preguntas sobre tu perfil") }.next().tap("Sí").next()
        assertTrue(s.texts().toString(), s.await("¿Qué disponibilidad horaria tienes?"))
        // The keyboard opening leaves the question's screen shorter than it was.
        s.activity.findViewById<View>(R.id.sq_open_screen).apply { layoutParams.height = 200; requestLayout() }
        assertEquals(View.GONE, s.settle().activity.findViewById<View>(R.id.sq_question_body).visibility)
    }
}
