package renteto.randstad_candidates.ui.screens.wizards.nif

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** The ID document from the contract data: photos picked from the gallery, uploaded, and the document downloaded again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NifJobsTest : AppHost() {
    @Test
    fun idDocumentPickedFromTheGalleryIsUploadedAndIsTheOneDownloaded() {
        val s = startApp().logIn().also { it.await("firma pendiente") }.tap("Cerrar").tap("Contratos").also { it.await("Documento de identidad") }
        s.tap("edit", 0).tap("Seleccionar archivo").tap("Subir documento").tap("Foto")
        // The system photo picker's answer: the photo of the document, in the app's cache.
        val photo = File(s.activity.cacheDir, "dni.png").apply { writeBytes(File("stubs/server/data/files/image.png").readBytes()) }
        val uri = FileProvider.getUriForFile(s.activity, "utils.RandstadFileProvider", photo)
        shadowOf(s.activity).receiveResult(s.outside.last(), Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", uri) })
        s.settle(1000).tap("Seleccionar archivo").tap("Confirmar")
        // The device's system chooser, which opens the downloaded document.
        shadowOf(s.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" } })
        val opened = s.tap("show document").settle(2000).outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertArrayEquals(photo.readBytes(), s.activity.contentResolver.openInputStream(opened.data!!)!!.use { it.readBytes() })
    }
}
