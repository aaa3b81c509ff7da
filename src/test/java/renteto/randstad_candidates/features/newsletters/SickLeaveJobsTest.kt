/*
 * Drives the sick-leave request through the app under Robolectric. Each test logs in, closes the
 * pending-signature notice if it shows, opens the time sheets and the floating button's menu, then
 * picks "Baja" and "Añadir archivo". Outside apps are simulated by answering the last intent the
 * screen sent out (s.outside) with receiveResult. In the first test the document picker hands back
 * a PDF and the form is sent; in the second the camera hands back a cancellation.
 */
package renteto.randstad_candidates.features.newsletters

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import android.view.View
import android.widget.Spinner
import androidx.core.content.FileProvider
import es.randstad.empleo.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.dialog.ProgressDialog

/** The sick leave, with its document, sent from the worker's time sheets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SickLeaveJobsTest : AppHost() {
    @Test
    fun workerReportsASickLeaveWithItsDocument() {
        // The pending-signature notice shows only for some states of the account, so it is closed
        // only when present.
        val s = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }.tap("Partes de horas")
        // The informational dialog may not appear, so it gets a short wait and is dismissed only
        // if it shows.
        if (s.await("Entendido", 5)) s.tap("Entendido")
        s.activity.findViewById<View>(R.id.newsletters_floating_button).performClick()
        s.settle().tap("Baja").tap("Añadir archivo")
        // The menu's document option shows no label yet; the picker answers with a PDF, uploaded at once.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acreditation_source_selector_document).performClick()
        // A tiny file with the PDF header and a minimal structure, written in the cache directory
        // so the app's file provider can hand out a content URI for it.
        val pdf = File(s.settle().activity.cacheDir, "baja.pdf").apply { writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n") }
        // RESULT_OK with a content URI is what a document app returns. The authority must match
        // the provider the app declares, or getUriForFile throws IllegalArgumentException.
        shadowOf(s.activity).receiveResult(s.outside.last(), Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(s.activity, "utils.RandstadFileProvider", pdf)))
        // The file name showing, with no upload-error text, is what marks the upload as done.
        assertTrue(s.texts().toString(), s.await("baja.pdf") && !s.shows("No hemos podido subir el documento"))
        // Type, today as the first day, no end date (the form's controls show no labels yet); then the request.
        s.activity.findViewById<Spinner>(R.id.newsletter_sick_leave_sick_type_spinner).setSelection(1)
        // The date dialog opens on today, so confirming it unchanged sets today as the first day.
        s.activity.findViewById<View>(R.id.newsletter_sick_leave_begin_date_picker).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.activity.findViewById<View>(R.id.newsletter_sick_leave_end_date_check).performClick()
        // The short settle lets the form take the end-date check before the request is sent.
        s.settle(500).activity.findViewById<View>(R.id.newsletter_sick_leave_request_button).performClick()
        assertTrue(s.texts().toString(), s.await("Tu baja se ha registrado correctamente."))
    }

    @Test
    fun aPhotoCancelledInTheCameraLeavesTheFormFree() {
        val s = startApp().logIn().apply { if (shows("firma pendiente")) tap("Cerrar") }.tap("Partes de horas")
        if (s.await("Entendido", 5)) s.tap("Entendido")
        s.activity.findViewById<View>(R.id.newsletters_floating_button).performClick()
        // The phone's camera app; the worker allows the camera, opens it and backs out without a photo.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(s.activity.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // With the photo permissions granted up front, no permission request stands between the
        // tap and the camera intent.
        shadowOf(s.activity.application).grantPermissions(*Permissions.photoPermissions())
        s.settle().tap("Baja").tap("Añadir archivo")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acreditation_source_selector_camera).performClick()
        // A camera backed out of answers RESULT_CANCELED with no data.
        shadowOf(s.settle().activity).receiveResult(s.outside.last(), Activity.RESULT_CANCELED, null)
        // Passes only if no progress dialog among those shown is still showing after the cancel.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
    }
}
