/*
 * Reaches the Offers tab of the logged-in app through offersTab and follows its entries to the
 * processes, favourites and alerts lists and to the certificate button. The two deletion tests
 * leave the list and open it again, so the check covers the reopened list and not only the screen
 * where the deletion happened.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers

import es.randstad.empleo.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import java.io.File

/** The Offers tab: applications, hiding one, favourites, alerts and the certificate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OffersJobsTest : AppHost() {
    private fun offersTab(): Screen = startApp().logIn().tap("ofertas").settle()

    @Test
    fun applicationsShowTheirStatus() {
        val s = offersTab().tap("Ver procesos").settle()
        val texts = s.texts().joinToString("|")
        // With "|" joining the texts, the status, the close icon's label and the offer title must
        // be three neighbouring entries.
        assertTrue(texts, texts.contains("cv leído|close_icon|Carretillero/a con experiencia"))
    }

    @Test
    fun hiddenApplicationStaysHidden() {
        val s = offersTab().tap("Ver procesos").settle().tap("delete").tap("Eliminar").settle()
        assertFalse(s.texts().toString(), s.shows("Administrativo/a contable"))
        // The hidden application must still be missing after the list is reopened, while the other
        // one reappears.
        s.back().settle().tap("Ver procesos").settle()
        assertTrue(s.texts().toString(), s.await("Carretillero/a con experiencia") && !s.shows("Administrativo/a contable"))
    }

    @Test
    fun favouriteOffersAreListed() {
        val s = offersTab().tap("Ver favoritas").settle()
        assertTrue(s.texts().toString(), s.await("Camarero/a para restaurante") && s.await("Dependiente/a de tienda de moda"))
    }

    @Test
    fun deletedAlertIsGone() {
        val s = offersTab().tap("Ver alertas").settle()
        assertTrue(s.texts().toString(), s.await("Carretillero en Madrid"))
        s.tap("delete").tap("Eliminar").settle().back().settle().tap("Ver alertas").settle()
        assertFalse(s.texts().toString(), s.shows("Carretillero en Madrid"))
    }

    @Test
    fun certificateIsDownloadedToTheDevice() {
        val s = offersTab()
        s.tap(s.activity.getString(R.string.offers_job_search_card_button_text)).settle(2000)
        val file = File(s.activity.getExternalFilesDir(null), "Documentos/activeJobSearchCertificate.pdf")
        // File.length() is 0 for a missing file, so this fails both when nothing was written and
        // when the file is empty.
        assertTrue(file.path, file.length() > 0)
    }
}
