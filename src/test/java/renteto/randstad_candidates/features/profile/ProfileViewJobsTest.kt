/*
 * Checks the View-based screens the profile hub opens. Every test starts at the hub past the
 * signature notice and taps into one section. It then asserts on the visible texts and on the
 * simple class name of the current activity, so renaming one of those activity classes breaks
 * these tests. Hand-offs to other apps are checked through s.outside (the chooser) or answered
 * with receiveResult (the gallery).
 */
package renteto.randstad_candidates.features.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import es.randstad.empleo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import java.io.File

/** The View screens that the profile hub opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileViewJobsTest : AppHost() {
    /** The worker's profile hub, past the pending-signature notice. */
    private fun hub(): Screen = startApp().logIn().tap("Cerrar")

    /**
     * Clicks a view by id for controls with no text to tap by, then settles and returns the screen
     * so clicks chain.
     */
    private fun Screen.click(id: Int): Screen {
        activity.findViewById<View>(id).performClick()
        return settle()
    }

    @Test
    fun availabilitySavedInTheEditorShowsWhenTheDisplayComesBack() {
        val s = hub().tap("Disponibilidad")
        // The display starts with the weekdays and no rotating shifts, as the server serves them
        // for this account.
        assertTrue(s.texts().toString(), s.await("L, M, X, J, V") && s.await("No disponible para turnos rotativos"))
        // The pencil opens the editor; the first row of days is the afternoons', Saturday joins them.
        s.click(R.id.randstad_form_section_icon_button).click(R.id.availabilitySatuday)
            .click(R.id.profile_availability_edit_save_button).tap("Entendido")
        // After saving, S stands where V was, and the app is back on the display activity rather
        // than the editor.
        assertTrue(s.texts().toString(), s.await("L, M, X, J, S"))
        assertEquals("ProfileAvailabilityActivity", s.activity.javaClass.simpleName)
    }

    @Test
    fun pointsInfoOpensMyPoints() {
        // The points screen opens from the "info" tap and shows its levels and help texts.
        val s = hub().tap("info")
        assertEquals("MyPointsActivity", s.activity.javaClass.simpleName)
        assertTrue(s.texts().toString(), s.await("Niveles") && s.await("¿Para qué sirven los puntos?"))
    }

    @Test
    fun referenceCheckShowsTheDashboardAndRequestsMore() {
        val s = hub().tap("Referencias")
        // contains on the list of texts matches a whole text equal to "2", not a substring of
        // another text.
        assertTrue(s.texts().toString(), s.await("completadas") && s.texts().contains("2"))
        s.tap("Pedir más referencias")
        assertEquals("ReferenceCheckWebViewActivity", s.activity.javaClass.simpleName)
    }

    @Test
    fun testsShowTheCountsAndThePendingTestOpensInTheWebView() {
        val s = hub().tap("Test de puesto")
        assertTrue(s.texts().toString(), s.await("Tests pendientes") && s.await("Tests realizados"))
        s.tap("Ver tests pendientes")
        // The title names the test once.
        assertTrue(s.texts().toString(), s.await("Test de mozo de almacén") && !s.shows("Test de test"))
        // The pending test opens in its web view activity.
        s.tap("mozo de almacén")
        assertEquals("AdnWebViewActivity", s.activity.javaClass.simpleName)
        // The finished test is labelled finished, with its report to download.
        s.back().back().tap("Ver tests realizados")
        assertTrue(s.texts().toString(), s.await("finalizado") && s.shows("descargar informe"))
    }

    @Test
    fun pendingTrainingListsTheCourseAndOpensIt() {
        val s = hub().tap("Cursos")
        assertTrue(s.texts().toString(), s.await("Formaciones pendientes") && s.shows("Formaciones finalizadas"))
        // The pending courses card has no text to tap, so it is clicked by id.
        s.click(R.id.pending_training_card)
        assertTrue(s.texts().toString(), s.await("manipulación de cargas") && s.await("40% completado"))
        s.tap("manipulación de cargas")
        assertEquals("TrainingWebViewActivity", s.activity.javaClass.simpleName)
        // The finished course's diploma downloads and opens in the viewer, through the chooser.
        // Back on the courses screen, the cards are under the skeleton until the counts come again.
        assertTrue(s.texts().toString(), s.back().back().await("Formaciones finalizadas"))
        s.click(R.id.finished_training_card)
        assertTrue(s.texts().toString(), s.await("prevención de riesgos laborales") && s.shows("Finalizada"))
        s.tap("prevención de riesgos laborales").settle(2000)
        // The last intent sent out is the chooser; its EXTRA_INTENT is the wrapped VIEW intent.
        // Its action and data are joined into one string so the assertion message shows them.
        val chooser = s.outside.last()
        val opened = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.let { "${it.action} ${it.dataString}" }
        assertTrue(opened, chooser.action == Intent.ACTION_CHOOSER && opened.contains("VIEW content://") && opened.contains(".pdf"))
    }

    @Test
    fun photoPickedFromTheGalleryIsCroppedAndUploaded() {
        val s = hub().tap("profileImage").tap("Subir foto")
        val photo = s.activity
        // The user allows the gallery, and the system photo picker hands back one picture.
        shadowOf(photo.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        s.tap("Archivo")
        val picture = File(photo.cacheDir, "foto.png")
        // A real 40x30 PNG, so the cropper has a bitmap it can decode.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The request intent is built with the same action and type as the pick intent the screen
        // sent, so receiveResult can pair the answer with it.
        shadowOf(photo).receiveResult(Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        s.settle().tap("Recortar")
        assertTrue(s.texts().toString(), s.await("Tu foto se ha subido."))
    }

    @Test
    fun impulseHelpOpensTheVideoPlayerAndItsBackReturns() {
        val s = hub().tap("impulsa").tap("Cerrar").tap("rightIcon", 0)
        assertEquals("YoutubeVideoActivity", s.activity.javaClass.simpleName)
        // The player receives the video id as the intent extra YOU_TUBE_VIDEO_ID.
        assertEquals("ptOsu6qdrGY", s.activity.intent.getStringExtra("YOU_TUBE_VIDEO_ID"))
        s.click(R.id.youtube_video_toolbar_back_icon)
        // The toolbar's back icon returns to the main activity, where the tools list shows again.
        assertTrue(s.texts().toString(), s.activity.javaClass.simpleName == "MainComposeActivity" && s.await("Herramientas disponibles"))
    }
}
