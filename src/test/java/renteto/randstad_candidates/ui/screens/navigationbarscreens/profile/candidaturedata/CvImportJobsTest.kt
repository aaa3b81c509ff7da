package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** Importing a CV (PDF) from the CV section and auto-filling the profile with the server's parse. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CvImportJobsTest : AppHost() {
    @Test
    fun candidateImportsAPdfCvAndTheProfileIsFilledFromIt() {
        val s = startApp().logIn("luis.martin@correo.example").tap("Curriculum").tap("Gestionar").tap("Subir CV")
        s.tap("Adjuntar archivo").tap("Archivo").settle()
        // The picker's answer: a minimal PDF in the app's cache.
        val pdf = File(s.activity.cacheDir, "cv luis.pdf").apply { writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n") }
        shadowOf(s.activity).receiveResult(s.outside.last(), Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(s.activity, "utils.RandstadFileProvider", pdf)))
        // Uploaded, read by the server (textkernel) and shown for review; saving keeps it in the profile.
        assertTrue(s.texts().toString(), s.settle(1000).tap("Siguiente").await("Almacenes del Centro") && s.shows("Radiofrecuencia"))
        s.tap("Guardar").tap("Confirmar").settle(3000).tap("Curriculum")
        assertTrue(s.texts().toString(), s.await("CV guardados: 1") && s.shows("1 experiencia añadida") && s.shows("1 idioma añadido") && s.shows("3 habilidades añadidas"))
    }
}
