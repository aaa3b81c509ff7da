package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** A course with its certificate photographed and the presentation video picked from the gallery:
 *  the camera's and the picker's answers go on through the app's upload to the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CvMediaJobsTest : AppHost() {
    @Test
    fun courseWithItsCertificatePhotoIsKeptByTheServer() {
        val s = startApp().logIn().tap("Cerrar").tap("Curriculum").tap("edit icon", 5).tap("Añadir curso")
        // Name, centre, hours and description: the form's fields in order.
        listOf("Carretilla elevadora", "Escuela Norte", "30", "Manejo seguro.").forEachIndexed { i, v ->
            s.nodes { it.config.getOrNull(SemanticsActions.SetText) != null }[i].config[SemanticsActions.SetText].action!!(AnnotatedString(v))
        }
        s.touchNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "mm/aaaa" } == true }.tap("Hoy").tap("ACEPTAR")
        shadowOf(s.activity.application).grantPermissions(Manifest.permission.CAMERA)
        s.tap("Añadir certificado").tap("Cámara")
        // The camera app's answer: the photo written where the app asked for it.
        val capture = s.outside.last()
        s.activity.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!
            .use { it.write(File("stubs/server/data/files/image.jpg").readBytes()) }
        shadowOf(s.activity).receiveResult(capture, Activity.RESULT_OK, null)
        s.settle(1000).tap("Guardar").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Carretilla elevadora") && s.await("30 horas de duración") && s.shows("acreditación.png"))
    }

    @Test
    fun presentationVideoPickedFromTheGalleryIsUploaded() {
        val s = startApp().logIn().tap("Cerrar").tap("Vídeo de presentación").tap("Añadir vídeo").tap("Subir vídeo").tap("upload-doc", 0)
        // The system photo picker's answer: a video in the app's cache.
        val video = File(s.activity.cacheDir, "presentacion.mp4").apply { writeBytes(ByteArray(4096) { (it % 251).toByte() }) }
        val uri = FileProvider.getUriForFile(s.activity, "utils.RandstadFileProvider", video)
        shadowOf(s.activity).receiveResult(s.outside.last(), Activity.RESULT_OK, Intent().setData(uri))
        s.settle(1000).tap("Subir vídeo").tap("Confirmar")
        assertTrue(s.texts().toString(), s.await("Vídeo añadido") && !s.shows("No tienes vídeo de presentación."))
    }
}
